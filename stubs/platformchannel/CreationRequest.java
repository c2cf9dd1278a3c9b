// Stand-in for the Flutter platform view creation request: id, type, logical size and offset, display mode, direction.
package platformchannel;

public class CreationRequest {
    public int viewId;
    public String viewType;
    public double logicalWidth;
    public double logicalHeight;
    public double logicalTop;
    public double logicalLeft;
    public int displayMode;
    public int direction;
}
