package async;

/**
 * Stand-in for the Play services Task (not served) whose outcome app/tasks/ChainedCallback reads.
 */
public interface PendingTask {
    boolean isSuccessful();

    Exception getException();
}
