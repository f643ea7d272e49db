/*
 * Request entry carrying cup count, sugars per cup and milk flag as public boxed fields, printed
 * by toString followed by the inherited entry's own text.
 */
package com.dortanex.example.scheduling;

import com.dortanex.infrastructure.jini.space.soa.ServiceRequestEntry;

/**
 * Configuration for your dream-filler, your weary-killer: Coffee.<br/>
 * <br/>
 * Quantitative amounts: Coffees, Sugars
 * 
 */
public class MakeCoffeeRequest extends ServiceRequestEntry {
	private static final long serialVersionUID = 8546911909648613797L;

	/**
	 * Boxed, so null until assigned.
	 */
	public Integer numberOfCups;

	public Integer sugarPerCup;

	public Boolean withMilk;

	@Override
	public String toString() {
		return "MakeCoffeeRequest{" + "numberOfCups=" + numberOfCups
				+ ", sugarPerCup=" + sugarPerCup + ", withMilk=" + withMilk
				+ '}' + super.toString();
	}
}
