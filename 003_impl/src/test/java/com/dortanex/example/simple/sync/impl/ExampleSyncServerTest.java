/*
 * Checks the greeting service end to end over a real HTTP server, and checks directly that an
 * empty or a null name raises NoNameProvidedException.
 */
package com.dortanex.example.simple.sync.impl;

import static org.junit.Assert.assertEquals;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;

import com.dortanex.example.simple.sync.NoNameProvidedException;
import com.sun.net.httpserver.HttpServer;

public class ExampleSyncServerTest {

    @Test
    public void greetsByNameOverHttp() throws Exception {
        // Port 0 lets the system pick a free port, and the URL then reads the actual port from the
        // server's address.
        HttpServer server = ExampleSyncServer.start(URI.create("http://localhost:0/"));
        try {
            URL url = new URL("http://localhost:" + server.getAddress().getPort() + "/example/sayHello/Ann");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            assertEquals(200, connection.getResponseCode());
            assertEquals("Hello there, Ann!", new Scanner(connection.getInputStream(), "UTF-8").nextLine());
        } finally {
            // Stopping in finally frees the port even when an assertion fails; a delay of 0 means
            // the server does not wait for open exchanges.
            server.stop(0);
        }
    }

    @Test(expected = NoNameProvidedException.class)
    public void anEmptyNameIsRefused() throws Exception {
        new ExampleSyncProviderService().sayHello("");
    }

    @Test(expected = NoNameProvidedException.class)
    public void aNullNameIsRefused() throws Exception {
        new ExampleSyncProviderService().sayHello(null);
    }
}
