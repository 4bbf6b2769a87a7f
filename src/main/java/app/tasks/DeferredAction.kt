package app.tasks

import server.ServerConfig
import app.vpn.ConfigCenter

class DeferredAction(val kind: Int, val payload: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                payload as ViewHandler
                throw NullPointerException()
            }
            else -> {
                val config = payload as ServerConfig
                ConfigCenter.getInstance().setVipServers(config.fastServers)
            }
        }
    }
}
