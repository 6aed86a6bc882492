package app.textscale.factory

/**
 * 角标接口
 */
interface Badgeable {

    /**
     * 设置角标，传入大于 0 会显示角标，等于或小于 0 会隐藏角标
     */
    fun setBadge(count: Int)

    /**
     * 设置红点
     */
    fun setBadge(show: Boolean)

}
