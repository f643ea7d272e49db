/*
 * Serializable bean holding one cup's sugar count and milk flag, set through the two-argument
 * constructor or the setters.
 */
package com.dortanex.example.scheduling;

import java.io.Serializable;

/**
 * Something rather to 'drink'
 * 
 */
public class CupOfCoffee implements Serializable {
	private static final long serialVersionUID = -2110108687888038778L;

	private int sugars;
	private boolean milked;

	/**
	 * Leaves sugars at zero and milked false, the field defaults.
	 */
	public CupOfCoffee() {
	}

	public CupOfCoffee(int sugars, boolean milked) {
		this.sugars = sugars;
		this.milked = milked;
	}

	public int getSugars() {
		return sugars;
	}

	public void setSugars(int sugars) {
		this.sugars = sugars;
	}

	public boolean isMilked() {
		return milked;
	}

	public void setMilked(boolean milked) {
		this.milked = milked;
	}
}
