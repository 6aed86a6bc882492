/*
 * A Callable that returns the Long given at construction on every call.
 */
package app.ads.config

import java.util.concurrent.Callable

/**
 * Long值的Callable实现
 * 
 * 用于返回常量值的Callable实现
 */
class LongValueCallable<V>(val value: Long) : Callable<Long> {
    override fun call(): Long = value
}
