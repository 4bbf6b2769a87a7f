package errors;

/**
 * Stand-in for Firebase Remote Config's fetch-throttled exception (not served): a fetch refused
 * because fetches came too often.
 */
public class ThrottledException extends Exception {

    public ThrottledException(String message) {
        super(message);
    }
}
