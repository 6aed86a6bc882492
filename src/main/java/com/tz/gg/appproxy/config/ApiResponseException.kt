/*
 * Exception that keeps the response code as respCode alongside its message.
 */
package com.tz.gg.appproxy.config

class ApiResponseException(message: String, val respCode: Int, respMsg: String) : Exception(message)
