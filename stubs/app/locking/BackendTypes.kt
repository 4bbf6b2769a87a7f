package app.locking

/**
 * Stand-in for the kotlin-reflect storage types (lazy values, memoized functions, caches) that the
 * copied [Backend] interface hands out, under the names the copy gives them. The copy calls none
 * of their members.
 */
interface BackendTypes {
    interface Settings
    interface Resolver
    interface Policy
    interface Filter
    interface Renderer
    interface Config
    interface Keys
    interface Provider
    interface Files
}
