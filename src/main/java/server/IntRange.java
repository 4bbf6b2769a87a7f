package server;

/**
 * A tracking rule's bounds as the config gives them ("og", "ot").
 */
public class IntRange {
    /**
     * Both default to 0, and nothing here keeps min at or below max.
     */
    public int min;
    public int max;
}
