package app.model2

import app.names.Name

/**
 * Declares the same name property as Nameable, so a type implementing both has one name.
 */
interface Named {
    val name: Name
}
