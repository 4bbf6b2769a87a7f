package model;

/**
 * Stand-in for the value holder that app/tasks/GeneralUtils tests for a missing value (its library is
 * not known).
 */
public interface ValueHolder {
    Object value();
}
