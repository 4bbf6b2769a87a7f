/*
 * Keeps a navigation back stack and a set of entries in transition as StateFlows, exposed
 * read-only through backStackFlow and transitionsFlow. Back-stack writes in replaceEntry,
 * popEntriesUpTo and push run under a fair lock, while the transition set is updated without it.
 * popBackStack and popLast first clear transition marks for the affected entries, then delegate to
 * popEntriesUpTo or push. Subclasses supply createEntry.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BackStackNavigator {
    var isNavigating = false

    /**
     * A fair lock grants access to the longest-waiting thread first.
     */
    val lock = ReentrantLock(true)

    val backStackState = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
    val transitionsState = MutableStateFlow<Set<NavBackStackEntry>>(emptySet())

    val backStackFlow: StateFlow<List<NavBackStackEntry>> = backStackState.asStateFlow()
    val transitionsFlow: StateFlow<Set<NavBackStackEntry>> = transitionsState.asStateFlow()

    abstract fun createEntry(destination: NavDestination, arguments: Bundle?): NavBackStackEntry

    open fun markTransitioning(entry: NavBackStackEntry) {
        transitionsState.value = transitionsState.value + entry
    }

    fun replaceEntry(entry: NavBackStackEntry) {
        // A modified copy is assigned, so the StateFlow sees a new list. If no entry has a
        // matching id, the index is -1 and the assignment throws IndexOutOfBoundsException.
        lock.withLock {
            val entries = backStackFlow.value.toMutableList()
            val entryIndex = entries.indexOfLast { it.id == entry.id }
            entries[entryIndex] = entry
            backStackState.value = entries
        }
    }

    open fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        val transitionInProgress = transitionsState.value.any { it === popUpTo }
        // The pop proceeds unless popUpTo is both in transition and absent from the stack.
        if (!transitionInProgress || backStackFlow.value.any { it === popUpTo }) {
            transitionsState.value = transitionsState.value - popUpTo
            // Finds the entry that becomes visible. For stack [A, B, C], popping B gives A.
            val incomingDestination = backStackFlow.value.lastOrNull {
                it != popUpTo &&
                    backStackFlow.value.lastIndexOf(it) < backStackFlow.value.lastIndexOf(popUpTo)
            }
            if (incomingDestination != null) {
                transitionsState.value = transitionsState.value - incomingDestination
            }
            popEntriesUpTo(popUpTo, savedState)
        }
    }

    open fun markTransitionComplete(entry: NavBackStackEntry) {
        transitionsState.value = transitionsState.value - entry
    }

    open fun popEntriesUpTo(popUpTo: NavBackStackEntry, savedState: Boolean) {
        lock.withLock {
            // Keeps the entries before the first one equal to popUpTo, so [A, B, C] popped at B
            // becomes [A]. If popUpTo is absent, the stack is unchanged.
            val entriesToAdd = backStackState.value.takeWhile { it != popUpTo }
            backStackState.value = entriesToAdd
        }
    }

    open fun push(backStackEntry: NavBackStackEntry) {
        lock.withLock {
            backStackState.value = backStackState.value + backStackEntry
        }
    }

    // Pushes the entry after clearing the transition state of it and of the current top entry.
    fun popLast(entry: NavBackStackEntry) {
        val transitionInProgress = transitionsState.value.any { it === entry }
        // The entry is skipped only when it is already in transition and also on the stack.
        if (!transitionInProgress || backStackFlow.value.none { it === entry }) {
            val lastDestination = backStackFlow.value.lastOrNull()
            if (lastDestination != null) {
                transitionsState.value = transitionsState.value - lastDestination
            }
            transitionsState.value = transitionsState.value - entry
            push(entry)
        }
    }
}
