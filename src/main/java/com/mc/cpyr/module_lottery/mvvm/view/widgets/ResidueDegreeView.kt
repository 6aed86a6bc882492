/*
 * Compound layout showing a count and an on/off switch, both read from XML attributes when the
 * view is built and kept in step by the setters. The init block inflates the layout, reads the
 * styled attributes, finds the two child views and then passes the values through setAutoNum and
 * setAutoLottery so the views match the fields.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import net.diandroidwgx.tdpctsbanana.R.styleable as Styleable
import app.security.strings.codec.core.StringDecoder
import net.diandroidwgx.tdpctsbanana.R

class ResidueDegreeView(
    context: Context,
    attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs, 0) {

    private var autoNum = 50

    private var autoLottery = true

    private var switchView: SwitchCompat

    private var numberText: AppCompatTextView


    /**
     * Both child views must be found before the setters run, since each setter writes to one of
     * them.
     */
    init {
        val view = View.inflate(context, R.layout.d35, this)
        val typeArray = context.obtainStyledAttributes(attrs, Styleable.ResidueDegreeView)
        // Index 0 holds the count and index 1 the switch state, with defaults of 50 and true.
        autoNum = typeArray.getInt(0, 50)
        autoLottery = typeArray.getBoolean(1, true)
        typeArray.recycle()

        switchView = view.findViewById(R.id.vmd)
        numberText = view.findViewById(R.id.f2i)
        setAutoNum(autoNum)
        setAutoLottery(autoLottery)

    }

    fun setAutoLottery(value: Boolean) {
        autoLottery = value
        switchView.isChecked = value
    }

    fun setAutoNum(value: Int) {
        autoNum = value
        // Negative counts leave the text unchanged
        if (value >= 0) numberText.text = "${StringDecoder.decode(byteArrayOf(), 117)}$value"
    }

    /**
     * This replaces any earlier listener, and setAutoLottery fires it whenever the checked state
     * actually changes.
     */
    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener) {
        switchView.setOnCheckedChangeListener(listener)
    }


}
