// Stand-in for a loaded ad: the object the cache keeps.
package adformat;

public class LoadedAd {
}
