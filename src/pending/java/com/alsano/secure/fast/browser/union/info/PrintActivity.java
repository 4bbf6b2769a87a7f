package com.alsano.secure.fast.browser.union.info;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.j0_2;
import androidx.viewpager.widget.ViewPager;

import app.base.AdUtils;
import app.proxy.ClickHandler;
import app.vpn.ConfigCenter;
import base.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.alsano.secure.fast.browser.union.R;

public class PrintActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;

    /**
     * The array order fixes the page indexes used in onCreate: 0 is IKEv2, 1 is Open, 2 is Proxy.
     */
    public final String[] tabTitles = new String[]{"IKEv2", "Open", "Proxy"};

    public PrintActivity() {
        super(R.layout.activity_print);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        N().A(toolbar);
        d.a_2 actionBar = O();
        if (actionBar != null) {
            actionBar.p(true);
            actionBar.q();
        }
        toolbar.setNavigationOnClickListener(new ClickHandler(3, PrintActivity.this));

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.viewPager);
        TabsAdapter tabsAdapter = new TabsAdapter(L());
        viewPager.setAdapter(tabsAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // The checks run in order, so the country check wins. For "IR", page 2 is selected even
        // when the mode is IKEv2. If neither check matches, page 0 stays.
        if (TextUtils.equals("IKEv2", ConfigCenter.getInstance().getConnMode())) {
            viewPager.setCurrentItem(1);
        }
        if (TextUtils.equals("IR", AdUtils.getUserCountry())) {
            viewPager.setCurrentItem(2);
        }
    }

    public final class TabsAdapter extends j0_2 {

        public TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int c() {
            // The tab count always equals tabTitles.length.
            return tabTitles.length;
        }

        @Override
        public final CharSequence d(int position) {
            // position must be below tabTitles.length, or the array access throws
            // ArrayIndexOutOfBoundsException.
            return tabTitles[position];
        }
    }
}
