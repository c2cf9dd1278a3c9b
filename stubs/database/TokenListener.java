// Stand-in for the realtime database's token listener: told a new auth token.
package database;

public interface TokenListener {
    void onTokenChanged(String token);
}
