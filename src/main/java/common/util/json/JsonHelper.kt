/*
 * Parses JSON into an object of the given class with one shared Gson instance.
 */
package common.util.json

import com.google.gson.Gson
import com.google.gson.JsonParseException

object JsonHelper {

    private val gson = Gson()

    /**
     * A null string gives null, and malformed JSON is caught as JsonParseException and also gives
     * null.
     */
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        return try {
            gson.fromJson(json, clazz)
        } catch (e: JsonParseException) {
            null
        }
    }
}
