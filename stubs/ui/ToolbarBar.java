// Stand-in for appcompat's toolbar action bar: holds the window callback and the toolbar wrapper.
package ui;

import android.view.Window;

public class ToolbarBar {
    public final Window.Callback windowCallback;
    public final ToolbarMenuHost wrapper;

    public ToolbarBar(Window.Callback windowCallback, ToolbarMenuHost wrapper) {
        this.windowCallback = windowCallback;
        this.wrapper = wrapper;
    }
}
