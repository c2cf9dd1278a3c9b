// Stand-in for a loaded ad.
package adformat;

public class LoadedAd {
}
