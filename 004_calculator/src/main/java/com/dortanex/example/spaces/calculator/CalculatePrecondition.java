package com.dortanex.example.spaces.calculator;

/**
 * It is usual (although not mandatory) in SOA type projects to create 
 * unique contracts with constrained results that a service method can respond with.
 * In this example we have decision precondition failure types that the service
 * can respond with.
 * 
 */
public enum CalculatePrecondition {
    
    /**
     * Indicates to the caller that one of more of the operands were unable to be found.
     */
    OperandsExist
}
