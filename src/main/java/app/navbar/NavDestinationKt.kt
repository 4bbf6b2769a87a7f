package app.navbar

import androidx.navigation.NavDestination as i_2

/**
 * Follows the parents from this destination up; true if it or any parent has the id.
 */
public fun i_2.hasDestination(id: Int): Boolean = generateSequence(this) { it.parent }.any { it.id == id }
