/*
 * Inflates the explore screen's layout as this fragment's view. It first obtains an
 * ExploreViewModel scoped to this fragment through ViewModelProvider. The two lifecycle overrides
 * only call the base class.
 */
package com.alsano.secure.fast.browser.ui.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityExploreBinding
import app.explore.ExploreViewModel

class ExploreFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewModelProvider(this) returns the same instance for this fragment across configuration
        // changes until the fragment is finally destroyed.
        val exploreViewModel =
            ViewModelProvider(this).get(ExploreViewModel::class.java)

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val root: View = ActivityExploreBinding.inflate(inflater, container, false).root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
