package model;

import android.graphics.drawable.Drawable;

/**
 * One installed app of the per-app proxy list: its package name (what is stored), its label and
 * icon, and whether it is chosen.
 */
public class AppItem {
    public String name;
    public String label;
    public Drawable icon;
    /**
     * Unset, it is false, so a new item starts unchosen.
     */
    public boolean selected;
}
