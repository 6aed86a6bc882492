/*
 * A callback that accepts one integer and does nothing.
 */
package app.console

/**
 * 接收一个整数参数、不做任何处理的空回调
 */
object AdConfigHolder : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
