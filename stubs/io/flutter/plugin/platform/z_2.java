// Stand-in for the Flutter virtual display callback: the platform callback, unchanged.
package io.flutter.plugin.platform;

import android.hardware.display.VirtualDisplay;

public class z_2 extends VirtualDisplay.Callback {
}
