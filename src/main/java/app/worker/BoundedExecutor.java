package app.worker;

import app.firestore.DispatchTask;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;

/** Runs at most the given number of tasks at once; execute refuses a task past that. */
public final class BoundedExecutor implements Executor {
    public final Executor delegate;
    public final Semaphore permits;

    public BoundedExecutor(Executor delegate, int limit) {
        this.delegate = delegate;
        this.permits = new Semaphore(limit);
    }

    @Override
    public void execute(Runnable runnable) {
        if (!permits.tryAcquire()) {
            throw new RejectedExecutionException("Too many tasks");
        }
        delegate.execute(new DispatchTask(14, this, runnable));
    }
}
