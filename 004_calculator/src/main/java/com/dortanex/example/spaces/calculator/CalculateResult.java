package com.dortanex.example.spaces.calculator;

import java.io.Serializable;

/**
 * The numeric outcome of a calculation, carried by a {@link CalculateResponse}.
 * 
 */
public class CalculateResult implements Serializable {

    /**
     * Results are serialized into the space with their response, so this value must stay fixed.
     */
    private static final long serialVersionUID = -1570962404396516215L;

    /**
     * The number the calculation produced.
     */
    public Double value;

    public CalculateResult(double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
