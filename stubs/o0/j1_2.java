// Stand-in for androidx.core's WindowInsetsCompat builder below API 29: builds on the base builder.
package o0;

public class j1_2 extends m1_2 {
    public j1_2(u1_2 insets) {
        super(insets);
    }
}
