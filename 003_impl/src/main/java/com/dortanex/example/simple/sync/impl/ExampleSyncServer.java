package com.dortanex.example.simple.sync.impl;

import java.net.URI;

import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

import com.sun.net.httpserver.HttpServer;

/**
 * Serves {@link ExampleSyncProviderService} over HTTP at the base URI given by the system property
 * baseUri (default http://localhost:8080/).
 */
public class ExampleSyncServer {

    public static HttpServer start(URI baseUri) {
        return JdkHttpServerFactory.createHttpServer(baseUri,
                new ResourceConfig(ExampleSyncProviderService.class));
    }

    public static void main(String[] args) {
        URI baseUri = URI.create(System.getProperty("baseUri", "http://localhost:8080/"));
        start(baseUri);
        System.out.println("Serving " + baseUri + "example/sayHello/{name}");
    }
}
