/*
 * Holds process-wide analytics state: pending named events with string parameters, a concurrent
 * listener set and an enabled flag.
 */
package app.events2

import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArraySet

object Analytics {
	val TAG = this.javaClass.canonicalName
	val pending : MutableList<Info> = ArrayList<Info>()
	val listeners : MutableSet<Any> = CopyOnWriteArraySet<Any>()
	var enabled : Boolean = false

	class Info(val name : String, params : HashMap<String, String>) {
		var params : Map<String, String> = params
	}
}
