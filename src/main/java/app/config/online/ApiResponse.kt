/*
 * Generic response envelope with a numeric code, an optional message and an optional payload, all
 * mutable.
 */
package app.config.online

class ApiResponse<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null
}
