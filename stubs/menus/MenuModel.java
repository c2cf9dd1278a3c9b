// Stand-in for the platform menu model (menubar.MenuModel, menus.MenuModel and k.o_2 are this one class): the framework's menu builder.
package menus;

import android.content.Context;

public class MenuModel extends com.android.internal.view.menu.MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
