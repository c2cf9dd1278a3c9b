// Stand-in for the shaded protobuf message builder: holds the message being built (c); a write after a build works on a copy.
package com.google.crypto.tink.shaded.protobuf;

public class y_2 {
    public Object c;
    private boolean built;

    public y_2(Object message) {
        this.c = message;
    }

    /** Called before every write: a message already handed out by a() is copied first. */
    public final void d() {
        if (built) {
            c = copy(c);
            built = false;
        }
    }

    public final Object a() {
        built = true;
        return c;
    }

    protected Object copy(Object message) {
        return message;
    }
}
