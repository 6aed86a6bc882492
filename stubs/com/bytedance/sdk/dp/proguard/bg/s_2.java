// Stands in for the image loader bundled in the ByteDance content SDK (com.bytedance.sdk.dp.proguard.bg),
// which no registry serves: it hands out load requests for the app's image loader.
package com.bytedance.sdk.dp.proguard.bg;

import android.content.Context;

import app.ui.image.ImageLoadRequest;

public class s_2 {
    private final Context context;

    private s_2(Context context) {
        this.context = context;
    }

    public static s_2 o0O000O0(Context context) {
        return new s_2(context);
    }

    public ImageLoadRequest oOoOoOo(String url) {
        return new ImageLoadRequest(context, url);
    }
}
