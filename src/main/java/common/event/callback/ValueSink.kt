/*
 * A callback interface that receives values of type T through accept.
 */
package common.event.callback

interface ValueSink<T> {
    fun accept(value: T)
}
