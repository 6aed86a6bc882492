/*
 * One step record: a mutable selection flag plus fixed total, step and date values.
 */
package app.core.shared.module.step.bean

class StepItem(
    var isSelected: Boolean,
    val total: Int,
    val step: Int,
    val date: Long
)
