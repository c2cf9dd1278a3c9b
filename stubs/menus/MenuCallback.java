// Stand-in for the menu presenter callback (k.b0_2 is this one): told when a menu closes or a submenu opens.
package menus;

public interface MenuCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
