// Stand-in for the privacy dashboard's request parameters: holds the device verifier (f), language (h) and result listener (c).
package androidx.appcompat.widget;

public class w_2 {
    public Object c;
    public Object f;
    public Object h;
}
