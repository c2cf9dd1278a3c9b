package app.remote;

/** state: 1 unknown, 2 online, 3 offline. */
public final class ConnectionStateTracker {
    public int state = 1;

    public void update(int state) {
        this.state = state;
    }
}
