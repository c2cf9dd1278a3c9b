package app.util;

/** An HTTP request: its response code (q). */
public class x2_2 {
    public int q;
}
