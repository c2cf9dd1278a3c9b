// Stand-in for the privacy dashboard's request parameters: holds the device verifier (f) and language (h).
package androidx.appcompat.widget;

public class w_2 {
    public Object f;
    public Object h;
}
