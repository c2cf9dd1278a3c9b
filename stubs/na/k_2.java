// Stand-in for the Flutter JSON message codec: its shared instance.
package na;

public final class k_2 {
    public static final k_2 a = new k_2();
}
