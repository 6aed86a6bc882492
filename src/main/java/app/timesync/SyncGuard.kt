/*
 * Wraps one AtomicBoolean, initially false, shared across threads.
 */
package app.timesync

import java.util.concurrent.atomic.AtomicBoolean

class SyncGuard {     val pendingRequest = AtomicBoolean(false) }
