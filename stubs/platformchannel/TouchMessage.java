// Stand-in for the Flutter platform view touch message: view id, action and logical position.
package platformchannel;

public class TouchMessage {
    public int viewId;
    public int action;
    public float x;
    public float y;
}
