/*
 * Returns its string unchanged; LabelFormatter uses it for joining keys.
 */
package app.console

object StringPassthroughLambda : (String) -> String {

    override fun invoke(p1: String): String {
        return p1
    }
}
