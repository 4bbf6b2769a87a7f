/*
 * Holds a country's server page: its root, back button, flag and name header, and the server list.
 * The caller finds every view and passes it in, because this class does no lookups of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A country's servers page: back button, flag and name header, and the server list.
 */
public final class LinesContentBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final AppCompatImageView backButton;
    public final AppCompatImageView flagImage;
    /**
     * The server list, which gets its adapter from the caller.
     */
    public final RecyclerView recyclerView;
    public final RelativeLayout contentLayout;
    public final AppCompatTextView countryName;

    /**
     * backButton and flagImage share a type, as do rootView and contentLayout. Each pair must be
     * passed in this order, because a swap still compiles.
     */
    public LinesContentBinding(RelativeLayout rootView, AppCompatImageView backButton, AppCompatImageView flagImage,
                               RecyclerView recyclerView, RelativeLayout contentLayout, AppCompatTextView countryName) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.flagImage = flagImage;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.countryName = countryName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
