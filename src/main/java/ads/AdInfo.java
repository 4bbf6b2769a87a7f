package ads;

/**
 * Class representing the information of an advertisement.
 */
public final class AdInfo {
    /**
     * All fields are final and set only in the constructor.
     */
    public final String title;
    public final String subtitle;
    public final String iconUrl;
    public final String imageUrl;
    /**
     * Boxed, so priority may be null, and unboxing a null value throws.
     */
    public final Integer priority;

    /**
     * Constructor for AdInfo.
     *
     * @param title    The title of the advertisement.
     * @param subtitle The subtitle of the advertisement.
     * @param iconUrl  The URL of the icon for the advertisement.
     * @param imageUrl The URL of the image for the advertisement.
     * @param priority The priority of the advertisement.
     */
    public AdInfo(String title, String subtitle, String iconUrl, String imageUrl, Integer priority) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
        this.priority = priority;
    }

    /**
     * Gets the URL of the image for the advertisement.
     *
     * @return The image URL of the advertisement.
     */
    public final String getImageUrl() {
        return imageUrl;
    }

    /**
     * Gets the URL of the icon for the advertisement.
     *
     * @return The icon URL of the advertisement.
     */
    public final String getIconUrl() {
        return iconUrl;
    }
}
