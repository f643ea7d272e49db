// Stand-in for the service platform's own class, which no registry serves (see README).
package com.dortanex.infrastructure.jini.space.soa;

import net.jini.core.entry.Entry;

/**
 * The answer to a request, carrying that request's id.
 *
 * @param <R> the result type
 * @param <C> the precondition type; the classifier stays null on success
 */
public class ServiceResponseEntry<R, C> implements Entry {
	private static final long serialVersionUID = 1L;

	public String id;

	public R result;

	public C classifier;

	public void succeededWith(R result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "(id=" + id + ")";
	}
}
