// Stand-in for an overlay build step.
package overlay;

public interface OverlayTask extends Runnable {
}
