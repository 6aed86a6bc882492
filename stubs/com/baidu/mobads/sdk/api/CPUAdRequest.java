// Stands in for the Baidu mobads SDK (com.baidu.mobads.sdk.api.CPUAdRequest), which no registry serves.
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    public final int downloadAppConfirmPolicy;
    public final String customUserId;
    public final CpuLpFontSize lpFontSize;

    CPUAdRequest(Builder builder) {
        this.downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
        this.customUserId = builder.customUserId;
        this.lpFontSize = builder.lpFontSize;
    }

    public static class Builder {
        int downloadAppConfirmPolicy;
        String customUserId;
        CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;

        public Builder setDownloadAppConfirmPolicy(int policy) {
            this.downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String userId) {
            this.customUserId = userId;
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize fontSize) {
            this.lpFontSize = fontSize;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
