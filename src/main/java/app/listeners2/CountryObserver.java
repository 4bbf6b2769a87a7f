/*
 * Forwards each selected-country value from LiveData, cast to CountryBean, to its
 * LinesContentFragment's bindCountry, which ignores null.
 */
package app.listeners2;

import androidx.lifecycle.Observer;

import com.alsano.secure.fast.browser.union.bean.CountryBean;

public final class CountryObserver implements Observer {
    public final LinesContentFragment owner;

    public CountryObserver(LinesContentFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        CountryBean bean = (CountryBean) value;
        int i = LinesContentFragment.NO_FLAG;
        this.owner.bindCountry(bean);
    }
}
