package impl;

/**
 * Stand-in for CameraX's TagBundle, the tags a capture request carries; EMPTY has none.
 */
public class TagBundle {
    public static final TagBundle EMPTY = new TagBundle();
}
