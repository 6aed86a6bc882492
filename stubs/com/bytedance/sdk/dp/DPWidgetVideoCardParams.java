// Stands in for the ByteDance content SDK (com.bytedance.sdk.dp), which no registry serves.
package com.bytedance.sdk.dp;

public final class DPWidgetVideoCardParams {
    public int mCardHeight;
}
