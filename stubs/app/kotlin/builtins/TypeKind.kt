package app.kotlin.builtins

/**
 * Stand-in for the Kotlin built-ins type kind that app/model2's Variance returns. Nothing calls its
 * members.
 */
interface TypeKind
