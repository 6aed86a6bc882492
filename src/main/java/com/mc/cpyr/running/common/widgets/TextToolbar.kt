/*
 * Builds a toolbar view by inflating a data-bound layout into itself. It fills the title, subtitle
 * and background from XML attributes read once in the constructor. An optional style value
 * recolors the texts and adds an icon to the back button. Callers then attach click handlers to
 * the back button and the subtitle.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import net.diandroidwgx.tdpctsbanana.R.styleable as Styleable
import app.wallet.ui.common.view.binding.TextToolbarBinding
import androidx.databinding.DataBindingUtil
import ktx.view.widget.text.setTextColorRes
import net.diandroidwgx.tdpctsbanana.R

class TextToolbar : ConstraintLayout {

    /**
     * Assigned first in the constructor, before any attribute is applied, so the listener setters
     * below always find it set.
     */
    private lateinit var binding: TextToolbarBinding

    private var backgroundDrawable: Drawable

    private var title: String

    private var subtitle: String

    private var style = 0

    constructor(context: Context, attr: AttributeSet?) : super(context, attr, 0) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.eoz, this, true) as TextToolbarBinding
        // Attribute indices read below are 0 for background, 1 for subtitle, 2 for style and 3 for
        // title. A missing background falls back to white, missing texts to empty strings and a
        // missing style to 0.
        val ta = context.obtainStyledAttributes(attr, Styleable.textToolbar)
        backgroundDrawable = ta.getDrawable(0) ?: ColorDrawable(Color.WHITE)
        title = ta.getString(3) ?: ""
        subtitle = ta.getString(1) ?: ""
        style = ta.getInt(2, 0)

        binding.titleView.text = title
        binding.subtitleView.text = subtitle
        binding.container.background = backgroundDrawable

        // Style 1 recolors the texts and puts an icon in front of the back button
        if (style == 1) {
            binding.titleView.setTextColorRes(R.color.mzm)
            binding.subtitleView.setTextColorRes(R.color.mzm)
            binding.backButton.setTextColorRes(R.color.mzm)
            val front =
                ContextCompat.getDrawable(context, R.drawable.azf)?.apply {
                    // Compound drawables need explicit bounds, and the drawable's minimum size
                    // draws it at its intrinsic size. If the drawable can't be resolved, front is
                    // null and the button gets no leading icon.
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }
            binding.backButton.setCompoundDrawables(front, null, null, null)
        }
        // Recycled only after every read, because the typed array can't be used once recycled.
        ta.recycle()
    }

    fun setBackClickListener(listener: OnClickListener) {
        binding.backButton.setOnClickListener(listener)
    }

    fun setMenuClickListener(listener: OnClickListener) {
        // The menu click is attached to the subtitle view, so the subtitle text doubles as the
        // menu's tap target.
        binding.subtitleView.setOnClickListener(listener)
    }
}
