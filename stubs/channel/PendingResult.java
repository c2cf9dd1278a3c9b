// Stand-in for a platform channel's pending result: the value and the latch a waiting thread blocks on.
package channel;

import java.util.concurrent.CountDownLatch;

public class PendingResult {
    public Object value;
    public final CountDownLatch latch = new CountDownLatch(1);
}
