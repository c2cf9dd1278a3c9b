// Stand-in for a cascading popup's shown-menu entry: the menu it shows.
package menus;

public class ShownMenuInfo {
    public final MenuModel menu;

    public ShownMenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
