/*
 * Turns per-state shape settings into GradientDrawables and installs them as a view's background.
 * applyBackground calls createDrawable once for each of seven view states, and all seven calls
 * share one StateHolder. Its count rises only for states that produced a drawable. createDrawable
 * returns null when every setting of a state is zero, so zero means unset throughout, colors
 * included. The final count picks the outcome: zero leaves the existing background alone, a single
 * normal drawable is set directly, and any other result is wrapped in a StateListDrawable whose
 * entries are added in a fixed order.
 */
package app.ui.shape

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import app.ui.util2.DensityUtils

/**
 * 背景构建器类
 * 包含了创建和应用各种状态背景的逻辑
 */
object BackgroundBuilder {

    /**
     * 将DP单位转换为像素
     * @param view 用于获取上下文的视图
     * @param dpValue DP值
     * @return 转换后的像素值
     */
    fun toPixels(view: View, dpValue: Float): Float {
        // Converts through DensityUtils.dpToPx with the view's context and widens the result to
        // Float. Every length in createDrawable except the stroke width passes through here.
        return DensityUtils.dpToPx(view.context, dpValue).toFloat()
    }

    /**
     * 检查浮点值是否为零
     * @return 如果值为0返回true，否则返回false
     */
    fun isZeroDimension(value: Float): Boolean = value == 0f

    /**
     * 检查整数值是否为零
     * @return 如果值为0返回true，否则返回false
     */
    fun isZeroValue(value: Int): Boolean = value == 0

