/*
 * Builds a greeting for a non-empty name and rejects null or empty names with a checked exception.
 */
package com.dortanex.example.simple.sync.impl;

import com.dortanex.example.simple.sync.ExampleSyncProvider;
import com.dortanex.example.simple.sync.NoNameProvidedException;

/**
 *
 * @see ExampleSyncProvider
 */
public class ExampleSyncProviderService implements ExampleSyncProvider {

    @Override
    public String sayHello(String name) throws NoNameProvidedException {
        // Null is tested first, so length() never runs on null.
        if (name == null || name.length() < 1) {
            throw new NoNameProvidedException();
        } else {
            // For example, "Ana" gives "Hello there, Ana!".
            return "Hello there, " + name + "!";
        }
    }

}
