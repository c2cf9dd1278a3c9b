// Stand-in for androidx.activity's deferred call: holds its target and kind, and records that it ran.
package androidx.activity;

public class d_2 implements Runnable {
    public final Object target;
    public final int kind;
    public boolean ran;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ran = true;
    }
}
