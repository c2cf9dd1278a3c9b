// Stand-in for the Flutter platform views controller: host context and view, texture ids, the maps of created views and their factories.
package io.flutter.plugin.platform;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.IntFunction;

import embedding.HostView;
import hybrid.FocusTrackingLayout;
import platformchannel.CreationRequest;
import platformchannel.TouchMessage;

public class q_2 {
    /** View types that need a virtual display. */
    public static final Class[] w = { SurfaceView.class };
    public Object b;
    public Context c;
    public HostView d;
    /** Texture registry: hands out surface ids; null once detached. */
    public AtomicLong e = new AtomicLong();
    public a_2 h = new a_2();
    public final HashMap<Integer, c0_2> i = new HashMap<>();
    public final HashMap<Context, View> j = new HashMap<>();
    public final SparseArray<g_2> k = new SparseArray<>();
    public final SparseArray<FocusTrackingLayout> l = new SparseArray<>();
    public final SparseArray<l_2> n = new SparseArray<>();
    public boolean u;
    public final HashMap<String, IntFunction<g_2>> factories = new HashMap<>();
    public int focusedViewId = -1;

    public static void a(q_2 controller, CreationRequest request) {
        if (request.direction != 0 && request.direction != 1) {
            throw new IllegalStateException("Trying to create a view with unknown direction value: " + request.direction);
        }
    }

    /** Locks the input connection around a resize; the host keeps none. */
    public static void b(q_2 controller, c0_2 display) {
    }

    /**
     * The wrapped flag is ignored here and the factory gets only the view id, whereas Flutter uses
     * the flag to choose the view's context wrapper.
     */
    public final g_2 d(CreationRequest request, boolean wrapped) {
        IntFunction<g_2> factory = factories.get(request.viewType);
        if (factory == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + request.viewType);
        }
        g_2 view = factory.apply(request.viewId);
        k.put(request.viewId, view);
        return view;
    }

    public static void f(int minSdk) {
        if (Build.VERSION.SDK_INT < minSdk) {
            throw new IllegalStateException("Trying to use platform views with API " + Build.VERSION.SDK_INT
                    + ", required API level is: " + minSdk);
        }
    }

    public final float h() {
        return c.getResources().getDisplayMetrics().density;
    }

    public static j_2 k(AtomicLong registry) {
        return new j_2(registry.incrementAndGet());
    }

    /**
     * The virtual-display flag is ignored here, and the event has one pointer built from action
     * and scaled x and y, whereas Flutter builds it from the message's full pointer data.
     */
    public final MotionEvent m(float density, TouchMessage message, boolean virtualDisplay) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, message.action, message.x * density, message.y * density, 0);
    }

    public final int n(double logical) {
        return (int) Math.round(logical * h());
    }

    public final boolean o(int viewId) {
        return i.containsKey(viewId);
    }
}
