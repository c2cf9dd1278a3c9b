// Stand-in for the Flutter virtual display controller: shows the view in a dialog, resizes and releases the display.
package io.flutter.plugin.platform;

import android.app.Dialog;
import android.content.Context;
import android.hardware.display.VirtualDisplay;
import android.view.View;

public class c0_2 {
    public static final z_2 i = new z_2();
    public final Dialog a;
    private final Context context;
    public final VirtualDisplay display;
    private final g_2 view;
    public final j_2 producer;

    public c0_2(Context context, a_2 accessibility, VirtualDisplay display, g_2 view, j_2 producer,
            o_2 focusListener, int viewId) {
        this.context = context;
        this.display = display;
        this.view = view;
        this.producer = producer;
        // Flutter shows the view in a Presentation on the virtual display; this stub uses a plain
        // Dialog on the context, which is not tied to the display.
        this.a = new Dialog(context);
        a.setContentView(view.getView());
        view.getView().setOnFocusChangeListener(focusListener);
    }

    public final void a() {
        a.dismiss();
        display.release();
    }

    public final View b() {
        return view.getView();
    }

    public final void c(int width, int height, Runnable onResized) {
        producer.a(width, height);
        display.resize(width, height, context.getResources().getDisplayMetrics().densityDpi);
        onResized.run();
    }
}
