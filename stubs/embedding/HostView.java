// Stand-in for the Flutter view: the FrameLayout that hosts embedded platform views.
package embedding;

import android.content.Context;
import android.widget.FrameLayout;

public class HostView extends FrameLayout {
    public HostView(Context context) {
        super(context);
    }
}
