// Stand-in for the Flutter platform view creation request: id, type, logical size and offset, display mode, direction.
package platformchannel;

public class CreationRequest {
    public final int viewId;
    public final String viewType;
    public final double logicalWidth;
    public final double logicalHeight;
    public double logicalTop;
    public double logicalLeft;
    public final int displayMode;
    public int direction;

    public CreationRequest(int viewId, String viewType, double logicalWidth, double logicalHeight, int displayMode) {
        this.viewId = viewId;
        this.viewType = viewType;
        this.logicalWidth = logicalWidth;
        this.logicalHeight = logicalHeight;
        this.displayMode = displayMode;
    }
}
