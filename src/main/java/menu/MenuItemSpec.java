package menu;

/**
 * One item of a ContextMenuPopup: the id its action receives, a title and an icon resource.
 */
public final class MenuItemSpec {
    public final int id;
    /**
     * title and icon are resource ids, not text or drawables.
     */
    public final int title;
    public final int icon;

    public MenuItemSpec(int id, int title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }
}
