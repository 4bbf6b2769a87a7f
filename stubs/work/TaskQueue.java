package work;

/**
 * Stand-in for the task queue whose entry app/tasks/ExecuteTask passes on with its task (its library
 * is not known). Nothing calls members of the entry.
 */
public class TaskQueue {
    public static class Entry {
    }
}
