/*
 * Receives the successful result of a channel method call.
 */
package app.channel;

public interface ChannelResult {
    void success(Object result);
}
