/*
 * Shows one text view whose text follows TabsViewModel.text while the fragment's view exists.
 * onCreateView inflates the layout, wraps it in an h8_2 holder kept in binding and starts
 * observing. onDestroyView clears binding, so the holder does not outlive the view.
 */
package com.alsano.secure.fast.browser.ui.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.ads.h8_2
import com.alsano.secure.fast.browser.R
import tabsmodel.TabsViewModel

class TabsFragment : Fragment() {

    private var binding: h8_2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val tabsViewModel = ViewModelProvider(this).get(TabsViewModel::class.java)
        val view = inflater.inflate(R.layout.fragment_tabs, container, false)
        // If text_tabs is missing from the layout, this throws NullPointerException with its
        // resource name.
        val text = view.findViewById<TextView>(R.id.text_tabs) ?: run {
            val missingId = view.resources.getResourceName(R.id.text_tabs)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val newBinding = h8_2(4, view as ConstraintLayout, text)
        binding = newBinding
        val root = newBinding?.b as ConstraintLayout
        val textView = newBinding?.c as TextView
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even if the
        // fragment itself stays alive.
        tabsViewModel.text.observe(viewLifecycleOwner) {
            textView.text = it
        }
            return root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
