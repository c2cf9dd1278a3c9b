// Stand-in for appcompat's a0_2: holds the queue b, the map c and the lock holder d it is given.
package androidx.appcompat.widget;

public class a0_2 {
    public final Object b;
    public final Object c;
    public final Object d;

    public a0_2(Object b, Object c, Object d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
