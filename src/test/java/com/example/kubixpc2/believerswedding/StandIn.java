package com.example.kubixpc2.believerswedding;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.IOException;

import standin.StandInServer;

/**
 * The tests' one stand-in server (stubs/server), started on a free port of 127.0.0.1 the first
 * time it is asked for, with the app's believerswedding.server setting pointed at it.
 *
 * ServerConnection, ServerConnection2 and ImageURL read that setting once, when their class is
 * first used, and Robolectric creates the app's Application (ServerConnection) before each test.
 * So this class is also a Robolectric plugin (listed in
 * src/test/resources/META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin):
 * Robolectric calls it before it sets up the application of every test, in the test's own class
 * loader, so whichever test runs first the setting is in place and server() returns the same
 * object the app is talking to.
 */
public final class StandIn implements TestEnvironmentLifecyclePlugin {

    /**
     * Static, so every caller in this class loader gets the same server.
     */
    private static StandInServer server;

    /**
     * Synchronized so the plugin and a test calling together start only one server.
     */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port, which baseUrl then carries.
                server = StandInServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
            // Set after the start so the URL has the real port. The app's classes read it only
            // once.
            System.setProperty("believerswedding.server", server.baseUrl());
        }
        return server;
    }

    @Override
    public void onSetupApplicationState() {
        // Runs before each test's application is created.
        server();
    }
}
