// Stand-in for androidx.core's WindowInsetsCompat builder on API 30 and up: builds on the base builder.
package o0;

public class l1_2 extends m1_2 {
    public l1_2(u1_2 insets) {
        super(insets);
    }
}
