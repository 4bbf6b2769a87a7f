/*
 * Declares starting, stopping and feature checks around an Android Service.
 */
package app.service

import android.app.Service

interface ServiceController {

    fun start()

    fun isSupported(feature: Int): Boolean

    fun getService(): Service

    fun stop()
}
