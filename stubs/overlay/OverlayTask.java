// Stand-in for an overlay build step: a Runnable.
package overlay;

public interface OverlayTask extends Runnable {
}
