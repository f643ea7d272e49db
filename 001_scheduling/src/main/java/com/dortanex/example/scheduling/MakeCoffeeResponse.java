package com.dortanex.example.scheduling;

import com.dortanex.infrastructure.jini.space.soa.ServiceResponseEntry;

import java.util.ArrayList;

/**
 * The return product of your venal self: Coffee.
 * 
 */
public class MakeCoffeeResponse extends
		ServiceResponseEntry<ArrayList<CupOfCoffee>, MakeCoffeePrecondition> {

	/**
	 * The response carries a list of cups, typed against the constantless MakeCoffeePrecondition.
	 */
	private static final long serialVersionUID = 7226438970019804656L;

}
