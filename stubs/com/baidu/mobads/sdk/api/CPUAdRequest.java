// Stands in for the Baidu mobads SDK (com.baidu.mobads.sdk.api.CPUAdRequest), which no registry serves.
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    public final int downloadAppConfirmPolicy;
    public final String customUserId;
    public final CpuLpFontSize lpFontSize;
    public final int listScene;
    public final String keyWords;
    public final java.util.Map<String, String> extras;

    CPUAdRequest(Builder builder) {
        this.downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
        this.customUserId = builder.customUserId;
        this.lpFontSize = builder.lpFontSize;
        this.listScene = builder.listScene;
        this.keyWords = builder.keyWords;
        this.extras = new java.util.HashMap<>(builder.extras);
    }

    public static class Builder {
        int downloadAppConfirmPolicy;
        String customUserId;
        CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
        int listScene;
        String keyWords;
        final java.util.Map<String, String> extras = new java.util.HashMap<>();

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

        public Builder setListScene(int listScene) {
            this.listScene = listScene;
            return this;
        }

        public Builder setKeyWords(String keyWords) {
            this.keyWords = keyWords;
            return this;
        }

        public Builder addExtra(String key, String value) {
            this.extras.put(key, value);
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
