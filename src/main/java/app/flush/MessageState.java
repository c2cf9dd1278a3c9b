package app.flush;

/** Whether a message root is still active. */
public class MessageState {
    public boolean active;

    public boolean isActive() {
        return active;
    }
}
