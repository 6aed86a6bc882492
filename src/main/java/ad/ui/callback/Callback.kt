/*
 * As a fun interface it can be created from a lambda, whose body becomes onComplete.
 */
package ad.ui.callback

/**
 * 无参数回调接口
 */
fun interface Callback {

    fun onComplete()
}
