/*
 * Concatenates two strings, the first followed by the second.
 */
package app.support.lang.concat

object TextConcat {
    fun concatTwo(first: String, second: String): String = first + second
}
