// Stand-in for the cascading menu popup: its hover handler and the menus it shows, in order.
package menus;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class CascadingPopup {
    public final Handler hoverHandler;
    public final List<ShownMenuInfo> showingMenus = new ArrayList<>();

    public CascadingPopup(Handler hoverHandler) {
        this.hoverHandler = hoverHandler;
    }
}
