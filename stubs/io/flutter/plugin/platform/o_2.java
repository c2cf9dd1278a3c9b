// Stand-in for the Flutter platform view focus listener: records the focused view id on the controller.
package io.flutter.plugin.platform;

import android.view.View;

import platformchannel.CreationRequest;

public class o_2 implements View.OnFocusChangeListener {
    private final q_2 controller;
    private final CreationRequest request;

    public o_2(q_2 controller, CreationRequest request, int kind) {
        this.controller = controller;
        this.request = request;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            controller.focusedViewId = request.viewId;
        }
    }
}
