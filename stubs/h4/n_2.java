// Stand-in for the action code settings builder: holds its kind.
package h4;

public class n_2 {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }
}
