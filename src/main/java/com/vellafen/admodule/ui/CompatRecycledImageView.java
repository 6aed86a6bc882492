/*
 * An ImageView that skips its whole draw pass when its drawable is a BitmapDrawable whose bitmap
 * has been recycled, because drawing a recycled bitmap makes the canvas throw. Any other drawable,
 * and a null bitmap, draws normally through the superclass.
 */
package com.vellafen.admodule.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CompatRecycledImageView extends AppCompatImageView {

    public CompatRecycledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && bitmap.isRecycled()) {
                return;
            }
        }
        super.onDraw(canvas);
    }
}
