package async;

/**
 * Stand-in for the Play services task Continuation (not served): the step run when a task ends.
 */
public interface TaskContinuation {
    Object then(PendingTask task);
}
