// Stand-in for the Flutter virtual display callback.
package io.flutter.plugin.platform;

import android.hardware.display.VirtualDisplay;

public class z_2 extends VirtualDisplay.Callback {
}
