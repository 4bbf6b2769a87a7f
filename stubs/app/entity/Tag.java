package app.entity;

/**
 * Stand-in for the tag type that app/model/TripleKey keys on; the library that both come from is not
 * known. TripleKey compares it and prints its id.
 */
public class Tag {
    public int id;
}
