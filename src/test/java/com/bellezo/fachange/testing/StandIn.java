package com.bellezo.fachange.testing;

import java.io.IOException;
import java.io.UncheckedIOException;

import standin.server.StandInServer;

/**
 * The server stand-in, started once for all the tests: on the port the app's URL setting names
 * (127.0.0.1:18080), or on a free one when that is taken (TestApp then points the app at it).
 */
public class StandIn {

    private static StandInServer server;

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.start(18080);
            } catch (java.net.BindException e) {
                try {
                    server = StandInServer.start(0);
                } catch (IOException again) {
                    throw new UncheckedIOException(again);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }
}
