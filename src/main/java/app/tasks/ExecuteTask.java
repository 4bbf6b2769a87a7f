/*
 * Runnable that stores three untyped references and a kind code, then on run casts them according
 * to that code. Kind 0 reads them as a CursorResultHandler, a SupportSQLiteQuery and a RowHandler,
 * touches each and then throws. Any other kind wraps the runnable and the queue entry in a
 * PairTask and hands it to the TaskExecutor's executor.
 */
package app.tasks;

import camera.PairTask;

import androidx.sqlite.db.SupportSQLiteQuery;

import work.TaskExecutor;
import work.TaskQueue;

public final class ExecuteTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object runnable;
    public final Object handler;

    public ExecuteTask(Object owner, Object runnable, Object handler, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.runnable = runnable;
        this.handler = handler;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                CursorResultHandler proxy = (CursorResultHandler) owner;
                SupportSQLiteQuery image = (SupportSQLiteQuery) runnable;
                RowHandler action = (RowHandler) handler;
                // getClass on a null reference throws NullPointerException, so a null owner or
                // handler fails here, before the throw below.
                proxy.getClass();
                image.getSql();
                action.getClass();
                // always fails with a NullPointerException
                throw null;
            }
            default: {
                TaskExecutor loader = (TaskExecutor) owner;
                Runnable runnable = (Runnable) this.runnable;
                TaskQueue.Entry task = (TaskQueue.Entry) handler;
                // A null owner fails here, before any PairTask is built or queued.
                loader.getClass();
                // Wraps the runnable together with its queue entry under code 2, so the executor
                // runs the pair and not the bare runnable.
                PairTask job = new PairTask(2, runnable, task);
                loader.executor.execute(job);
                break;
            }
        }
    }
}
