/*
 * Static entry points onto Glide: each overload returns Glide's RequestManager for the given
 * context or view, which ties requests to that scope's lifecycle.
 */
package com.media.image.loader;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class ImageLoader {
    private ImageLoader() {
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }

    @NonNull
    public static RequestManager with(@NonNull View view) {
        return Glide.with(view);
    }
}
