// Stand-in for the Flutter platform view wrapper: a FrameLayout with its render target and focus watcher.
package io.flutter.plugin.platform;

import android.content.Context;
import android.widget.FrameLayout;

public class l_2 extends FrameLayout {
    public j_2 h;
    public k_2 i;
    public Object touchProcessor;

    public l_2(Context context) {
        super(context);
    }

    public int getRenderTargetWidth() {
        return h != null ? h.width : 0;
    }

    public int getRenderTargetHeight() {
        return h != null ? h.height : 0;
    }

    public void setTouchProcessor(Object touchProcessor) {
        this.touchProcessor = touchProcessor;
    }

    public void setOnDescendantFocusChangeListener(OnFocusChangeListener listener) {
        i = new k_2(this, listener);
        getViewTreeObserver().addOnGlobalFocusChangeListener(i);
    }
}
