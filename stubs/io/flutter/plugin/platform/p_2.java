// Stand-in for the Flutter virtual display resize callback: answers the new logical size.
package io.flutter.plugin.platform;

import geometry.ViewSize;

/**
 * Answers the producer's pixel size divided by density, rounded; the handler argument is ignored.
 */
public class p_2 implements Runnable {
    private final c0_2 display;
    private final float density;
    private final com.applovin.applovin_max.a_2 result;

    public p_2(bridge.MultiplexHandler handler, c0_2 display, float density, com.applovin.applovin_max.a_2 result) {
        this.display = display;
        this.density = density;
        this.result = result;
    }

    @Override
    public void run() {
        result.b(new ViewSize(Math.round(display.producer.width / density),
                Math.round(display.producer.height / density), 1));
    }
}
