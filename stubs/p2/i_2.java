// Stand-in for androidx.webkit's JavaScript reply proxy: holds the boundary proxy.
package p2;

public class i_2 {
    public final Object boundary;

    public i_2(Object boundary) {
        this.boundary = boundary;
    }
}
