/*
 * Declares a backend that returns settings and config directly and builds a stream, resolver,
 * policy, filter and renderer from a callback of zero or one argument. createSession takes
 * nullable keys, provider and files and returns a nullable Session.
 */
package app.locking

import kotlin.Function0 as NullaryCallback
import kotlin.Function1 as UnaryCallback

interface Backend {
    fun getSettings(): BackendTypes.Settings
    fun openStream(block: NullaryCallback<*>): Stream
    fun getResolver(block: NullaryCallback<*>): BackendTypes.Resolver
    fun getPolicy(block: UnaryCallback<*, *>): BackendTypes.Policy
    fun getFilter(block: UnaryCallback<*, *>): BackendTypes.Filter
    fun getRenderer(block: NullaryCallback<*>): BackendTypes.Renderer
    fun getConfig(): BackendTypes.Config
    fun createSession(
        keys: BackendTypes.Keys?,
        provider: BackendTypes.Provider?,
        files: BackendTypes.Files?
    ): Session?
}
