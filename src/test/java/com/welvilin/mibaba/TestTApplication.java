package com.welvilin.mibaba;

import com.facebook.soloader.SoLoader;
import butterknife.internal.DebouncingOnClickListener;
import com.welvilin.mibaba.stubserver.StubServer;

/**
 * The host's part under Robolectric (which picks up "Test" + the manifest's application class):
 * SoLoader in test mode before Fresco starts, the server stand-in running on its seed data alone
 * before any request (each test starts alike), and
 * ButterKnife's click debounce open again (a test that ends right after a tap leaves it shut).
 */
public class TestTApplication extends TApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        StubServer.start();
        StubServer.reset();
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
