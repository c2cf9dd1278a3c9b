// Stand-in for the Flutter accessibility delegate of embedded views: an opaque value handed to virtual displays.
package io.flutter.plugin.platform;

public class a_2 {
}
