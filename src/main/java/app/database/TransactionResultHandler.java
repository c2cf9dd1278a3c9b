package app.database;

import app.channel.ChannelResult;
import app.util.TransactionBridge;

/** Completes the bridge's reply with the transaction handler's result. */
public final class TransactionResultHandler implements ChannelResult {
    public final TransactionBridge bridge;

    public TransactionResultHandler(TransactionBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void success(Object result) {
        bridge.reply.setResult(result);
    }
}
