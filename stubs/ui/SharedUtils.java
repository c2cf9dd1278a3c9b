// Stand-in for the shared string and latch helpers: releases a latch.
package ui;

import java.util.concurrent.CountDownLatch;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static void signal(CountDownLatch latch) {
        latch.countDown();
    }
}
