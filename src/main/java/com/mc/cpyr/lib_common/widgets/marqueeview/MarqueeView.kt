/*
 * Rotates a list of messages in a ViewFlipper, one TextView per message, with text style, gravity
 * and in/out animations read from styled attributes. getOrCreateItemView either builds a new
 * TextView or reuses the child after the one on show, then fills in its text and tags it with
 * currentIndex. position reads that tag back from the current view, and the click listener reports
 * it.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import net.diandroidwgx.tdpctsbanana.R.styleable as Styleable
import app.marquee.TitleProvider
import net.diandroidwgx.tdpctsbanana.R
import support.fonts.FontLoader

/**
 * T may be any type, but only CharSequence and TitleProvider items produce visible text.
 */
class MarqueeView<T: Any?> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ViewFlipper(context, attrs) {

    private var flipInterval = 3000
    internal var animDuration = 1000
    private var singleLine = false
    private var textSize = 14
    private var textColor = Color.BLACK

    private var typeface: Typeface? = null
    private  var animStyle = 0
    private var gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
    private var inAnimRes = R.anim.gp1
    private var outAnimRes = R.anim.ei2
    var messages: List<T> = ArrayList<T>()
    internal var hasFlipInterval = false
    internal var currentIndex = 0
    internal var autoStart = false

    /**
     * Throws if the displayed child has no Int tag, so children must come from
     * getOrCreateItemView.
     */
    val position: Int
        get() = currentView.tag as Int

    init {
        val a = context.obtainStyledAttributes(attrs, Styleable.MarqueeView,
            ZERO_INDEX, ZERO_INDEX
        )
        flipInterval = a.getInteger(4, flipInterval)
        // Is true only when the attribute at index 0 is set, the same index that animDuration
        // reads next.
        hasFlipInterval = a.hasValue(0)
        animDuration = a.getInteger(0, animDuration)
        singleLine = a.getBoolean(5, false)
        if (a.hasValue(7)) {
            textSize = a.getDimension(7, textSize.toFloat()).toInt()
            // The dimension arrives in pixels and is divided by density before being used as a
            // TextView size: 42px at density 3 gives 14.
            textSize = (textSize / this.context.resources.displayMetrics.density).toInt()
        }
        textColor = a.getColor(6, textColor)
        val fontFamily = a.getResourceId(2, 0)
        if (fontFamily != 0) {
            typeface = FontLoader.loadFont(context, fontFamily)
        }
        // Values other than 0, 1 and 2 keep the left, centre-vertical default.
        when (a.getInt(3, 0)) {
            0 -> gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            1 -> gravity = Gravity.CENTER
            2 -> gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
        if (a.hasValue(1)) {
            animStyle = a.getInt(1, animStyle)
            // An unknown style number leaves the default animation pair.
            when (animStyle) {
                ANIM_DEFAULT -> {
                    inAnimRes = R.anim.gp1
                    outAnimRes = R.anim.ei2
                }

                ANIM_ALPHA -> {
                    inAnimRes = R.anim.ceg
                    outAnimRes = R.anim.e9c
                }

                ANIM_TOP_BOTTOM -> {
                    inAnimRes = R.anim.e31
                    outAnimRes = R.anim.ayk
                }

                ANIM_RIGHT_LEFT -> {
                    inAnimRes = R.anim.po2
                    outAnimRes = R.anim.k8z
                }
            }
        } else {
            inAnimRes = R.anim.gp1
            outAnimRes = R.anim.ei2
        }
        a.recycle()
        // Applies the interval now, because the field alone does not affect the flipper.
        setFlipInterval(flipInterval)
    }

    fun getOrCreateItemView(o: T): TextView {
        val textView: TextView?
        val child = getChildAt((displayedChild + 1) % 3)
        if (child == null) {
            textView = TextView(context)
            // Always adds vertical centring, whatever horizontal gravity was chosen.
            textView.gravity = gravity or Gravity.CENTER_VERTICAL
            textView.setTextColor(textColor)
            textView.textSize = textSize.toFloat()
            textView.includeFontPadding = true
            textView.isSingleLine = singleLine

            if (singleLine) {
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END
            }

            typeface?.let {
                textView.typeface = it
            }
            textView.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    if (onItemClickListener != null) {
                        // Reports the position of the view currently displayed, taken from its
                        // tag, not from the clicked view.
                        onItemClickListener!!.onItemClick(position, v as TextView)
                    }
                }
            })
        } else {
            textView = child as TextView
        }
        // Items of any other type, including null, clear the text.
        textView.text = when (o) {
            is CharSequence -> o
            is TitleProvider -> o.getTitle()
            else -> ""
        }
        // currentIndex is stored as the tag so that position can map the shown view back to its
        // message.
        textView.tag = currentIndex
        return textView
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView)
    }

    companion object {
        private const val ANIM_DEFAULT = 0
        private const val ANIM_ALPHA = 1
        private const val ANIM_TOP_BOTTOM = 2
        private const val ANIM_RIGHT_LEFT = 3

        private const val ZERO_INDEX = 0
    }
}
