/*
 * Runs a carousel pager that scales up the page nearest the centre and shrinks (and can fade) the
 * others, flips forward on a timer, and uses a fixed-duration scroller for page moves. The
 * constructor sets padding, the transformer, a page listener, the timer task and the scroller.
 * After that, transformPage, AutoFlipTask and the listener all read and write the same public
 * fields: baseOffset, pageMargin, autoPlay and autoPlayInterval.
 */
package com.tz.gg.zz.cardscreen.flipviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import app.common.text.crypto.strings.StringCipher;
import lib.text.StringDecoder;

public class FlipViewPager extends ViewPager implements ViewPager.PageTransformer {


    /**
     * The first scroll position strictly between 0 and 1 that the transformer sees, kept as the
     * centred page's position; 0 means not yet captured.
     */
    public float baseOffset = 0;
    public boolean animationEnabled = true;
    public boolean fadeEnabled = false;
    /**
     * Lowest alpha a faded page gets; 0.5 by default.
     */
    public float fadeFactor = 1 / 2F;
    public boolean autoPlay = true;
    /**
     * Delay in milliseconds between automatic flips.
     */
    public long autoPlayInterval = 6000;
    public int pageMargin;

    public AutoFlipTask autoFlipTask;

    public FlipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scaled-up pages grow past their own bounds, so children must not be clipped.
        setClipChildren(false);

        setOverScrollMode(View.OVER_SCROLL_NEVER);

        setPageTransformer(false, this);

        // Keeps up to four pages on each side of the current one attached, so neighbours stay laid
        // out for the transformer.
        setOffscreenPageLimit(4);

        // 15dp in pixels; for example, at density 3.0 this is 45px, and transformPage then pads
        // each page by 45 / 3 = 15px.
        pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                15, context.getResources().getDisplayMetrics());
        setPadding(pageMargin, pageMargin, pageMargin, pageMargin);

        addOnPageChangeListener(new PageChangeListener());

        autoFlipTask = new AutoFlipTask();
        // The first flip is scheduled here with the 6000 ms default, so changing autoPlayInterval
        // later only affects reposts made by the task itself.
        postDelayed(autoFlipTask, autoPlayInterval);

        // Swap the pager's internal scroller for one with a fixed duration
        try {
            // Replaces the pager's private scroller through reflection; if this fails, the
            // exception is printed and the default scroller stays.
            Field scrollerField = ViewPager.class.getDeclaredField(StringCipher.decryptString(new byte[]{}, 132));
            scrollerField.setAccessible(true);

            FlipScroller scroller = new FlipScroller(context, new LinearInterpolator());
            // Every page move then takes 500 ms, whatever duration the pager asks for.
            scroller.duration = 500;
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public int getItemCount() {
        if (getAdapter() == null) {
            // With no adapter the count is 0, which makes AutoFlipTask wait and retry.
            return 0;
        }

        return getAdapter().getCount();
    }

    // Enlarges the centered page and shrinks (and optionally fades) its neighbours
    public void transformPage(View page, float position) {

        // With no margin or with animation off, pages keep whatever scale and alpha they last had.
        if (pageMargin <= 0 || !animationEnabled) {
            return;
        }
        int pageLeftRight = pageMargin / 3;
        page.setPadding(pageLeftRight, pageLeftRight, pageLeftRight, pageLeftRight);

        // Example: with side padding, the centred page might report position 0.2, so baseOffset
        // becomes 0.2 and that page's offset is 0.
        if (baseOffset == 0 && position > 0 && position < 1) {
            baseOffset = position;
        }
        float offset = position - baseOffset;

        float scaleOffset = Math.abs(offset);
        // Pages a full step or more away keep their scale and only get the fade alpha.
        if (offset <= -1F || offset >= 1F) {
            if (fadeEnabled) {
                page.setAlpha(fadeFactor);
            }
        } else if (offset == 0F) {
            // At offset 0 with baseOffset 0.2, the scale is 1.2 and the page is fully opaque.
            page.setScaleX(1 + baseOffset);
            page.setScaleY(1 + baseOffset);
            page.setAlpha(1F);
        } else {
            // Scale falls linearly toward 1. For example, offset 0.5 with baseOffset 0.2 gives 0.2
            // * 0.5 + 1 = 1.1, and the alpha is max(0.5, 0.5) = 0.5.
            page.setScaleX(baseOffset * (1 - scaleOffset) + 1);
            page.setScaleY(baseOffset * (1 - scaleOffset) + 1);

            if (fadeEnabled) {
                page.setAlpha(Math.max(fadeFactor, 1 - scaleOffset));
            }
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the repeating flip so no callback runs after detach.
        removeCallbacks(autoFlipTask);

    }

    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
    }

    public void setFadeFactor(float fadeFactor) {
        this.fadeFactor = fadeFactor;
    }

    @Override
    public void setPageMargin(int marginPixels) {
        // Does not call the superclass, so the margin is applied only as padding and in
        // transformPage, not as a gap between pages.
        pageMargin = marginPixels;
        setPadding(pageMargin, pageMargin, pageMargin, pageMargin);
    }

    public class PageChangeListener implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Once page index 1 is selected, padding stops clipping so neighbours show in the
            // padding; nothing here turns clipping back on.
            if (position == 1) {
                FlipViewPager.this.setClipToPadding(false);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    public class AutoFlipTask implements Runnable {

        @Override
        public void run() {
            lib.base.core.common.util.log.Logger.log(StringDecoder.decodeString(new byte[]{}, 89));

            // Returning without reposting ends the cycle; setting autoPlay back to true does not
            // restart it.
            if (!autoPlay) {
                return;
            }
            int itemCount = getItemCount();
            if (itemCount == 0) {
                postDelayed(autoFlipTask, autoPlayInterval);
                return;
            }
            int currentItem = getCurrentItem();
            // Wraps to the first page. For example, with 5 items, current index 4 goes to (4 + 1)
            // % 5 = 0.
            int nextItem = (currentItem + 1) % itemCount;
            setCurrentItem(nextItem);
            postDelayed(autoFlipTask, autoPlayInterval);
        }
    }

    public class FlipScroller extends Scroller {

        /**
         * Default of 250 ms, used when the constructor has not overridden it.
         */
        public int duration = 250;

        public FlipScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY,
                                int dx, int dy, int duration) {
            // The requested duration is ignored in favour of the field.
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY,
                                int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }


    }
}
