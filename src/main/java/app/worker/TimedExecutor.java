package app.worker;

import app.firestore.DispatchTask;
import java.util.concurrent.Executor;

/** Records when its last task started, in milliseconds since the epoch. */
public final class TimedExecutor implements Executor {
    public final Executor delegate;
    public long lastRunTime;

    public TimedExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable runnable) {
        delegate.execute(new DispatchTask(13, this, runnable));
    }
}
