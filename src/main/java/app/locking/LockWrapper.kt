/*
 * Adapts any Lock, by default a new ReentrantLock, to Lockable. Subclasses may override lock, but
 * unlock is final.
 */
package app.locking

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class LockWrapper(
    val lock: Lock = ReentrantLock()
) : Lockable {
    override fun lock() {
        lock.lock()
    }
    final override fun unlock() {
        lock.unlock()
    }
}
