/*
 * Shows a settings screen with a light and a dark theme card, colored from a stored theme choice.
 * ThemeActivity drives it through createThemeState and applyThemeState. createThemeState picks a
 * state object from the preference key_current_theme. applyThemeState casts that state to AppTheme
 * and paints the layout background, both cards and the status and navigation bars. applyThemeState
 * reads binding, so it works only after onCreate has assigned it.
 */
package com.alsano.secure.fast.browser.ui.me

import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.alsano.secure.fast.browser.R
import app.databinding.SettingsBinding
import app.data.AppPreferences
import app.me.settings.DarkThemeClickListener
import app.me.settings.LightThemeClickListener
import themebase.ActivityNetworkLocationBinding
import themebase.ThemeActivity
import themebase.ThemeState
import theme.AppTheme
import theme.DarkThemeState
import theme.ViewModelFactory

class SettingsActivity : ThemeActivity() {

    override fun createThemeState(): ThemeState {
        // A stored value of 0 picks ViewModelFactory as the state, and any other value, such as 1,
        // picks DarkThemeState.
        return if (AppPreferences.getInstance().getInt("key_current_theme") == 0) {
            ViewModelFactory()
        } else {
            DarkThemeState()
        }
    }

    override fun applyThemeState(state: ThemeState) {
        (state as AppTheme).let { newState ->
            binding.settingsLayout.setBackgroundColor(newState.getBackgroundColor(this))
            binding.lightTheme.setCardBackgroundColor(newState.getCardColor(this))
            binding.darkTheme.setCardBackgroundColor(newState.getCardColor(this))
            // setOnClickListener replaces any earlier listener, so calling this again does not
            // stack handlers on the cards.
            binding.lightTheme.setOnClickListener(LightThemeClickListener())
            binding.darkTheme.setOnClickListener(DarkThemeClickListener())

            // Both system bars get the same color as the layout background.
            val barColors = ActivityNetworkLocationBinding
            barColors.setStatusBarColor(this, newState.getBackgroundColor(this))
            barColors.setNavigationBarColor(this, newState.getBackgroundColor(this))
        }
    }

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lets the content draw beyond the screen bounds
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // The layout is inflated with no parent, and its root is used directly as the content view
        // further down.
        val view = layoutInflater.inflate(R.layout.settings, null, false)
        view.run {
            // Each lookup only checks that the view exists; a missing id throws
            // NullPointerException with the name given by getResourceName.
            findViewById<LinearLayoutCompat>(R.id.theme_options) ?: run {
                val missingId = resources.getResourceName(R.id.theme_options)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val lightTheme = findViewById<MaterialCardView>(R.id.light_theme) ?: run {
                val missingId = resources.getResourceName(R.id.light_theme)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            findViewById<TextView>(R.id.light_theme_text) ?: run {
                val missingId = resources.getResourceName(R.id.light_theme_text)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val darkTheme = findViewById<MaterialCardView>(R.id.dark_theme) ?: run {
                val missingId = resources.getResourceName(R.id.dark_theme)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            findViewById<TextView>(R.id.dark_theme_text) ?: run {
                val missingId = resources.getResourceName(R.id.dark_theme_text)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            // Inside run, this is the inflated root; it is cast to ConstraintLayout and passed
            // twice, so a root of another type throws ClassCastException.
            binding = SettingsBinding(this as ConstraintLayout, lightTheme, darkTheme, this)
        }

        // This runs after binding is set, so the theme code can use it once the view is on screen.
        setContentView(view)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
