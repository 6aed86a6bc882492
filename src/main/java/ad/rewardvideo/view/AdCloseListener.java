/*
 * Tears down a shown reward video when its close control is clicked. It stops playback, destroys
 * the native ad and clears the view references held by the shared RewardVideoAdView, then reports
 * the outcome to the agent. The outcome depends on the videoCompleted flag that
 * RewardVideoLoadListener sets when playback finishes, so closing before the end reports a
 * failure. A finish broadcast is sent last through AwardHolder.
 */
package ad.rewardvideo.view;

import android.util.Log;
import android.view.View;

import com.qapp.appunion.sdk.newapi.IJKVideoView;
import com.qapp.appunion.sdk.newapi.NativeData;

import ad.agent.impl.RewardVideoAgent;
import image.loader.bitmap.AwardHolder;

public class AdCloseListener implements View.OnClickListener {
    public final RewardVideoAdView adView;
    public final RewardVideoAdView.AdCallback callback;

    public AdCloseListener(RewardVideoAdView adView, RewardVideoAdView.AdCallback callback) {
        this.adView = adView;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Release the ad and its views
        Log.e("RewardVideo", "--destroyAd--");
        // The player is read and stopped before the native ad is destroyed, because the field is
        // nulled a few steps below.
        IJKVideoView videoView = adView.videoView;
        if (videoView != null) {
            videoView.stop();
        }
        NativeData nativeData = adView.nativeData;
        if (nativeData != null) {
            nativeData.destroyAd(true);
        }
        // Clearing these fields makes later callbacks that null-check them, such as the screen
        // receiver and the video listener, skip their work for this ad.
        adView.nativeData = null;
        adView.endCardContainer = null;
        adView.videoContainer = null;
        adView.adCallback = null;
        adView.logoView = null;
        adView.titleText = null;
        adView.descText = null;
        adView.downloadText = null;
        adView.closeView = null;
        adView.videoView = null;
        adView.countDownView = null;
        // The callback must be a RewardVideoAgent; any other AdCallback implementation throws
        // ClassCastException here.
        RewardVideoAgent cb = (RewardVideoAgent)callback;
        Log.i("VigameNewAgent", "RewardVideo onAdClose");
        // The reward itself was already granted at playback finish; here the close reports
        // openSuccess only if the video reached its end, otherwise openFail.
        if(cb.adapter.videoCompleted) {
            cb.adParam.openSuccess();
        } else {
            cb.adParam.openFail("", "Video is not complete");
        }
        cb.adParam.setStatusClosed();
        AwardHolder.sendFinishBroadcast(adView.context);
    }
}
