package com.welvilin.mibaba;

import com.facebook.soloader.SoLoader;
import com.welvilin.mibaba.stubserver.StubServer;

/**
 * The host's part under Robolectric (which picks up "Test" + the manifest's application class):
 * SoLoader in test mode before Fresco starts, and the server stand-in running before any request.
 */
public class TestTApplication extends TApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        StubServer.start();
        super.onCreate();
    }
}
