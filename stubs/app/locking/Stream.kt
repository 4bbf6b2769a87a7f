package app.locking

/**
 * Stand-in for the kotlin-reflect lazy value that [Backend.openStream] returns, under the name the
 * copy gives it. The copy calls none of its members.
 */
interface Stream
