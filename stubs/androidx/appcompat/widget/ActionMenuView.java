// Stand-in for appcompat's ActionMenuView: holds its item click listener (C) and menu callback (x).
package androidx.appcompat.widget;

public class ActionMenuView {
    public o_2 C;
    public menubar.MenuCallback x;
}
