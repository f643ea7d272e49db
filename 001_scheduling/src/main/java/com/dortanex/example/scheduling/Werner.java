package com.dortanex.example.scheduling;

import com.dortanex.infrastructure.jini.space.component.annotations.Take;
import com.dortanex.util.creation.contextual.Contextually;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The programmatic coffee maker.
 * 
 */
public class Werner {

	/**
	 * What the name suggests: makes coffee.
	 * 
	 * @param request
	 *            a coffee request
	 * @return a response filled with coffee
	 */
	public MakeCoffeeResponse makeCoffee(@Take MakeCoffeeRequest request) {
		ArrayList<CupOfCoffee> cups = new ArrayList<CupOfCoffee>();
		// Zero or negative numberOfCups yields an empty list, which still counts as success.
		for (int i = 0; i < request.numberOfCups; i++) {
			logger.info("Making coffee...");
			// Every cup gets identical sugar and milk settings from the request.
			cups.add(new CupOfCoffee(request.sugarPerCup, request.withMilk));
		}

		// Built from the request so the response shares its context.
		MakeCoffeeResponse response = Contextually.create(
				MakeCoffeeResponse.class, request);
		response.succeededWith(cups);

		return response;
	}

	Logger logger = LoggerFactory.getLogger(Werner.class);
}
