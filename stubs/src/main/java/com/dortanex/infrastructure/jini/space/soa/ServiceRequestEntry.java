// Stand-in for the service platform's own class, which no registry serves (see README).
package com.dortanex.infrastructure.jini.space.soa;

import java.util.UUID;

import net.jini.core.entry.Entry;

/**
 * A request written to the space; its id links the response to it.
 */
public class ServiceRequestEntry implements Entry {
	private static final long serialVersionUID = 1L;

	public String id = UUID.randomUUID().toString();

	@Override
	public String toString() {
		return " (id=" + id + ")";
	}
}
