/*
 * Pairs a name with the Scope that contains the declaration.
 */
package app.model2

import app.types.Scope

interface Declaration : Named {
    val container: Scope
}
