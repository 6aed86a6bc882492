// Stands in for the ByteDance content SDK (com.bytedance.sdk.dp), which no registry serves.
package com.bytedance.sdk.dp;

public final class DPSdkConfig {
    final boolean debug;
    final boolean needInitAppLog;
    final InitListener initListener;

    DPSdkConfig(Builder builder) {
        this.debug = builder.debug;
        this.needInitAppLog = builder.needInitAppLog;
        this.initListener = builder.initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public static final class Builder {
        boolean debug;
        boolean needInitAppLog;
        InitListener initListener;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder needInitAppLog(boolean needInitAppLog) {
            this.needInitAppLog = needInitAppLog;
            return this;
        }

        public Builder initListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
