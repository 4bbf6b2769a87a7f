package itemclick;

import android.view.View;

import com.alsano.secure.fast.browser.boost.protocol.ProtocolSelectView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * A tap on a mode of the protocol row, handed to the row.
 */
public final class ItemClickListener implements OnItemClickListener {
    public final ProtocolSelectView view;

    public ItemClickListener(ProtocolSelectView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View itemView, int position) {
        // The row is fixed at construction, so each listener serves one row; the adapter and
        // position pass through unchanged.
        ProtocolSelectView.handleItemClick(view, adapter, position);
    }
}
