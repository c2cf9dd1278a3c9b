package bridge;

/** A window panel: its feature id, its menu and whether it is open. */
public final class PanelState {
    public final int featureId;
    public final menus.MenuModel menu;
    public boolean isOpen = true;

    public PanelState(int featureId, menus.MenuModel menu) {
        this.featureId = featureId;
        this.menu = menu;
    }
}
