// Stands in for the ByteDance content SDK's news detail page (com.bytedance.sdk.dp.act), which no
// registry serves. No detail page stands behind it, so opening one does nothing.
package com.bytedance.sdk.dp.act;

import android.app.Activity;

import dpsdk.core.internal.content.ui.detail.NewsDetailParams;

public class DPNewsDetailActivity extends Activity {

    public static void oo0Ooo0o(NewsDetailParams params) {
    }
}
