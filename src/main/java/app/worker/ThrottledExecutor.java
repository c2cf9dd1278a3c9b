package app.worker;

import app.firestore.DispatchTask;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

/** Runs at most the given number of tasks at once; execute waits for a free permit. */
public final class ThrottledExecutor implements Executor {
    public final Executor delegate;
    public final Semaphore permits;

    public ThrottledExecutor(Executor delegate, int limit) {
        this.delegate = delegate;
        this.permits = new Semaphore(limit);
    }

    @Override
    public void execute(Runnable runnable) {
        permits.acquireUninterruptibly();
        delegate.execute(new DispatchTask(12, this, runnable));
    }
}
