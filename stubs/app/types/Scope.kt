package app.types

/**
 * Stand-in for the Kotlin reflection scope type that app/model2's Declaration names as its
 * container. Nothing calls its members.
 */
interface Scope
