package com.dortanex.example.spaces.calculator;

import java.util.UUID;

import net.jini.core.entry.Entry;

/**
 * Mutable number type for the purpose of server side calculations.
 * <p/>
 * Operand instances may be exchanged with the Space. Operands have an id of 
 * type String by default. All participants in the system (e.g. Calculator)
 * should reflect it on the cross runtime coordinating type transacting 
 * with Space instances.
 * 
 */
public class Operand implements Entry {

    /**
     * Operands are written to and read from the space, so this value must stay fixed across
     * runtimes.
     */
    private static final long serialVersionUID = 7099592976032316072L;

    /**
     * The numeric value of this operand.
     */
    public Double value;
    
    public String id;
    
    /**
     * Used to create instances of the Operand class. Will set the Id
     * automatically if requested.
     * 
     * @param autoPopulate  When true an Id of type String will be set onto 
     *                      the instance automatically.
     */
    public Operand(boolean autoPopulate) {
        // With false the id stays null; in a Jini entry template a null field matches any value.
        if (autoPopulate) {
            // A random UUID makes clashing ids practically impossible, which Read relies on when
            // binding by request.operandA_id.
            this.id = UUID.randomUUID().toString();
        }
    }
    
    /**
     * Used to create instances of the Operand class. Will set the Id
     * automatically as well.
     */
    public Operand() {
        this(true);
    }
    
    @Override
    public String toString() {
        // The placeholder ends in a space, so the output reads "<no number>  (id=...)".
        return (this.value != null ? String.valueOf(this.value) : "<no number> ") + " (id=" + this.id + ")";
    }
}
