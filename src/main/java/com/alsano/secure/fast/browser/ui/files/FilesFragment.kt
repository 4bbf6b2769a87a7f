/*
 * Builds the files screen by obtaining a ViewModel for this fragment, then inflating the files
 * layout and returning it as the view.
 */
package com.alsano.secure.fast.browser.ui.files

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityFilesBinding
import app.files.FilesFragment as FilesViewModel

class FilesFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Here the alias FilesViewModel names app.files.FilesFragment, and ViewModelProvider
        // instantiates that class.
        val filesViewModel =
            ViewModelProvider(this).get(FilesViewModel::class.java)

        // Passing false leaves attaching to container to the fragment manager.
        val root: View = ActivityFilesBinding.inflate(inflater, container, false).root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
