/*
 * Reacts to the countdown view's callbacks: oOoOoOo sets the counter's end text, hides the counter
 * and reveals the end card, while o0O000O0 does nothing.
 */
package ad.rewardvideo.view;

import android.view.View;

import com.qapp.appunion.sdk.newapi.VigameCountDownView;

public class CountDownFinishListener implements VigameCountDownView.oOoOoOo {
    public final RewardVideoAdView adView;

    public CountDownFinishListener(RewardVideoAdView adView) {
        this.adView = adView;
    }

    @Override
    public void o0O000O0() {
    }

    @Override
    public void oOoOoOo() {
        if (adView.countDownView != null) {
            adView.countDownView.setEndText("0");
        }
        // endCardView is not null-checked, so it must be set whenever countDownView is.
        if (adView.countDownView != null) {
            adView.countDownView.setVisibility(View.GONE);
            adView.endCardView.setVisibility(View.VISIBLE);
        }
    }

}
