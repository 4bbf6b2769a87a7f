/*
 * Declares a width getter and setter that @Keep protects from shrinking and renaming.
 */
package com.alsano.secure.fast.browser.base.view;

import androidx.annotation.Keep;

public class ViewWrapper {

    @Keep
    public int getWidth() {
        throw null;
    }

    @Keep
    public void setWidth(int width) {
        throw null;
    }
}
