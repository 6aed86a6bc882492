/*
 * Shares one lazily built set of listeners whose iterators see a snapshot, unaffected by later
 * changes.
 */
package app.holder

import java.util.concurrent.CopyOnWriteArraySet

class ListenerHub {
	val listeners = CopyOnWriteArraySet<Any>()

	companion object {
		val instance =
			lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ListenerHub() }
	}
}
