// Stand-in for Sentry's n3_2: holds the state object c it is given.
package io.sentry;

public class n3_2 {
    public final Object c;

    public n3_2(Object c) {
        this.c = c;
    }
}
