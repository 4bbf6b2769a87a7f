package ad;

/**
 * Stand-in for a pool's object factory that app/util3/AdViewBinder implements (library not known):
 * create makes a new object for the pool.
 */
public interface Factory {
    Object create();
}
