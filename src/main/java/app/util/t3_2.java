package app.util;

/** A privacy dashboard request made for the privacy manager (c). */
public class t3_2 {
    public final u3_2 c;

    public t3_2(u3_2 c) {
        this.c = c;
    }
}
