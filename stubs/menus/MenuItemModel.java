// Stand-in for the menu item model: the item a hover is over.
package menus;

public class MenuItemModel {
}
