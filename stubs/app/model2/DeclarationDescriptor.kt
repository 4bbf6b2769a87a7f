package app.model2

/**
 * Stand-in for the root of the Kotlin reflection model that the copied interfaces beside it extend.
 * They call none of its members.
 */
interface DeclarationDescriptor
