/*
 * Builds thread factories that make daemon threads named from a format string.
 */
package app.rpc;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class Threads {
    private Threads() {
    }

    /**
     * Daemon threads named by the format with a count from 0.
     */
    public static ThreadFactory threadFactory(String nameFormat) {
        // Each factory has its own counter, so with the format "rpc-%d" the threads are named
        // rpc-0, rpc-1 and so on.
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, String.format(nameFormat, count.getAndIncrement()));
            thread.setDaemon(true);
            return thread;
        };
    }
}
