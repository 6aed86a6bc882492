// Stand-in for the vimedia ad SDK's native ad data (com.vimedia.ad.nat.NativeData).
package com.vimedia.ad.nat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class NativeData {
    public void registerView(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
    }
}
