/*
 * A news category with its name, c and an availability flag.
 */
package com.vellafen.apiimpl.news.entity

class NewsCate {
    var name: String = ""
    var c: String = ""
    var available: Boolean = false
}
