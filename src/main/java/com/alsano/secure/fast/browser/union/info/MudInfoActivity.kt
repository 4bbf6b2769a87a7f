/*
 * Shows a screen with host-list inputs, a progress bar and a toolbar with up navigation. onCreate
 * sets contentEnabled to false before calling super.onCreate. It then inflates the layout passed
 * to BaseActivity and checks that six views exist. It builds ActivityLayoutBinding from four of
 * them, sets the content view and installs the toolbar as the action bar. Clicks on the toolbar's
 * navigation icon go to a ClickRouter.
 */
package com.alsano.secure.fast.browser.union.info

import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseActivity
import com.alsano.secure.fast.browser.union.R
import app.listeners4.ClickRouter
import app.ui.binding.ActivityLayoutBinding

class MudInfoActivity : BaseActivity(R.layout.activity_mud_info) {

    lateinit var binding: ActivityLayoutBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate runs, so the flag is already false during the base
        // class's onCreate.
        contentEnabled = false
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_mud_info, null, false)
        view.run {
            // Each required view is looked up by id; a missing one throws NullPointerException
            // that names the resource.
            val etHostList = findViewById<AppCompatEditText>(R.id.et_host_list) ?: run {
                val missingId = resources.getResourceName(R.id.et_host_list)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val etTargetHost = findViewById<AppCompatEditText>(R.id.et_target_host) ?: run {
                val missingId = resources.getResourceName(R.id.et_target_host)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val progressBar = findViewById<ProgressBar>(R.id.progress_bar) ?: run {
                val missingId = resources.getResourceName(R.id.progress_bar)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val toolbar = findViewById<Toolbar>(R.id.toolbar) ?: run {
                val missingId = resources.getResourceName(R.id.toolbar)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val tvCfHostList = findViewById<AppCompatTextView>(R.id.tv_cf_host_list) ?: run {
                val missingId = resources.getResourceName(R.id.tv_cf_host_list)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val tvHostList = findViewById<AppCompatTextView>(R.id.tv_host_list) ?: run {
                val missingId = resources.getResourceName(R.id.tv_host_list)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            // The inflated root is cast to ConstraintLayout, so a layout with another root type
            // throws ClassCastException here.
            binding = ActivityLayoutBinding(this as ConstraintLayout, etHostList, progressBar, toolbar)
        }

        setContentView(view)
        // This needs binding.toolbar, so it must follow the binding assignment and setContentView.
        delegate.setSupportActionBar(binding.toolbar)
        // supportActionBar may be null; then both calls are skipped.
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            show()
        }

        // Navigation-icon clicks are handed to a ClickRouter built with 2 and this activity.
        binding.toolbar.setNavigationOnClickListener(ClickRouter(2, this))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
