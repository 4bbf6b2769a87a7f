/*
 * Collects the search dialog's views from a LinearLayout that is already inflated and passes them
 * on as fields. bind only casts the view and searches under it, so any lookup that fails leaves
 * its field null.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the search dialog (layout fragment_search): the query field with its engine, clear and
 * search icons, and the suggestion, trends and history cards with their lists. The query field
 * goes by four names (etSearch, searchInput, queryInput, inputField).
 */
public final class FragmentSearchBinding implements ViewBinding {

    public final LinearLayout layout;

    public final MaterialCardView cardSearch;

    /**
     * The only field filled by its own lookup. searchInput, queryInput and inputField all hold
     * this same EditText.
     */
    public final EditText etSearch;

    public final EditText searchInput;

    public final EditText queryInput;

    public final EditText inputField;

    public final ImageView ivEngine;

    public final ImageView ivClear;

    public final ImageView ivSearch;

    public final MaterialCardView cardSuggest;

    public final RecyclerView rvSuggest;

    public final MaterialCardView cardTrends;

    public final TextView tvTrendsTitle;

    public final RecyclerView rvTrends;

    public final MaterialCardView cardHistory;

    public final ImageView ivHistory;

    public final TextView tvHistoryTitle;

    public final RecyclerView rvHistory;

    private FragmentSearchBinding(LinearLayout root) {
        this.layout = root;
        this.cardSearch = root.findViewById(R.id.card_search);
        this.etSearch = root.findViewById(R.id.et_search);
        // These are copies of the reference and not new lookups, so text or a listener set through
        // any of the four names affects one view.
        this.searchInput = etSearch;
        this.queryInput = etSearch;
        this.inputField = etSearch;
        this.ivEngine = root.findViewById(R.id.iv_engine);
        this.ivClear = root.findViewById(R.id.iv_clear);
        this.ivSearch = root.findViewById(R.id.iv_search);
        // Each card and its list come from separate ids. Callers can hide the card to hide the
        // whole section, or set an adapter on the list.
        this.cardSuggest = root.findViewById(R.id.card_suggest);
        this.rvSuggest = root.findViewById(R.id.rv_suggest);
        this.cardTrends = root.findViewById(R.id.card_trends);
        this.tvTrendsTitle = root.findViewById(R.id.tv_trends_title);
        this.rvTrends = root.findViewById(R.id.rv_trends);
        this.cardHistory = root.findViewById(R.id.card_history);
        this.ivHistory = root.findViewById(R.id.iv_history);
        this.tvHistoryTitle = root.findViewById(R.id.tv_history_title);
        this.rvHistory = root.findViewById(R.id.rv_history);
    }

    /**
     * The view must be a LinearLayout, or the cast throws ClassCastException. It should also be
     * the root of fragment_search, because the ids are searched only below it.
     */
    public static FragmentSearchBinding bind(View view) {
        return new FragmentSearchBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return layout;
    }
}
