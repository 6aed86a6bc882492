/*
 * Parses a JSON array into a typed list with one shared Gson instance.
 */
package common.util.json

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

object JsonUtils {

    private val gson = Gson()

    fun <T> parseList(json: String?, clazz: Class<T>): List<T>? {
        return try {
            // The parameterized type tells Gson the element class, so "[1,2]" with Integer gives
            // Integers, not generic numbers; null input gives null.
            gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, clazz).type)
        } catch (e: JsonParseException) {
            null
        }
    }
}
