// Stand-in for the realtime database's auth token listener.
package database;

public interface TokenListener {
    void onTokenChanged(String token);
}
