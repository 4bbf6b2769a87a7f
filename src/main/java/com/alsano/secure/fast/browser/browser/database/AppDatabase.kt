package com.alsano.secure.fast.browser.browser.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.bookmarks.BookmarkItem
import app.bookmarks.dao.ShortcutCallbacks
import app.events.EventSource
import app.history2.ItemList
import app.historydata.HistoryEntry
import shortcut.Shortcut

@Database(entities = [Shortcut::class, BookmarkItem::class, HistoryEntry::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun tabDao(): EventSource
    abstract fun historyDao(): ItemList
    abstract fun bookmarkDao(): ShortcutCallbacks

    /** The names callers use for tabDao and bookmarkDao. */
    fun shortcutDao() = tabDao()

    fun userDao() = tabDao()

    fun bookmarks() = bookmarkDao()

    companion object {
        /**
         * Shared instance; it stays null until something assigns it, so every reader must handle
         * null.
         */
        var instance: AppDatabase? = null

        /**
         * Builds the database on first call. Main-thread queries are allowed because the app writes
         * history and clears lists from the main dispatcher.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AppDatabase {
            return instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database")
                .allowMainThreadQueries()
                .build()
                .also { instance = it }
        }
    }
}
