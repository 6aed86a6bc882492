/*
 * Observer of Any whose onChanged forwards every value to handle, so implementers write only
 * handle.
 */
package support.observer

interface Observer : androidx.lifecycle.Observer<Any> {

    fun handle(event: Any)

    override fun onChanged(value: Any) = handle(value)
}
