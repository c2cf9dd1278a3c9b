// Stand-in for the Flutter platform view size reply.
package geometry;

public class ViewSize {
    public final int width;
    public final int height;

    public ViewSize(int width, int height, int kind) {
        this.width = width;
        this.height = height;
    }
}
