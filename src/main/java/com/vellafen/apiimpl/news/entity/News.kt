/*
 * One news item; every field defaults to empty rather than null.
 */
package com.vellafen.apiimpl.news.entity

class News {
    var title: String = ""
    var from: String = ""
    var timestamp: String = ""
    var imageUrls: List<String> = emptyList()
    var url: String = ""
}
