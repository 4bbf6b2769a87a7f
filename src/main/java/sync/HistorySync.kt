package sync

import kotlinx.coroutines.Job

/** The pending history write of the last visit; a newer visit cancels it. */
object HistorySync {
    /**
     * Holds one job; storing a new one drops the old reference, which keeps running unless
     * cancelled first.
     */
    var job: Job? = null
}
