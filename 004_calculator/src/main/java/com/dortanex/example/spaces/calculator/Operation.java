package com.dortanex.example.spaces.calculator;

/**
 * An enumerated type that defines both read and transaction semantics for the
 * purpose of the Calculator. The purpose of this type is to ensure that
 * the calculator only interacts with services it is interested in.
 * 
 * A Space instance may contain multiple implementors of the Calculator service
 * and others might deal with entirely different Service transaction requirements.
 * 
 *
 */
public enum Operation {    
    Addition,
    Subtraction,
    Multiplication,
    Division
}
