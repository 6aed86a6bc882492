// Stand-in for FlycoRoundView's com.flyco.roundview.RoundTextView (not served by any registry): a plain TextView.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {

    public RoundTextView(Context context) {
        super(context);
    }

    /**
     * Ignores the rv_ attributes in attrs, which FlycoRoundView's RoundTextView reads to draw its
     * rounded background.
     */
    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
