/*
 * Invokes a named channel method with arguments and reports through a ChannelResult.
 */
package app.channel;

public interface ChannelInvoker {
    void invokeMethod(String method, Object arguments, ChannelResult result);
}
