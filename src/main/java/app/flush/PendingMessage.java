/*
 * A message with its callback for when it is flushed, plus a flush entry set afterwards.
 */
package app.flush;

public final class PendingMessage {
    public final Runnable onFlushed;
    public MessageEntry flushEntry;

    public PendingMessage(Runnable onFlushed) {
        this.onFlushed = onFlushed;
    }
}
