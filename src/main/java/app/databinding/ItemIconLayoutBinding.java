/*
 * Inflates the item_icon_layout resource and binds three child views, each of which must be
 * present. If a lookup finds nothing, inflate throws instead of returning a partial binding. The
 * constructor stores the root and children, and getRoot returns the FrameLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.unity3d.ads.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIconLayoutBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final ImageButton icon;

    public final ImageView image;
    public final ImageView badge;

    public ItemIconLayoutBinding(
            FrameLayout rootView,
            ImageView image,
            ImageButton icon,
            ImageView badge) {

        this.rootView = rootView;
        this.icon = icon;
        this.image = image;
        this.badge = badge;
    }

    public static ItemIconLayoutBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent) {

        // With attachToRoot false, parent only supplies layout parameters and the caller must add
        // the returned root itself.
        View root = inflater.inflate(R.layout.item_icon_layout, parent, false);

        // id is set before each lookup, so if a view is missing the exception message names the
        // first one not found. Lookups run in the order label_image, icon, drag_handle.
        int id;
        id = R.id.label_image;
        ImageView image = ViewBindings.findChildViewById(root, R.id.label_image);

        if (image != null) {
            id = R.id.icon;
            ImageButton icon = ViewBindings.findChildViewById(root, R.id.icon);

            if (icon != null) {
                id = R.id.drag_handle;
                // The view with id drag_handle is stored in the badge field.
                ImageView badge = ViewBindings.findChildViewById(root, R.id.drag_handle);

                if (badge != null) {
                    // The root is cast to FrameLayout, so the layout's top element must be a
                    // FrameLayout or a ClassCastException is thrown here.
                    return new ItemIconLayoutBinding(
                            (FrameLayout) root,
                            image,
                            icon,
                            badge
                    );
                }
            }
        }

        // This is reached only when one of the three lookups returned null; the resource name of
        // the id recorded last goes into the message.
        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
        );
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
