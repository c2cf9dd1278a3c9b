package app.util;

import java.util.concurrent.atomic.AtomicBoolean;

/** The SDK's state: whether it was initialized. */
public final class SdkState {
    public static final AtomicBoolean initialized = new AtomicBoolean();

    private SdkState() {
    }
}
