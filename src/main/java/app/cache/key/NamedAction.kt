/*
 * Pairs a name with a suspending action that returns whether it succeeded.
 */
package app.cache.key

import kotlinx.coroutines.CoroutineScope

class NamedAction(
    val name: String,
    val action: suspend CoroutineScope.() -> Boolean,
) {
    var revision: Int = 0
}
