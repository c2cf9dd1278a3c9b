// Stand-in for the Flutter PlatformView interface: gives its Android view and is disposed.
package io.flutter.plugin.platform;

import android.view.View;

public interface g_2 {
    View getView();

    void dispose();

    default void onFlutterViewAttached(View hostView) {
    }
}
