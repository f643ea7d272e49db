/*
 * Checked exception that ExampleSyncProvider.sayHello declares alongside RemoteException; it adds
 * no fields.
 */
package com.dortanex.example.simple.sync;

public class NoNameProvidedException extends Exception {

	/**
	 * Fixed serialization version for serialized instances.
	 */
	private static final long serialVersionUID = 628710251194787643L;

}
