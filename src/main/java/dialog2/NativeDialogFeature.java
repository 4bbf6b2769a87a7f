/*
 * Enum of dialog features, each carrying a minimum version that a() returns; h() returns one fixed
 * action string for every constant.
 */
package dialog2;

public enum NativeDialogFeature implements com.facebook.internal.g_2 {
    MESSAGE_DIALOG(20140204),
    PHOTOS(20140324),
    VIDEO(20141218),
    MESSENGER_GENERIC_TEMPLATE(20171115),
    MESSENGER_OPEN_GRAPH_MUSIC_TEMPLATE(20171115),
    MESSENGER_MEDIA_TEMPLATE(20171115);
    
    public final int minVersion;

    private NativeDialogFeature(int minVersion) {
        this.minVersion = minVersion;
    }

    @Override
    public String h() {
        return "com.facebook.platform.action.request.MESSAGE_DIALOG";
    }

    @Override
    public int a() {
        return this.minVersion;
    }
}
