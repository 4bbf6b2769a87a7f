package com.alsano.secure.fast.browser.app

import android.app.Activity
import util.AppContext
import com.alsano.secure.fast.browser.ads.BaseStartAdApp
import com.alsano.secure.fast.browser.browser.database.AppDatabase
import debuglog.logDebug

class MyApp : BaseStartAdApp() {

    /**
     * Built on first access from either companion getter, not in onCreate.
     */
    private val database by lazy {
        AppDatabase.getInstance(this);
    }

    override fun onCreate() {
        super.onCreate()
        logDebug("my app on create")
    }

    companion object {

        var instanceCount = 0
        fun getDatabase(activity: Activity): AppDatabase {
            // Throws ClassCastException if the running Application is not MyApp.
            return (activity.application as MyApp).database
        }

        fun getDefaultDatabase(): AppDatabase {
            return (AppContext.getApplication() as MyApp).database
        }
    }


}
