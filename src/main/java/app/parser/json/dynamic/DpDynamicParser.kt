/*
 * Parses a JSON string into a FeedRequest using one shared Gson instance.
 */
package app.parser.json.dynamic

import app.ads.model.FeedRequest
import com.google.gson.Gson
import com.google.gson.JsonParseException

object DpDynamicParser {

    private val gson = Gson()

    fun parseDocId(json: String?): FeedRequest? {
        // Gson returns null for null or empty input, and malformed JSON is caught and mapped to
        // null. Other exceptions still propagate.
        return try {
            gson.fromJson(json, FeedRequest::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }
}
