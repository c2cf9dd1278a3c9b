// Stand-in for an ad load: the cache, slot and ad it concerns.
package adload;

public class AdLoadTask {
    public final Object cache;
    public final Object slot;
    public final Object ad;

    public AdLoadTask(Object cache, Object slot, Object ad) {
        this.cache = cache;
        this.slot = slot;
        this.ad = ad;
    }
}
