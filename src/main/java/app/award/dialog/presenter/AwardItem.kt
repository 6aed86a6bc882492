/*
 * Holds a stored award record whose text fields the presenter parses into numbers.
 */
package app.award.dialog.presenter

import app.data.model.TimestampedValue

data class AwardItem(
    var widthText: String?,
    var heightText: String?,
    var valueText: String?,
    var unit: Int?
) : TimestampedValue()
