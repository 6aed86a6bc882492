/*
 * Declares one factory method taking three untyped arguments and returning an untyped result.
 */
package app.ui.model

interface AdConfigHolder {

    fun create(context: Any, unused: Any, tab: Any?): Any
}
