// Stand-in for the Flutter accessibility bridge: its root view, and the events and actions it is asked to send.
package io.flutter.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public static int z;
    public final View a;
    public final List<Object> sent = new ArrayList<>();

    public i_2(View root) {
        this.a = root;
    }

    public final AccessibilityEvent d(int virtualViewId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setSource(a, virtualViewId);
        return event;
    }

    public final void h(AccessibilityEvent event) {
        sent.add(event);
    }

    public final void g(int nodeId, int action) {
        sent.add(nodeId + ":" + action);
    }
}
