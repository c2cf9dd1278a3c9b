// Stand-in for the Flutter hybrid view layout: a FrameLayout with its focus listener.
package hybrid;

import android.content.Context;
import android.widget.FrameLayout;

public class FocusTrackingLayout extends FrameLayout {
    public FocusChangeListener focusListener;

    public FocusTrackingLayout(Context context) {
        super(context);
    }
}
