/*
 * Keeps a CountryListAdapter in step with an observed CountryBean: each non-null value replaces
 * the adapter's rows with that bean's server list and redraws them all, while a null value leaves
 * the rows as they were. A value of another type fails the cast.
 */
package app.country.ui;

import androidx.lifecycle.Observer;

import com.alsano.secure.fast.browser.union.bean.CountryBean;

import java.util.ArrayList;

public final class CountryBeanObserver implements Observer {
    public final CountryListAdapter adapter;

    public CountryBeanObserver(CountryListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
        CountryBean countryBean = (CountryBean) obj;
        CountryListAdapter countryListAdapter = this.adapter;
        if (countryBean != null) {
            countryBean.getServerList();
            ArrayList serverList = countryBean.getServerList();
            ArrayList arrayList = countryListAdapter.items;
            arrayList.clear();
            arrayList.addAll(serverList);
            countryListAdapter.notifyDataSetChanged();
        }
    }
}
