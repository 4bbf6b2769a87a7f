/*
 * Runs a four-packet system ping against a host and turns its summary into results on
 * NetworkPerformanceViewModel. The rounded average round-trip time goes to pingResult and the
 * packet-loss figure to downloadResult. The upload, jitter and latency results then follow as
 * "success" with short delays, or as "failed" with the same delays when any step throws.
 */
package app.network.performance

import android.text.TextUtils
import app.shell.ShellCommandRunner
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

/**
 * Allows only letters, digits and . - : _ with no leading dash, so the host cannot be read as a
 * ping option or split into further command words.
 */
private fun isPlainHost(host: String): Boolean =
    host.isNotEmpty() && !host.startsWith("-") &&
        host.all { it.isLetterOrDigit() || it == '.' || it == '-' || it == ':' || it == '_' }

suspend fun pingTest(host: String, viewModel: NetworkPerformanceViewModel) {
    try {
        // A rejected host throws IllegalArgumentException and takes the failure path.
        require(isPlainHost(host)) { "invalid host" }
        val command = "ping -c 4 $host"
        val commandResult: ShellCommandRunner.CommandResult = ShellCommandRunner.run(command)
        var msg: String = commandResult.output
        // The error stream replaces the output only when the command fails and wrote something
        // there.
        if (commandResult.exitCode != 0 && !TextUtils.isEmpty(commandResult.error)) {
            msg = commandResult.error
        }
        val statIndex: Int = msg.indexOf("min/avg/max/mdev = ")
        // 19 is the length of the statistics label
        val tempMsg: String = msg.substring(statIndex + 19 + 1)
        // The second slash field is the average, e.g. "x/12.6/15.0/1.2 ms" gives 12.6, rounded to
        // 13 and posted as "13 ms".
        val avgMs: String = tempMsg.split("/")[1]
        val avg: Int = avgMs.toDouble().roundToInt()
        viewModel.pingResult.postValue("$avg ms")

        "ping msg = ".plus(msg)
        var packetLossInfo = "0%"
        for (line in msg.split("\n")) {
            if (line.contains("packet loss")) {
                for (info in line.split(",")) {
                    if (info.contains("packet loss")) {
                        // E.g. "4 packets transmitted, 3 received, 25% packet loss" yields "25%";
                        // with no such line it stays "0%".
                        packetLossInfo = info.trim().split(" ")[0]
                    }
                }
            }
        }
        viewModel.downloadResult.postValue(packetLossInfo)

        // The later results are fixed status strings, posted one by one after 300, 500 and 400 ms.
        delay(300L)
        viewModel.uploadResult.postValue("success")
        delay(500L)
        viewModel.jitterResult.postValue("success")
        delay(400L)
        viewModel.latencyResult.postValue("success")
        // isTesting is posted only on this success path.
        viewModel.isTesting.postValue(true)
    } catch (e: Exception) {
        e.printStackTrace()
        delay(300L)
        viewModel.uploadResult.postValue("failed")
        delay(500L)
        viewModel.jitterResult.postValue("failed")
        delay(400L)
        viewModel.latencyResult.postValue("failed")
    }
}
