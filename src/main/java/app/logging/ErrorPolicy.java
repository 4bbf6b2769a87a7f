/*
 * Names two ways of handling an error: discard or recover.
 */
package app.logging;

public enum ErrorPolicy {
    OnErrorDiscard,
    OnErrorRecover
}