    /**
     * 为特定状态创建背景Drawable
     * 根据提供的参数配置GradientDrawable，支持纯色、线性渐变和径向渐变
     *
     * @param view 视图组件
     * @param state 跟踪已创建的有效绘制器数量的状态持有者
     *
     * 形状属性:
     * @param solid 背景色
     * @param radius 圆角半径，不为0时用于所有角
     * @param radiusTopLeftPx 左上角圆角半径
     * @param radiusBottomLeftPx 左下角圆角半径
     * @param radiusBottomRightPx 右下角圆角半径
     * @param radiusTopRightPx 右上角圆角半径
     * @param stroke 描边颜色
     * @param strokeWidth 描边宽度
     * @param dashWidth 虚线宽度
     * @param dashGap 虚线间隔
     *
     * 渐变属性:
     * @param orientation 渐变方向，可以是上到下(Top Bottom)、右上到左下(TR BL)、
     * 右到左(Right Left)、右下到左上(BR TL)、下到上(Bottom Top)、
     * 左下到右上(BL TR)、左到右(Left Right)、左上到右下(TL BR)
     * @param gradientType 渐变类型，可以是线性(Linear Gradient)、
     * 径向(Radial Gradient)或扫描(Sweep Gradient)渐变
     * @param gradientStartColor 渐变起始颜色
     * @param gradientCenterColor 渐变中心颜色
     * @param gradientEndColor 渐变结束颜色
     * @param centerX 水平中心位置，用于径向渐变，为0时使用0.5f
     * @param centerY 垂直中心位置，用于径向渐变，为0时使用0.5f
     * @param gradientRadius 渐变半径，用于径向渐变
     *
     * @return 配置好的Drawable，如果没有属性被指定则返回null
     */
    fun createDrawable(
        view: View, state: StateHolder,
        radius: Float, radiusTopLeftPx: Float, radiusBottomLeftPx: Float,
        radiusBottomRightPx: Float, radiusTopRightPx: Float, solid: Int,
        stroke: Int, strokeWidth: Float, dashWidth: Float,
        dashGap: Float, orientation: Int, gradientType: Int,
        gradientStartColor: Int, gradientCenterColor: Int, gradientEndColor: Int,
        centerX: Float, centerY: Float, gradientRadius: Float
    ): Drawable? {

        // All eighteen settings must be zero for the state to count as unspecified. A single
        // non-zero value produces a drawable and bumps the counter, even if it is only an
        // orientation or a dash gap. Colors are compared with zero, so a fully transparent color
        // (0x00000000) cannot be told apart from an unset one.
        if (isZeroDimension(radius)
            && isZeroDimension(radiusTopLeftPx)
            && isZeroDimension(radiusBottomLeftPx)
            && isZeroDimension(radiusBottomRightPx)
            && isZeroDimension(radiusTopRightPx)
            && isZeroValue(solid)
            && isZeroValue(stroke)
            && isZeroDimension(strokeWidth)
            && isZeroDimension(dashWidth)
            && isZeroDimension(dashGap)
            && isZeroValue(orientation)
            && isZeroValue(gradientType)
            && isZeroValue(gradientStartColor)
            && isZeroValue(gradientCenterColor)
            && isZeroValue(gradientEndColor)
            && isZeroDimension(centerX)
            && isZeroDimension(centerY)
            && isZeroDimension(gradientRadius)
        ) {
            // Returning before the counter increment keeps StateHolder.state equal to the number
            // of non-null drawables built so far.
            return null
        }

        // 创建GradientDrawable实例
        val drawable = GradientDrawable()

        // 设置圆角
        val cornerRadii = if (radius != 0.0f) {
            // 如果统一半径不为0，设置所有角为相同半径
            floatArrayOf(
                toPixels(view, radius), toPixels(view, radius),
                toPixels(view, radius), toPixels(view, radius),
                toPixels(view, radius), toPixels(view, radius),
                toPixels(view, radius), toPixels(view, radius)
            )
        } else {
            // 否则根据各个角设置不同半径
            floatArrayOf(
                toPixels(view, radiusTopLeftPx), toPixels(view, radiusTopLeftPx),
                toPixels(view, radiusTopRightPx), toPixels(view, radiusTopRightPx),
                toPixels(view, radiusBottomRightPx), toPixels(view, radiusBottomRightPx),
                toPixels(view, radiusBottomLeftPx), toPixels(view, radiusBottomLeftPx)
            )
        }
        // setCornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so each corner value is written twice. A non-zero uniform radius overrides
        // every per-corner value: radius 4 with radiusTopLeftPx 10 still gives four 4dp corners.
        drawable.setCornerRadii(cornerRadii)

        // 设置背景颜色
        if (solid != 0) {
            // 如果指定了纯色
            drawable.setColor(solid)
        } else if (gradientStartColor != 0 || gradientCenterColor != 0 || gradientEndColor != 0) {
            // 如果指定了渐变颜色
            drawable.setColors(
                if (gradientCenterColor != 0) intArrayOf(
                    gradientStartColor,
                    gradientCenterColor,
                    gradientEndColor
                ) else intArrayOf(gradientStartColor, gradientEndColor)
            )

            // 设置渐变类型
            drawable.gradientType = gradientType

            // 设置渐变方向
            val degrees: GradientDrawable.Orientation = when (orientation) {
                // This block only runs when solid is zero and some gradient color is non-zero, so
                // a solid color overrides every gradient setting. A zero center color is left out
                // of the color array: start 0xFFFF0000, center 0 and end 0xFF0000FF give a
                // two-color gradient. Orientation codes 0 to 7 step clockwise through the eight
                // directions, starting from top-to-bottom. Any other code falls back to
                // TOP_BOTTOM, the same as 0.
                0 -> GradientDrawable.Orientation.TOP_BOTTOM
                1 -> GradientDrawable.Orientation.TR_BL
                2 -> GradientDrawable.Orientation.RIGHT_LEFT
                3 -> GradientDrawable.Orientation.BR_TL
                4 -> GradientDrawable.Orientation.BOTTOM_TOP
                5 -> GradientDrawable.Orientation.BL_TR
                6 -> GradientDrawable.Orientation.LEFT_RIGHT
                7 -> GradientDrawable.Orientation.TL_BR
                else -> GradientDrawable.Orientation.TOP_BOTTOM
            }
            // Orientation is set for every gradient type. gradientType is passed through as given
            // and compares against GradientDrawable's LINEAR_GRADIENT (0), RADIAL_GRADIENT (1) and
            // SWEEP_GRADIENT (2), so 0 means linear.
            drawable.orientation = degrees

            // 设置径向渐变的中心和半径
            if (gradientType == GradientDrawable.RADIAL_GRADIENT) {
                // 如果中心坐标为0，使用默认值0.5(中心位置)
                val finalCenterX = if (centerX != 0.0f) centerX else 0.5f
                // A center of exactly 0 cannot be requested, because 0 is read as unset and
                // becomes 0.5. For example, centerX 0 with centerY 0.25 yields (0.5, 0.25).
                val finalCenterY = if (centerY != 0.0f) centerY else 0.5f
                // The center values are passed unconverted, as fractions of the drawable's bounds.
                // gradientRadius, by contrast, goes through toPixels as a dp length, and a
                // gradientRadius of 0 is still applied.
                drawable.setGradientCenter(finalCenterX, finalCenterY)
                // 设置渐变半径
                drawable.gradientRadius = toPixels(view, gradientRadius)
            }
        }

        // 统计已创建的Drawable数量
        state.state++

        // 配置描边
        drawable.setStroke(
            DensityUtils.dpToPx(view.context, strokeWidth),
            stroke, toPixels(view, dashWidth), toPixels(view, dashGap)
        )

        // Every non-null result has had setStroke called, even when stroke width and color are
        // both zero. The stroke width goes through dpToPx directly because setStroke takes an
        // integer width, while the dash values are floats from toPixels.
        return drawable
    }

