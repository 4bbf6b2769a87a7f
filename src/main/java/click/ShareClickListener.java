package click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alsano.secure.fast.browser.audience.R;

import util.AppUtils;

/**
 * The share button under a full-screen ad (type 0, from AdShareLayout): offers the app's store
 * page to the apps that share text.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int type;
    public final View source;

    public ShareClickListener(int type, View source) {
        this.type = type;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        // The context comes from the source view, not the clicked one. type is not read.
        Context context = source.getContext();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The text is the description followed by the store link, which is built from this app's
        // package name.
        send.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.ad_share_desc)
                + " https://play.google.com/store/apps/details?id=" + AppUtils.getPackageName());
        Intent chooser = Intent.createChooser(send, context.getString(R.string.ad_share_title));
        // NEW_TASK lets the chooser start even when the context is not an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
