// Stand-in for androidx.webkit's peer factory: makes the reply proxy for a boundary.
package p2;

import java.util.concurrent.Callable;

public class h_2 implements Callable<Object> {
    private final Object boundary;

    public h_2(Object boundary, int unused) {
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new i_2(boundary);
    }
}
