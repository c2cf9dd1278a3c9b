/*
 * Holds a ChannelResult that is fixed at construction.
 */
package app.plugin;

import app.channel.ChannelResult;

public final class ResultHolder {
    public final ChannelResult result;

    public ResultHolder(ChannelResult result) {
        this.result = result;
    }
}
