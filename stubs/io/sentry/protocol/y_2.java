// Stand-in for Sentry's stack trace: holds its frames and the snapshot flag.
package io.sentry.protocol;

import java.util.List;

public class y_2 {
    public final List a;
    public Boolean d;

    public y_2(List frames) {
        this.a = frames;
    }
}
