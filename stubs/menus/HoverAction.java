// Stand-in for the cascading popup's delayed hover action: closes the menu shown after the hovered one.
package menus;

public class HoverAction implements Runnable {
    private final bridge.MultiplexHandler handler;
    private final ShownMenuInfo next;

    public HoverAction(bridge.MultiplexHandler handler, ShownMenuInfo next, MenuItemModel item, MenuModel menu,
            int kind) {
        this.handler = handler;
        this.next = next;
    }

    @Override
    public void run() {
        if (next != null) {
            ((CascadingPopup) handler.delegate).showingMenus.remove(next);
        }
    }
}
