/*
 * Type alias under which EntryMap is exactly the standard HashMap.
 */
package support.collection

typealias EntryMap<K, V> = HashMap<K, V>
