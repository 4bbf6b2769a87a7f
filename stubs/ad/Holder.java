package ad;

/**
 * Stand-in for the pooled object that app/util3/AdViewBinder's create makes (library not known): a
 * type only.
 */
public final class Holder {
}
