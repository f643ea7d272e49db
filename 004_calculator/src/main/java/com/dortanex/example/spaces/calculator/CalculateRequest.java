package com.dortanex.example.spaces.calculator;

import com.dortanex.infrastructure.jini.space.soa.ServiceRequestEntry;

/**
 * All service requests that pass through the Jini Space based SOA Service Component
 * necessitate the extension of the {@link ServiceRequestEntry} class so that
 * a space based Notify can return a known return response type indicating success or failure.
 * 
 */
public class CalculateRequest extends ServiceRequestEntry {

    /**
     * Entries cross VMs through the space; changing this value makes instances serialized with the
     * current value fail to deserialize.
     */
    private static final long serialVersionUID = -4311531090625104977L;
    
    /**
     * Required type of calculation that the callee wants performed.
     */
    public Operation operation;
    
    /**
     * This id will be used on a subsequent read to identify a particular operand instance.
     */
    public String operandA_id;
    
    /**
     * This id will be used on a subsequent read to identify a particular operand instance.
     */
    public String operandB_id;
    
    //
    // This service has to support two methods for interchange (addition or subtraction)
    // We require that any given service request be associated to an ultimate
    // response (or notification of failure). So what we now do is embed an Id
    // into the Entry that needs to be returned on the responding response Entry.
    // By doing this we isolate backflow semantics by the contextual linking of this
    // data rather than by shared response types on different transaction semantics.
    //
    
    @Override
    public String toString() {
        // Any field left unset prints as null, because a request can be written with only some of
        // its public fields filled.
        return "CalculateRequest: " + this.operation + " of " + this.operandA_id + " and " + this.operandB_id;
    }
}
