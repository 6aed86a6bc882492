// Stands in for the ByteDance content SDK (com.bytedance.sdk.dp), which no registry serves.
// Init reports success to the listener of the config; widgets hold an empty page.
package com.bytedance.sdk.dp;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return new EmptyWidget();
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return new EmptyWidget();
        }
    };

    private DPSdk() {
    }

    public static void init(Context context, String configName, DPSdkConfig config) {
        if (config != null && config.initListener != null) {
            config.initListener.onInitComplete(true);
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    static final class EmptyWidget implements IDPWidget {
        private final Fragment fragment = new Fragment();

        @Override
        public Fragment getFragment() {
            return fragment;
        }
    }
}
