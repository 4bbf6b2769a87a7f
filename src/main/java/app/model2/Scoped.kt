/*
 * Joins Container and Nameable without adding members of its own.
 */
package app.model2

interface Scoped : Container, Nameable {

}
