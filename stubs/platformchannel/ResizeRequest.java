// Stand-in for the Flutter platform view resize request.
package platformchannel;

public class ResizeRequest {
    public int viewId;
    public double newLogicalWidth;
    public double newLogicalHeight;
}
