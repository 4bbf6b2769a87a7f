package com.bekawestberg.loopinglayout.library

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Stand-in for LoopingLayoutManager of the looping-layout library (not served): a horizontal row
 * of items, one page each, under the two members the app calls by their shrunk names: O0, the
 * position in view, and z0, scroll to a position. It does not loop: the app's buttons wrap at the
 * ends themselves.
 */
class LoopingLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    private var target = 0

    /** The position in view; before a layout has placed it, the last one scrolled to. */
    fun O0(): Int {
        val first = findFirstCompletelyVisibleItemPosition()
        return if (first == -1 || childCount == 0) target else first
    }

    fun z0(position: Int) = scrollToPosition(position)

    override fun scrollToPosition(position: Int) {
        target = position
        super.scrollToPosition(position)
    }
}
