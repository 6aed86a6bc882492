/*
 * Declares a single callback that accepts a result of any non-null type.
 */
package com.example.ui.model

interface ResultConsumer {
    fun accept(result: Any)
}
