package resolve

/**
 * Stand-in for the kotlin-reflect value that the copied receivers in resolve/context carry as
 * their optional context. They call none of its members.
 */
interface ResolveContext
