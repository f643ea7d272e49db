package com.dortanex.example.spaces.calculator;

import com.dortanex.infrastructure.jini.space.soa.ServiceResponseEntry;

/**
 * All services in a Jini Space based SOA context naturally define their responses
 * in this type of format. One of the key things to not is that each service entry response
 * is required to be linked with subclassing of the {@link ServiceResponseEntry}
 * whose Id will automatically link to the ServiceRequest creating the response.
 * 
 * Each service response contains specific information respective to the service.
 * In this case we have a result object which is a numeric response object and a 
 * classifier which is a enumerated status type that the caller can either tests for
 * the presence of to determine the success of the invocation (or more detailed failures
 * in some cases).
 * 
 */
public class CalculateResponse extends ServiceResponseEntry<CalculateResult, CalculatePrecondition> {
    
    /**
     * Responses are serialized into the space like requests, so this value must stay fixed for
     * instances already written.
     */
    private static final long serialVersionUID = 2535480516472193978L;

    @Override
    public String toString() {
        // Classifier and result print as null until succeededWith is called; the base entry's own
        // text is appended last.
        return "CalculateResponse: " + this.classifier + " " + this.result + " " + super.toString();
    }
}
