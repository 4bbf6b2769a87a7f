/*
 * Inflates fragment_proxy and looks up each of its views by id once, keeping them in public final
 * fields so the fragment can read them without searching the tree again. inflate is the only way
 * to build one, because the constructor is private. inflate passes the inflated view to the
 * constructor, which runs one findViewById per field. getRoot then returns that same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.boost.protocol.ProtocolSelectView;
import com.alsano.secure.fast.browser.boost.view.CurrentLineView;
import com.alsano.secure.fast.browser.boost.view.SpeedCtrlView;

/**
 * The connect screen (ProxyFragment): the connect control, the current server row, the protocol
 * row, the ad card, the tool rows and the status texts.
 */
public final class ProxyFragmentBinding implements ViewBinding {

    /**
     * This is the view inflate returned, and all the lookups below search its tree.
     */
    public final View rootLayout;
    public final SpeedCtrlView speedCtrl;
    public final CurrentLineView currentLine;
    public final ProtocolSelectView protocolView;
    public final CardView topCard;
    public final CardView statusCard;
    public final CardView speedCard;
    public final CardView logCard;
    /**
     * These rows and panels are typed only as View, so a caller that needs more than View methods
     * must cast them.
     */
    public final View titleLl;
    public final View disconnectPanel;
    public final View connectedPanel;
    public final View profileItem;
    public final View serverItem;
    public final View feedbackItem;
    public final View shareItem;
    public final View progressBar;
    public final View loadingView;
    public final ImageView backIcon;
    public final ImageView switchIcon;
    public final ImageView settingIcon;
    public final ImageView menuIcon;
    public final ImageView arrowIcon;
    public final ImageView logoIcon;
    public final TextView speedText;
    public final TextView countText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView labelText;
    public final TextView hintText;
    public final TextView versionText;

    /**
     * findViewById returns null for an id that is not in the tree, so that field stays null. Its
     * return type is inferred from the field, so a view of another class throws ClassCastException
     * here, when the binding is built.
     */
    private ProxyFragmentBinding(View root) {
        rootLayout = root;
        // These three are the screen's own view classes, so the layout must declare these exact
        // types under these ids.
        speedCtrl = root.findViewById(R.id.speedCtrl);
        currentLine = root.findViewById(R.id.currentLine);
        protocolView = root.findViewById(R.id.protocolView);
        topCard = root.findViewById(R.id.topCard);
        statusCard = root.findViewById(R.id.statusCard);
        speedCard = root.findViewById(R.id.speedCard);
        logCard = root.findViewById(R.id.logCard);
        titleLl = root.findViewById(R.id.titleLl);
        disconnectPanel = root.findViewById(R.id.disconnectPanel);
        connectedPanel = root.findViewById(R.id.connectedPanel);
        profileItem = root.findViewById(R.id.profileItem);
        serverItem = root.findViewById(R.id.serverItem);
        feedbackItem = root.findViewById(R.id.feedbackItem);
        shareItem = root.findViewById(R.id.shareItem);
        progressBar = root.findViewById(R.id.progressBar);
        loadingView = root.findViewById(R.id.loadingView);
        // The icon and text fields are cast on assignment like the custom views, so the layout's
        // views must be ImageView and TextView or a subclass of them.
        backIcon = root.findViewById(R.id.backIcon);
        switchIcon = root.findViewById(R.id.switchIcon);
        settingIcon = root.findViewById(R.id.settingIcon);
        menuIcon = root.findViewById(R.id.menuIcon);
        arrowIcon = root.findViewById(R.id.arrowIcon);
        logoIcon = root.findViewById(R.id.logoIcon);
        speedText = root.findViewById(R.id.speedText);
        countText = root.findViewById(R.id.countText);
        subtitleText = root.findViewById(R.id.subtitleText);
        titleText = root.findViewById(R.id.titleText);
        labelText = root.findViewById(R.id.labelText);
        hintText = root.findViewById(R.id.hintText);
        versionText = root.findViewById(R.id.versionText);
    }

    /**
     * With attach true and a non-null parent, LayoutInflater.inflate returns the parent, not the
     * layout root. rootLayout and getRoot are then the parent, and the lookups search the parent's
     * whole tree.
     */
    public static ProxyFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ProxyFragmentBinding(inflater.inflate(R.layout.fragment_proxy, parent, attach));
    }

    /**
     * The return type stays the generic View from ViewBinding.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
