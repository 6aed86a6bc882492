/*
 * Holds a mutable list of Entry objects that starts empty; Entry carries no data.
 */
package app.lock.unlock

internal class ComponentStack {

    val stack: MutableList<Entry> = mutableListOf()

    class Entry
}
