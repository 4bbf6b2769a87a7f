package work;

import java.util.concurrent.Executor;

/**
 * Stand-in for the owner of the executor that app/tasks/ExecuteTask hands its task to (its library
 * is not known).
 */
public class TaskExecutor {
    public Executor executor;
}
