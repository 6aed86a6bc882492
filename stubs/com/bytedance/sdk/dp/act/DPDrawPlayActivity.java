// Stands in for the ByteDance content SDK's draw video page (com.bytedance.sdk.dp.act), which no
// registry serves. No video page stands behind it, so opening one does nothing.
package com.bytedance.sdk.dp.act;

import android.app.Activity;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPNewsListener;

import java.util.Map;

import app.ads.model.DrawVideoItem;

public class DPDrawPlayActivity extends Activity {

    public static void oO0oo0(DrawVideoItem item, String drawAdCodeId, String drawNativeAdCodeId,
                              String scene, IDPNewsListener listener, IDPAdListener adListener,
                              float reportTopPadding, Map<String, Object> extra) {
    }
}
