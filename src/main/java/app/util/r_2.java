package app.util;

import java.util.concurrent.atomic.AtomicBoolean;

/** The SDK's state: whether it was initialized. */
public final class r_2 {
    public static final AtomicBoolean k = new AtomicBoolean();

    private r_2() {
    }
}
