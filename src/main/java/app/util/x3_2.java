package app.util;

import android.content.Context;

/** The SDK's application context, once it is known. */
public final class x3_2 {
    public static Context c;

    private x3_2() {
    }
}
