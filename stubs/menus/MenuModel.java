// Stand-in for the platform menu model (menubar.MenuModel, menus.MenuModel and k.o_2 are this one class).
package menus;

public class MenuModel {
}
