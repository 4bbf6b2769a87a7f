package com.alsano.secure.fast.browser.browser.database

import androidx.room.RoomDatabase
import app.bookmarks.dao.ShortcutCallbacks
import app.events.EventSource
import app.history2.ItemList

abstract class AppDatabase : RoomDatabase() {
    abstract fun tabDao(): EventSource
    abstract fun historyDao(): ShortcutCallbacks
    abstract fun bookmarkDao(): ItemList

    companion object {
        /**
         * Shared instance; it stays null until something assigns it, so every reader must handle
         * null.
         */
        var instance: AppDatabase? = null
    }
}
