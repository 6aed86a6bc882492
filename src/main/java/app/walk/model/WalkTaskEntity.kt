package app.walk.model

import com.mc.cpyr.lib_common.databinding.DrawableLoader

// ====================  数据实体 ====================
data class WalkTaskEntity(
    val title: String,
    val subTitle: String,
    val img: Int,
    val background: DrawableLoader.Background? = null, // 任务背景
    val runnable: Runnable
)
