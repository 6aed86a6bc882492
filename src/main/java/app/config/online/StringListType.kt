/*
 * Gives Gson a type token for a JSON array of strings.
 */
package app.config.online

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<List<String>>()
