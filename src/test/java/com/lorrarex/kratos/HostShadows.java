package com.lorrarex.kratos;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** What the JVM host lacks of a device, for every test (robolectric.properties lists these shadows). */
public final class HostShadows {

    /**
     * Only a holder for the nested shadows, so it is never instantiated.
     */
    private HostShadows() {
    }

    /**
     * RxJava 1 asks the JVM's system class loader for android.os.Build$VERSION, which cannot
     * initialise off a device: it is answered with the SDK the app runs on, as on a device.
     */
    @Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
    public static class RxPlatform {
        @Implementation
        protected static int resolveAndroidApiVersion() {
            return android.os.Build.VERSION.SDK_INT;
        }
    }

    /** libGDX's native libraries are not loaded off a device (LiveActivity's own load is skipped too). */
    @Implements(className = "com.badlogic.gdx.utils.GdxNativesLoader", isInAndroidSdk = false)
    public static class GdxNatives {
        /**
         * An empty body: nothing native is loaded, so any libGDX native method called on the host
         * would throw UnsatisfiedLinkError.
         */
        @Implementation
        protected static void load() {
        }
    }

    /**
     * The host has no OpenGL: libGDX's GL check is answered yes, so the live room's GL view is made (it
     * draws nothing, as its surface is never created), and with no GL thread to hand over to, pause
     * and destroy return at once instead of waiting for it.
     */
    @Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
    public static class GdxGraphics {
        @Implementation
        protected boolean checkGL20() {
            return true;
        }

        @Implementation
        protected void pause() {
        }

        @Implementation
        protected void destroy() {
        }
    }
}
