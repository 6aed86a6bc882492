// Stands in for the Baidu mobads SDK (com.baidu.mobads.sdk.api.CpuLpFontSize), which no registry serves.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL,
    REGULAR,
    LARGE,
    EXTRA_LARGE,
    XX_LARGE
}
