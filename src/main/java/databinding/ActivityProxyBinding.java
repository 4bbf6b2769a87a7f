/*
 * Inflates the proxy screen's layout and caches its title bar views by id, leaving the root for
 * the caller to attach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;

/**
 * The proxy screen (ProxyActivity): a title bar with the close and per-app buttons over the
 * connect fragment.
 */
public final class ActivityProxyBinding implements ViewBinding {

    public final View layoutRoot;
    public final ImageView btnOption;
    public final ImageView ivIcon;
    public final ImageView btnAction;
    public final TextView tvTitle;

    /**
     * Only inflate calls this private constructor; an id missing from activity_proxy leaves its
     * field null.
     */
    private ActivityProxyBinding(View root) {
        layoutRoot = root;
        btnOption = root.findViewById(R.id.btnOption);
        ivIcon = root.findViewById(R.id.ivIcon);
        btnAction = root.findViewById(R.id.btnAction);
        tvTitle = root.findViewById(R.id.tvTitle);
    }

    public static ActivityProxyBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the returned root is not attached until the caller adds it
        // to a window or view.
        return new ActivityProxyBinding(inflater.inflate(R.layout.activity_proxy, null, false));
    }

    @Override
    public View getRoot() {
        return layoutRoot;
    }
}
