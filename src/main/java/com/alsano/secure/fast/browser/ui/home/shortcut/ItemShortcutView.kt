/*
 * A plain FrameLayout subclass with no added behaviour, built only through its three-argument
 * constructor.
 */
package com.alsano.secure.fast.browser.ui.home.shortcut

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ItemShortcutView(context: Context, attributeSet: AttributeSet?, defStyle: Int) :
    FrameLayout(context, attributeSet, defStyle)
