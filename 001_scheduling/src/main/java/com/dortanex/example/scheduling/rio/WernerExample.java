/*
 * Runs WernerService on an in-VM space, writes one coffee request built from the three
 * command-line arguments, then waits up to five seconds to take the response carrying that
 * request's id. It prints each returned cup, or a note that no response came.
 */
package com.dortanex.example.scheduling.rio;

import com.dortanex.example.scheduling.CupOfCoffee;
import com.dortanex.example.scheduling.MakeCoffeeRequest;
import com.dortanex.example.scheduling.MakeCoffeeResponse;
import com.dortanex.infrastructure.jini.space.LocalSpace;
import com.dortanex.util.creation.contextual.Contextually;

/**
 * Starts {@link WernerService} on a local space, as the platform deploys it, and asks it for
 * coffee as a client would.<br/>
 * Arguments: numberOfCups sugarPerCup withMilk
 * 
 */
public class WernerExample {

	public static void main(String[] args) throws Exception {
		LocalSpace space = new LocalSpace();
		WernerService service = new WernerService();
		service.start(space, System.getProperties());

		MakeCoffeeRequest request = new MakeCoffeeRequest();
		// The arguments are numberOfCups, sugarPerCup and withMilk. A missing or non-numeric count
		// throws before anything is written, and Boolean.valueOf yields false for any text other
		// than true, in any case.
		request.numberOfCups = Integer.valueOf(args[0]);
		request.sugarPerCup = Integer.valueOf(args[1]);
		request.withMilk = Boolean.valueOf(args[2]);
		space.write(request);
		System.out.println("Wrote " + request);

		MakeCoffeeResponse response = (MakeCoffeeResponse) space.take(
				Contextually.create(MakeCoffeeResponse.class, request), 5000);
		if (response == null) {
			System.out.println("No response came");
		} else {
			System.out.println(response.result.size() + " cups came back " + response);
			for (CupOfCoffee cup : response.result) {
				System.out.println("Cup with " + cup.getSugars() + " sugars, milked: " + cup.isMilked());
			}
		}
		service.stop();
	}
}
