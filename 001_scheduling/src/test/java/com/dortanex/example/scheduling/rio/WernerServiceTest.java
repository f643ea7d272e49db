/*
 * Starts a WernerService on a fresh local space around each test, writes coffee requests, and
 * takes the response matched by request id. It checks the returned cups, and that a request
 * without numberOfCups goes unanswered.
 */
package com.dortanex.example.scheduling.rio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dortanex.example.scheduling.CupOfCoffee;
import com.dortanex.example.scheduling.MakeCoffeeRequest;
import com.dortanex.example.scheduling.MakeCoffeeResponse;
import com.dortanex.infrastructure.jini.space.LocalSpace;
import com.dortanex.util.creation.contextual.Contextually;

import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class WernerServiceTest {

	/**
	 * JUnit makes a new instance for each test, so every test gets its own empty space and
	 * service.
	 */
	private final LocalSpace space = new LocalSpace();

	private final WernerService service = new WernerService();

	@Before
	public void start() throws Exception {
		service.start(space, new Properties());
	}

	@After
	public void stop() {
		service.stop();
	}

	@Test
	public void answersWithTheRequestedCups() throws Exception {
		MakeCoffeeRequest request = new MakeCoffeeRequest();
		request.numberOfCups = 2;
		request.sugarPerCup = 1;
		request.withMilk = true;
		space.write(request);

		MakeCoffeeResponse response = (MakeCoffeeResponse) space.take(
				Contextually.create(MakeCoffeeResponse.class, request), 5000);
		// This holds whenever a response arrives, since the template already required this id. A
		// timeout instead leaves response null, and the test fails here with a
		// NullPointerException.
		assertEquals(request.id, response.id);
		assertEquals(2, response.result.size());
		for (CupOfCoffee cup : response.result) {
			assertEquals(1, cup.getSugars());
			assertTrue(cup.isMilked());
		}
	}

	@Test
	public void aRequestWithoutNumberOfCupsGetsNoResponse() throws Exception {
		MakeCoffeeRequest request = new MakeCoffeeRequest();
		request.sugarPerCup = 1;
		request.withMilk = false;
		space.write(request);

		assertNull(space.take(Contextually.create(MakeCoffeeResponse.class, request), 1500));
	}
}
