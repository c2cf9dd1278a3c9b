package app.util;

import android.content.Context;

/** The SDK's application context, once it is known. */
public final class SdkContext {
    public static Context context;

    private SdkContext() {
    }
}
