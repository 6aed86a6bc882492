/*
 * Forwards the native ad's show and click events to the agent's adParam, logging each one. The
 * stored callback must be a RewardVideoAgent, or both methods throw ClassCastException.
 */
package ad.rewardvideo.view;

import android.util.Log;

import ad.agent.impl.RewardVideoAgent;
import ad.union.sdk.api.nativead.DismissClickListener;

public class AdInteractionListener implements DismissClickListener.AdClickListener {
    public final RewardVideoAdView.AdCallback callback;

    public AdInteractionListener(RewardVideoAdView.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onShow() {
        RewardVideoAgent cb = (RewardVideoAgent)callback;
        Log.i("VigameNewAgent", "RewardVideo onVideoShow");
        cb.adParam.onADShow();
    }

    @Override
    public void onClick() {
        RewardVideoAgent cb = (RewardVideoAgent)callback;
        Log.i("VigameNewAgent", "RewardVideo onAdClicked");
        cb.adParam.onClicked();
    }
}
