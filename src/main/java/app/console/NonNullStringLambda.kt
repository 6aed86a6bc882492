/*
 * A function object that returns its string argument unchanged.
 */
package app.console

/**
 * 原样返回传入文本的 Lambda
 */
object NonNullStringLambda : Function1<String, String> {
    override fun invoke(p1: String): String {
        return p1
    }
}
