package com.dortanex.example.scheduling;

/**
 * Preconditions of a coffee request; currently there are none.
 * 
 */
public enum MakeCoffeePrecondition {

/**
 * The lone semicolon makes an enum with no constants, so no precondition exists.
 */
;
}
