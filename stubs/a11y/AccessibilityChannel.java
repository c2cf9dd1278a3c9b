// Stand-in for the Flutter accessibility channel: holds its message handler.
package a11y;

public class AccessibilityChannel {
    public Object handler;
}
