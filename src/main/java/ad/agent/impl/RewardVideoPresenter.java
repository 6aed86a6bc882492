/*
 * Reports reward video status back onto the ad parameter object it was built with, and keeps
 * whether the video ran to its end.
 */
package ad.agent.impl;

import com.vimedia.ad.common.ADParam;

import ad.rewardvideo.view.RewardVideoAdView;

public class RewardVideoPresenter implements RewardVideoAdView.AdStatusReporter {
    public final ADParam adParam;
    public boolean videoCompleted;

    public RewardVideoPresenter(ADParam adParam) {
        this.adParam = adParam;
    }

    public void onLoadFailed(String msg) {
        // The failure is written onto the same adParam the presenter was built with, using an
        // empty first argument.
        adParam.setStatusLoadFail("", msg);
    }
}
