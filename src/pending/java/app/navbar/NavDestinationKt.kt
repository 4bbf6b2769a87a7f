package app.navbar

import androidx.navigation.h_2
import androidx.navigation.i_2

/**
 * Follows h_2.a from this destination until it yields null; true if any step's h equals id.
 */
public fun i_2.hasDestination(id: Int): Boolean = generateSequence(this, h_2.a).any { it.h == id }
