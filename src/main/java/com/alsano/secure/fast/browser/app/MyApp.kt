/*
 * Application class that adds a lazily opened database to the start-ad lifecycle handling, plus
 * static helpers to reach that database and to open the settings and browser screens.
 */
package com.alsano.secure.fast.browser.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.alsano.secure.fast.browser.ui.me.SettingsActivity
import util.AppContext
import com.alsano.secure.fast.browser.ads.BaseStartAdApp
import com.alsano.secure.fast.browser.browser.database.AppDatabase
import debuglog.logDebug

class MyApp : BaseStartAdApp() {

    /**
     * This holds the `Lazy` object itself, not a delegated property. Callers read `.value`, and
     * the database is only opened on that first read.
     */
    val database = lazy {
        AppDatabase.getInstance(this);
    }

    override fun onCreate() {
        super.onCreate()
        logDebug("my app on create")
    }

    companion object {

        var instanceCount = 0
        var tabWidth = 0

        @JvmField
        val DEFAULT_KEY = 0

        /**
         * The cast throws if the activity's application is not a MyApp.
         */
        fun getDatabase(activity: Activity): AppDatabase {
            return (activity.application as MyApp).database.value
        }

        fun getDefaultDatabase(): AppDatabase {
            // Uses the same single `Lazy` as `getDatabase`, reached through the globally
            // registered application.
            return (AppContext.getApplication() as MyApp).database.value
        }

        /** Home's settings button: the theme settings, through Home's result launcher. */
        fun goToSettings(context: Context, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, SettingsActivity::class.java))
        }

        /** Home's cards button: the browser start page (logo cards and shortcut pages). */
        fun goToCards(context: Context) {
            context.startActivity(Intent(context, com.alsano.secure.fast.browser.browser.activity.MainActivity::class.java))
        }
    }


}
