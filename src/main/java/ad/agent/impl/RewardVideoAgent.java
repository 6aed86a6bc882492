/*
 * Pairs one ad parameter object with the presenter that reports its status, and fills the callback
 * role of the reward video view.
 */
package ad.agent.impl;

import com.vimedia.ad.common.ADParam;

import ad.rewardvideo.view.RewardVideoAdView;

/**
 * Both fields are final and set only here, so the presenter this agent talks to never changes for
 * its lifetime.
 */
public class RewardVideoAgent implements RewardVideoAdView.AdCallback {
    public final ADParam adParam;
    public final RewardVideoPresenter adapter;

    public RewardVideoAgent(ADParam adParam, RewardVideoPresenter adapter) {
        this.adParam = adParam;
        this.adapter = adapter;
    }
}
