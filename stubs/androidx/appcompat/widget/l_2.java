// Stand-in for appcompat's menu presenter: its menu (d) and the callback it reports to (g).
package androidx.appcompat.widget;

public class l_2 {
    public menus.MenuModel d;
    public menus.MenuCallback g;
}
