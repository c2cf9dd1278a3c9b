// Stand-in for the shared string and latch helpers: joins strings, releases a latch.
package ui;

import java.util.concurrent.CountDownLatch;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }

    public static void signal(CountDownLatch latch) {
        latch.countDown();
    }
}
