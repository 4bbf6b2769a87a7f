package app.locking

/**
 * Stand-in for the kotlin-reflect value that [Backend.createSession] returns, under the name the
 * copy gives it. The copy calls none of its members.
 */
interface Session
