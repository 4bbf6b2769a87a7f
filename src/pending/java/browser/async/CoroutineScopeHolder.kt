package browser.async

import uo.o1_2

/**
 * Process-wide holder; scope is null until assigned, so readers must handle null.
 */
object CoroutineScopeHolder {

    var scope: o1_2? = null
}
