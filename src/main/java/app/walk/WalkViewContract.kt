/*
 * The calls a walking screen must answer: it hands over its root layout, shows step, distance,
 * calorie, progress and gold values, fills task lists and shows a banner ad. Distance and calories
 * arrive as ready-made strings.
 */
package app.walk

import android.widget.RelativeLayout
import app.walk.model.WalkTaskEntity

interface WalkViewContract {

    fun getChildRootLyt(): RelativeLayout

    fun animateStepCount(stepCount: Int)

    fun showBannerAd()

    fun setStepList(data: List<WalkTaskEntity>)

    fun setupViews()

    fun showStepTips(steps: Int)

    fun setProgress(progressValue: Int)

    fun setCalories(calories: String)

    fun setDataList(data: List<WalkTaskEntity>)

    fun setKilometer(kilometer: String)

    fun setStepCount(step: String)

    fun setUserGold(gold: Int)
}
