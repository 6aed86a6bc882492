/*
 * Callback that converts its number to Int and discards it.
 */
package app.console

object UnitIntLambda : (Number) -> Unit {
    override fun invoke(p1: Number) {
        p1.toInt()
    }
}
