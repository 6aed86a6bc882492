/*
 * Type alias under which ObjectMap is exactly the standard HashMap.
 */
package support.collection

typealias ObjectMap<K, V> = HashMap<K, V>
