package measurement;

/**
 * Stand-in for the Google measurement flag supplier (not served) that app/tasks/SharedHelpers
 * implements: it supplies a flag's value.
 */
public interface FlagSupplier {
    Object get();
}
