/*
 * An action tied to a message root and a key; key() returns the key given at construction, and
 * none of the fields change afterwards.
 */
package app.flush;

import io.sentry.n3_2;

public final class MessageEntry {
    public final Runnable action;
    /** Its c is the root's MessageState. */
    public final n3_2 root;
    private final Object key;

    public MessageEntry(Runnable action, n3_2 root, Object key) {
        this.action = action;
        this.root = root;
        this.key = key;
    }

    public Object key() {
        return key;
    }
}
