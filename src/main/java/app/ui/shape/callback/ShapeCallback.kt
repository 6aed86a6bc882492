/*
 * Callbacks signalling load start and finish, and setting a label.
 */
package app.ui.shape.callback

interface ShapeCallback {
    /** 开始加载 */
    fun onLoadStart()

    /** 加载结束 */
    fun onLoadFinish()

    /** 设置标签名 */
    fun setLabel(label: String)
}
