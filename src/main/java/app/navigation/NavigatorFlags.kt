/*
 * Holds one mutable enabled flag, which is false until set.
 */
package app.navigation

class NavigatorFlags {
    var enabled = false
}
