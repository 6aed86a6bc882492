/*
 * Holds a key, a subtitle and the named actions that belong to it.
 */
package app.cache.key

class Descriptor(
    val key: String,
    val subtitle: String,
    val actions: List<NamedAction>,
)
