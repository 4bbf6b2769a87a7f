package app.tasks;

/**
 * Stand-in for the task that app/capture/DispatchTask's kind 2 runs (library not known): a task
 * that executes.
 */
public interface TaskHolder {
    void execute();
}
