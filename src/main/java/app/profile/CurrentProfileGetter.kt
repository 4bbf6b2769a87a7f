/*
 * Function object that returns w_2.j.a(), a nullable w_2, on each call.
 */
package app.profile

import com.facebook.login.w_2

object CurrentProfileGetter : () -> w_2? {
    override fun invoke(): w_2? = w_2.j.a()
}