    /**
     * 应用背景到视图
     * 从提供的参数为所有状态创建并应用drawable
     */
    fun applyBackground(
        view: View,
        // 普通状态
        normalRadius: Float, normalRadiusTopLeftPx: Float, normalRadiusBottomLeftPx: Float,
        normalRadiusBottomRightPx: Float, normalRadiusTopRightPx: Float, normalSolid: Int,
        normalStroke: Int, normalStrokeWidth: Float, normalDashWidth: Float,
        normalDashGap: Float, normalOrientation: Int, normalGradientType: Int,
        normalGradientStartColor: Int, normalGradientCenterColor: Int, normalGradientEndColor: Int,
        normalCenterX: Float, normalCenterY: Float, normalGradientRadius: Float,

        // 选中状态
        checkedRadius: Float, checkedRadiusTopLeftPx: Float, checkedRadiusBottomLeftPx: Float,
        checkedRadiusBottomRightPx: Float, checkedRadiusTopRightPx: Float, checkedSolid: Int,
        checkedStroke: Int, checkedStrokeWidth: Float, checkedDashWidth: Float,
        checkedDashGap: Float, checkedOrientation: Int, checkedGradientType: Int,
        checkedGradientStartColor: Int, checkedGradientCenterColor: Int, checkedGradientEndColor: Int,
        checkedCenterX: Float, checkedCenterY: Float, checkedGradientRadius: Float,

        // 可选状态
        checkableRadius: Float, checkableRadiusTopLeftPx: Float, checkableRadiusBottomLeftPx: Float,
        checkableRadiusBottomRightPx: Float, checkableRadiusTopRightPx: Float, checkableSolid: Int,
        checkableStroke: Int, checkableStrokeWidth: Float, checkableDashWidth: Float,
        checkableDashGap: Float, checkableOrientation: Int, checkableGradientType: Int,
        checkableGradientStartColor: Int, checkableGradientCenterColor: Int, checkableGradientEndColor: Int,
        checkableCenterX: Float, checkableCenterY: Float, checkableGradientRadius: Float,

        // 聚焦状态
        focusedRadius: Float, focusedRadiusTopLeftPx: Float, focusedRadiusBottomLeftPx: Float,
        focusedRadiusBottomRightPx: Float, focusedRadiusTopRightPx: Float, focusedSolid: Int,
        focusedStroke: Int, focusedStrokeWidth: Float, focusedDashWidth: Float,
        focusedDashGap: Float, focusedOrientation: Int, focusedGradientType: Int,
        focusedGradientStartColor: Int, focusedGradientCenterColor: Int, focusedGradientEndColor: Int,
        focusedCenterX: Float, focusedCenterY: Float, focusedGradientRadius: Float,

        // 按下状态
        pressedRadius: Float, pressedRadiusTopLeftPx: Float, pressedRadiusBottomLeftPx: Float,
        pressedRadiusBottomRightPx: Float, pressedRadiusTopRightPx: Float, pressedSolid: Int,
        pressedStroke: Int, pressedStrokeWidth: Float, pressedDashWidth: Float,
        pressedDashGap: Float, pressedOrientation: Int, pressedGradientType: Int,
        pressedGradientStartColor: Int, pressedGradientCenterColor: Int, pressedGradientEndColor: Int,
        pressedCenterX: Float, pressedCenterY: Float, pressedGradientRadius: Float,

        // 选择状态
        selected_radius: Float, selected_radius_top_left_px: Float, selected_radius_bottom_left_px: Float,
        selected_radius_bottom_right_px: Float, selected_radius_top_right_px: Float, selected_solid: Int,
        selected_stroke: Int, selected_stroke_width: Float, selected_dash_width: Float,
        selected_dash_gap: Float, selected_orientation: Int, selected_gradient_type: Int,
        selected_gradient_start_color: Int, selected_gradient_center_color: Int, selected_gradient_end_color: Int,
        selected_center_x: Float, selected_center_y: Float, selected_gradient_radius: Float,

        // 启用状态
        enabled_radius: Float, enabled_radius_top_left_px: Float, enabled_radius_bottom_left_px: Float,
        enabled_radius_bottom_right_px: Float, enabled_radius_top_right_px: Float, enabled_solid: Int,
        enabled_stroke: Int, enabled_stroke_width: Float, enabled_dash_width: Float,
        enabled_dash_gap: Float, enabled_orientation: Int, enabled_gradient_type: Int,
        enabled_gradient_start_color: Int, enabled_gradient_center_color: Int, enabled_gradient_end_color: Int,
        enabled_center_x: Float, enabled_center_y: Float, enabled_gradient_radius: Float,

        // 未使用的Drawable参数
        outputNormalDrawable: Drawable?, outputCheckedDrawable: Drawable?,
        outputCheckableDrawable: Drawable?, outputFocusedDrawable: Drawable?,
        outputPressedDrawable: Drawable?, outputSelectDrawable: Drawable?,
        outputEnabledDrawable: Drawable?
    ) {
        // 状态跟踪器
        val stateCounter = StateHolder(0)

        // 为各个状态创建drawable
        val normalBg = createDrawable(
            view, stateCounter,
            normalRadius, normalRadiusTopLeftPx, normalRadiusBottomLeftPx,
            normalRadiusBottomRightPx, normalRadiusTopRightPx, normalSolid,
            normalStroke, normalStrokeWidth, normalDashWidth,
            normalDashGap, normalOrientation, normalGradientType,
            normalGradientStartColor, normalGradientCenterColor, normalGradientEndColor,
            normalCenterX, normalCenterY, normalGradientRadius
        )

        // Each state is built independently with the shared stateCounter. After the seven calls,
        // the counter equals the number of non-null drawables among normalBg through enabledBg.
        val checkedBg = createDrawable(
            view, stateCounter,
            checkedRadius, checkedRadiusTopLeftPx, checkedRadiusBottomLeftPx,
            checkedRadiusBottomRightPx, checkedRadiusTopRightPx, checkedSolid,
            checkedStroke, checkedStrokeWidth, checkedDashWidth,
            checkedDashGap, checkedOrientation, checkedGradientType,
            checkedGradientStartColor, checkedGradientCenterColor, checkedGradientEndColor,
            checkedCenterX, checkedCenterY, checkedGradientRadius
        )

        val checkableBg = createDrawable(
            view, stateCounter,
            checkableRadius, checkableRadiusTopLeftPx, checkableRadiusBottomLeftPx,
            checkableRadiusBottomRightPx, checkableRadiusTopRightPx, checkableSolid,
            checkableStroke, checkableStrokeWidth, checkableDashWidth,
            checkableDashGap, checkableOrientation, checkableGradientType,
            checkableGradientStartColor, checkableGradientCenterColor, checkableGradientEndColor,
            checkableCenterX, checkableCenterY, checkableGradientRadius
        )

        val focusedBg = createDrawable(
            view, stateCounter,
            focusedRadius, focusedRadiusTopLeftPx, focusedRadiusBottomLeftPx,
            focusedRadiusBottomRightPx, focusedRadiusTopRightPx, focusedSolid,
            focusedStroke, focusedStrokeWidth, focusedDashWidth,
            focusedDashGap, focusedOrientation, focusedGradientType,
            focusedGradientStartColor, focusedGradientCenterColor, focusedGradientEndColor,
            focusedCenterX, focusedCenterY, focusedGradientRadius
        )

        val pressedBg = createDrawable(
            view, stateCounter,
            pressedRadius, pressedRadiusTopLeftPx, pressedRadiusBottomLeftPx,
            pressedRadiusBottomRightPx, pressedRadiusTopRightPx, pressedSolid,
            pressedStroke, pressedStrokeWidth, pressedDashWidth,
            pressedDashGap, pressedOrientation, pressedGradientType,
            pressedGradientStartColor, pressedGradientCenterColor, pressedGradientEndColor,
            pressedCenterX, pressedCenterY, pressedGradientRadius
        )

        val selectedBg = createDrawable(
            view, stateCounter,
            selected_radius, selected_radius_top_left_px, selected_radius_bottom_left_px,
            selected_radius_bottom_right_px, selected_radius_top_right_px, selected_solid,
            selected_stroke, selected_stroke_width, selected_dash_width,
            selected_dash_gap, selected_orientation, selected_gradient_type,
            selected_gradient_start_color, selected_gradient_center_color, selected_gradient_end_color,
            selected_center_x, selected_center_y, selected_gradient_radius
        )

        val enabledBg = createDrawable(
            view, stateCounter,
            enabled_radius, enabled_radius_top_left_px, enabled_radius_bottom_left_px,
            enabled_radius_bottom_right_px, enabled_radius_top_right_px, enabled_solid,
            enabled_stroke, enabled_stroke_width, enabled_dash_width,
            enabled_dash_gap, enabled_orientation, enabled_gradient_type,
            enabled_gradient_start_color, enabled_gradient_center_color, enabled_gradient_end_color,
            enabled_center_x, enabled_center_y, enabled_gradient_radius
        )

        // 根据处理的状态数量确定如何应用背景
        when (stateCounter.state) {
            // Every state was unspecified, so the view keeps whatever background it already had.
            0 -> {
                // 未处理任何状态 - 不应用自定义背景
                return
            }

            // With exactly one drawable there are two outcomes. If it is the normal one, it
            // becomes the background without a selector. Otherwise that single state drawable is
            // wrapped in a selector. For example, setting only pressedSolid gives a count of 1
            // with normalBg null, so the selector holds the pressed drawable followed by the
            // view's previous background, if there is one.
            1 -> {
                // 只处理了一种状态 - 若为普通状态则直接应用
                if (normalBg != null) {
                    // No StateListDrawable is built here, so the normal drawable shows in every
                    // view state.
                    view.background = normalBg
                } else {
                    val finalBg = StateListDrawable()

                    // StateListDrawable uses the first entry whose state set matches, so the add
                    // order sets priority: checked, checkable, focused, pressed, selected,
                    // enabled. A view that is both focused and pressed therefore shows the focused
                    // drawable.
                    if (checkedBg != null) {
                        finalBg.addState(intArrayOf(android.R.attr.state_checked), checkedBg)
                    }

                    if (checkableBg != null) {
                        finalBg.addState(intArrayOf(android.R.attr.state_checkable), checkableBg)
                    }

                    if (focusedBg != null) {
                        finalBg.addState(intArrayOf(android.R.attr.state_focused), focusedBg)
                    }

                    if (pressedBg != null) {
                        finalBg.addState(intArrayOf(android.R.attr.state_pressed), pressedBg)
                    }

                    if (selectedBg != null) {
                        finalBg.addState(intArrayOf(android.R.attr.state_selected), selectedBg)
                    }

                    // Enabled is added after the other states, so for an enabled view it applies
                    // whenever none of the earlier states match.
                    if (enabledBg != null) {
                        finalBg.addState(intArrayOf(android.R.attr.state_enabled), enabledBg)
                    }

                    if (normalBg != null) {
                        finalBg.addState(intArrayOf(0), normalBg)
                    } else if (view.background != null) {
                        // view.background is read before the assignment below replaces it, so the
                        // old background becomes the last entry of the selector that takes its
                        // place.
                        finalBg.addState(intArrayOf(0), view.background)
                    }

                    // 设置最终的background
                    view.background = finalBg
                }
            }

            else -> {
                // 多个状态 - 创建selector
                val finalBg = StateListDrawable()

                // 确保此部分代码与上面相同，以保持一致性
                if (checkedBg != null) {
                    // The entry order and priority match the single-drawable selector above. Two
                    // or more drawables always end up in this branch, including when one of them
                    // is normalBg.
                    finalBg.addState(intArrayOf(android.R.attr.state_checked), checkedBg)
                }

                if (checkableBg != null) {
                    finalBg.addState(intArrayOf(android.R.attr.state_checkable), checkableBg)
                }

                if (focusedBg != null) {
                    finalBg.addState(intArrayOf(android.R.attr.state_focused), focusedBg)
                }

                if (pressedBg != null) {
                    finalBg.addState(intArrayOf(android.R.attr.state_pressed), pressedBg)
                }

                if (selectedBg != null) {
                    finalBg.addState(intArrayOf(android.R.attr.state_selected), selectedBg)
                }

                // With both enabled and normal drawables set, an enabled view matches this entry
                // first, so the normal drawable shows only on disabled views where no earlier
                // state applies.
                if (enabledBg != null) {
                    finalBg.addState(intArrayOf(android.R.attr.state_enabled), enabledBg)
                }

                // The normal drawable, or failing that the previous background, is added last so
                // that every more specific entry is tried before it.
                if (normalBg != null) {
                    finalBg.addState(intArrayOf(0), normalBg)
                } else if (view.background != null) {
                    // With neither a normal drawable nor a previous background, the selector has
                    // no catch-all entry and draws nothing when none of the listed states match.
                    finalBg.addState(intArrayOf(0), view.background)
                }

                // 设置最终的背景
                view.background = finalBg
            }
        }
    }
}
