package app.ui.shape

/**
 * 状态持有者类
 * 用于统计已创建的背景Drawable数量
 */
class StateHolder(@JvmField var state: Int)
