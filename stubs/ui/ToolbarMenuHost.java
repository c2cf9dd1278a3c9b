// Stand-in for appcompat's toolbar wrapper: holds its Toolbar and listens to its menu view's items.
package ui;

import androidx.appcompat.widget.Toolbar;

public class ToolbarMenuHost implements androidx.appcompat.widget.o_2 {
    public final Toolbar toolbar;

    public ToolbarMenuHost(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
