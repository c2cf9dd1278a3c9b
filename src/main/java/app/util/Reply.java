package app.util;

/** Answers a channel message. */
public interface Reply {
    void send(Object reply);
}
