// Stand-in for androidx.core's WindowInsetsCompat builder on API 29: builds on the base builder.
package o0;

public class k1_2 extends m1_2 {
    public k1_2(u1_2 insets) {
        super(insets);
    }
}
