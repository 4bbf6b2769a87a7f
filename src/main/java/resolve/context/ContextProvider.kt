/*
 * Context that also carries a nullable ResolveContext, as ClassContext and ExpressionContext do.
 */
package resolve.context

import resolve.ResolveContext

interface ContextProvider : Context {
    val context: ResolveContext?
}
