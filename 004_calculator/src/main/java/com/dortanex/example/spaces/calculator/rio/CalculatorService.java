package com.dortanex.example.spaces.calculator.rio;

import com.dortanex.example.spaces.calculator.Calculator;
import com.dortanex.infrastructure.rio.space.component.SpaceComponentAdaptor;

/** 
 * Uses composition to leverage a special type exposing a callee for Jini Space
 * participation with your POJO (i.e. {@link Calculator})
 * 
 */
public class CalculatorService extends SpaceComponentAdaptor<Calculator> {
    
    public CalculatorService() {
        // Each adaptor wraps its own new Calculator, which starts with the default display name.
        super(new Calculator());
    }
}
