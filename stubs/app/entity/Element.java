package app.entity;

/**
 * Stand-in for the element type that app/model/TripleKey pairs; the library that both come from is
 * not known. TripleKey only compares, hashes and prints it.
 */
public interface Element {
}
