// Stand-in for the Flutter platform view touch message: view id, action and logical position.
package platformchannel;

public class TouchMessage {
    public final int viewId;
    public final int action;
    public final float x;
    public final float y;

    public TouchMessage(int viewId, int action, float x, float y) {
        this.viewId = viewId;
        this.action = action;
        this.x = x;
        this.y = y;
    }
}
