package bridge;

import android.view.Menu;
import android.view.Window;

/** The window's panels and action bar state; tells the window callback once when an open panel closes. */
public final class WindowDelegate {
    public final Window window;
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean isDestroyed;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
        if (panel.isOpen && !isDestroyed) {
            panel.isOpen = false;
            window.getCallback().onPanelClosed(featureId, menu);
        }
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback) {
            callOnPanelClosed(panel.featureId, panel, panel.menu);
        }
        panel.isOpen = false;
    }
}
