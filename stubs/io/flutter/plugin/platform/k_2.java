// Stand-in for the Flutter wrapper's focus watcher: tells the listener whether focus is inside the wrapper.
package io.flutter.plugin.platform;

import android.view.View;
import android.view.ViewTreeObserver;

public class k_2 implements ViewTreeObserver.OnGlobalFocusChangeListener {
    private final View view;
    private final View.OnFocusChangeListener listener;

    public k_2(View view, View.OnFocusChangeListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        listener.onFocusChange(view, view.hasFocus());
    }
}
