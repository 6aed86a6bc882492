/*
 * payload carries whatever an action attaches and starts out null.
 */
package ads.guard

/** An ad handed between guard actions, with the [type] of the action it belongs to. */
class AdInfo(val type: Int) {

    var payload: Any? = null
}
