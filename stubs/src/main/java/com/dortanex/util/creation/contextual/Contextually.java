// Stand-in for the service platform's own class, which no registry serves (see README).
package com.dortanex.util.creation.contextual;

import com.dortanex.infrastructure.jini.space.soa.ServiceRequestEntry;
import com.dortanex.infrastructure.jini.space.soa.ServiceResponseEntry;

/**
 * Creates entries linked to the context they answer.
 */
public final class Contextually {

	private Contextually() {
	}

	/**
	 * @return a new response of the given type carrying the request's id
	 */
	public static <T extends ServiceResponseEntry<?, ?>> T create(Class<T> type, ServiceRequestEntry request) {
		try {
			T response = type.newInstance();
			response.id = request.id;
			return response;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot create " + type, e);
		}
	}
}
