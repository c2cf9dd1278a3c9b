// Stand-in for the toolbar action bar's item listener: holds its action bar.
package toolbars;

public class ToolbarMenuListener implements androidx.appcompat.widget.s3_2 {
    public final ui.ToolbarBar actionBar;

    public ToolbarMenuListener(ui.ToolbarBar actionBar) {
        this.actionBar = actionBar;
    }
}
