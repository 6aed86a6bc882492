/*
 * Sorts modules by ascending tab state, which builds each module's tab on its first comparison.
 */
package app.cache.module

class ItemComparator : Comparator<BaseTab> {
    override fun compare(o1: BaseTab, o2: BaseTab): Int = o1.tab.state.compareTo(o2.tab.state)
}
