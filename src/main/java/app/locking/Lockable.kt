/*
 * Declares a minimal lock and unlock pair, which LockWrapper implements over a Lock.
 */
package app.locking

interface Lockable {
    fun lock()
    fun unlock()
}
