/*
 * Shows three log pages in a ViewPager linked to a TabLayout. TabsAdapter takes its page count and
 * titles from tabTitles and builds one fragment per position. After the wiring, onCreate picks the
 * starting page from the connection mode and the user's country; when both checks match, the
 * country check runs last, so it wins.
 */
package com.alsano.secure.fast.browser.union.info;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.AdUtils;
import app.debug.ui.IkeLogFragment;
import app.debug.ui.LogFragment;
import app.debug.ui.MudLogFragment;
import app.proxy.ClickHandler;
import app.vpn.ConfigCenter;
import base.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.alsano.secure.fast.browser.union.R;

public class PrintActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;

    /**
     * Order matters: getItem maps positions 0, 1 and 2 to fragments in this same order.
     */
    public final String[] tabTitles = new String[]{"IKEv2", "Open", "Proxy"};

    public PrintActivity() {
        super(R.layout.activity_print);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.show();
        }
        // Navigation taps are handled by ClickHandler, which receives this activity.
        toolbar.setNavigationOnClickListener(new ClickHandler(3, PrintActivity.this));

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.viewPager);
        TabsAdapter tabsAdapter = new TabsAdapter(getSupportFragmentManager());
        viewPager.setAdapter(tabsAdapter);
        // Tabs are created from the adapter's page titles, so the adapter must be set on the pager
        // first.
        tabLayout.setupWithViewPager(viewPager);

        // Position 0 is already the pager's default, so this call has no visible effect on a fresh
        // pager. The later IR check can still move the pager away from it.
        if (TextUtils.equals("IKEv2", ConfigCenter.getInstance().getConnMode())) {
            viewPager.setCurrentItem(0);
        }
        // For the country code IR, the third page (Proxy) is selected, even if the IKEv2 check
        // above has just chosen the first.
        if (TextUtils.equals("IR", AdUtils.getUserCountry())) {
            viewPager.setCurrentItem(2);
        }
    }

    public final class TabsAdapter extends FragmentPagerAdapter {

        public TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            // The page count follows the title array, so adding a title also needs a matching
            // branch in getItem.
            return tabTitles.length;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * One log per tab, in tabTitles order: the IKEv2 log file, the OpenVPN log, the logcat.
         */
        @Override
        public final Fragment getItem(int position) {
            if (position == 0) {
                return new IkeLogFragment();
            }
            // Every position other than 0 and 1 falls through to MudLogFragment.
            return position == 1 ? new LogFragment() : new MudLogFragment();
        }
    }
}
