/*
 * Renders a string as a quoted, escaped JavaScript literal for JsCaller.
 */
package app.jsbridge.core.inject.call.arg

import org.json.JSONObject

class StringArg(val value: String) {

    fun toJs(): String = JSONObject.quote(value)
}
