package com.dortanex.example.spaces.calculator;

import com.dortanex.infrastructure.jini.space.component.annotations.Parameter;
import com.dortanex.infrastructure.jini.space.component.annotations.Read;
import com.dortanex.infrastructure.jini.space.component.annotations.Take;
import com.dortanex.util.creation.contextual.Contextually;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// 1) For this simple service we only have one service namespace: Calculator
// 2) Calculator offers to two recipes operate on its instances: Addition and Subtraction

// POJO implementation requires no knowledge of the following:
//   -) Space and core Space model interfaces
//   -) Notify and multiple notification event semantics (Reads and Takes)

/**
 * This class is intentionally decoupled from the base Jini classes. In practice
 * it is wrapped with a component adaptor (see {@link CalculatorService} ) and 
 * exported using a platform of choice. This allows us the ability to change the
 * deployment technology from which the Jini Container is exported without changes
 * to the underlying component.
 * 
 */
public class Calculator {
    
    // This is worth taking a second to point out to any Space based programmers
    // if there is initialization of nested services, be sure to not block this
    // method because it is executing in the Space service thread that could have
    // blocking servicing implications for all nestsed services.
    @PostConstruct
    public void upfrontStuff() throws Exception {
    }
    
    /**
     * This unit of operation is strictly for addition.
     * 
     * The implied tuple structures are:
     * 
     *  Operand
     *  -------
     *  Double value  (assumed to be inherited
     *  String Id
     *  
     *  The Takes require two levels of filter:
     *  1) filter for type using same majic the Space will pick up (e.g. reflected bind)
     *  2) filter for the operation aspect using jini lookup (coz Space implied templates
     *     don't extend to non-equals type checks)
     *  
     * @param request    The request object for the requested operation to be conducted.
     * @param operandA   The instance of an operand; it's id is extracted from the CalculateRequest instance.
     * @param operandB   The other instance of an operand; it's id is extracted from the CalculateRequest instance.
     * @return           An instance of the response type that's already been succesfully conducted.
     */
    public CalculateResponse doAddition(
            @Take(bind = "operation='Addition'", id = "request") CalculateRequest request,
            @Read(bind = "id = request.operandA_id") Operand operandA,
            @Read(bind = "id = request.operandB_id") Operand operandB
    ) {
        // The message is built by concatenation, so Operand.toString runs even when info logging
        // is off; a null value shows as "<no number>".
        logger.info("Adding " + operandA + " to " + operandB);
        
        // Ensure that the semantics of the response (and its usage in a chain
        // of co-rolloboration) is strictly associated with the originating request
        CalculateResponse response = null;
        response = Contextually.create(CalculateResponse.class, request);

        // Setting the result here is a convention, if the processing fails the client
        // should never go read the response, if it succeeds it will be there.
        
        response.succeededWith(new CalculateResult(operandA.value + operandB.value));
        
        // Reached only when both operand values are non-null; the sum unboxes each Double and
        // throws NullPointerException otherwise, so no response is returned.
        return response;
    }
    
    
    /**
     * This unit of operation is strictly for subtraction.
     * 
     * This follows the same pattern as the Addition method so no need to re-explain
     * the current effect of Space and its filter service in practice.
     * 
     * @param request   The request object for the requested operation to be conducted.
     * @param operandA  The instance of an operand; it's id is extracted from the CalculateRequest instance.
     * @param operandB  The other instance of an operand; it's id is extracted from the CalculateRequest instance.
     * @return          An instance of the response type that's already been succesfully conducted.     
     */
    public CalculateResponse doSubtraction(
            @Take(bind = "operation='Subtraction'", id = "request") CalculateRequest request,
            @Read(bind = "id = request.operandA_id") Operand operandA,
            @Read(bind = "id = request.operandB_id") Operand operandB
    ) {
        // Order matters: the result is operandA minus operandB, e.g. A=5 and B=3 give 2, so
        // swapping the two bind ids flips the sign.
        logger.info("Subtracting " + operandB + " from " + operandA);
        
        // Ensure that the semantics of the response (and its usage in a chain
        // of co-rolloboration) is strictly associated with the originating request
        CalculateResponse response = null;
        // Built from the request just as in doAddition, so the response stays linked to the
        // request that was taken.
        response = Contextually.create(CalculateResponse.class, request);

        // Setting the result here is a convention, if the processing fails the client
        // should never go read the response, if it succeeds it will be there.
        
        response.succeededWith(new CalculateResult(operandA.value - operandB.value));
        
        // As with addition, a null operand value throws during unboxing and this line is never
        // reached.
        return response;
    }
    
    /**
     * This is only evaluated on the local VM prior to being exported. After
     * being exported and used via Space (or other mechanisms) in the fabric
     * its ToString will be remote (unless serialized).
     * 
     */
    @Override
    public String toString() {
        // Shows "Simple Calculator" unless setDisplayName was called first.
        return "Calculator implementation: " + this.displayName;
    }
    
    /**
     * Plain getter for the value that setDisplayName fills as a component parameter.
     */
    public String getDisplayName() {
        return this.displayName;
    }
    
    /**
     * Sets the display name of this service; exposed as a component parameter.
     * 
     * @param name  Name that the end user wants to represent this service.
     */
    @Parameter
    public void setDisplayName(String name) {
        // Nothing stops a null name; toString and the log line then print null.
        this.displayName = name;
        // Logged after the assignment, so the message always matches the stored value.
        logger.info("Display name set to: " + name);
    }
    
    private String displayName = "Simple Calculator";
    
    /**
     * One logger shared by all Calculator instances.
     */
    private static final Logger logger = LoggerFactory.getLogger(Calculator.class.getName());
}
