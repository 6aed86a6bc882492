/*
 * Handles the load result for a reward video and wires playback events into the shared
 * RewardVideoAdView and the agent. A load is accepted only when the list's first item is non-null
 * and its render type is "video"; otherwise, or on an SDK failure, the presenter's onLoadFailed is
 * called. For an accepted ad it registers a video listener that reports load success once the
 * video loads and starts the countdown when playback starts. On finish, that listener swaps the
 * player for its last frame, sets the agent's videoCompleted flag and grants the reward.
 * AdCloseListener later reads that flag to choose between openSuccess and openFail.
 */
package ad.rewardvideo.view;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qapp.appunion.sdk.newapi.NativeData;

import java.util.List;

import ad.agent.impl.RewardVideoAgent;
import ad.agent.impl.RewardVideoPresenter;
import ad.union.sdk.api.nativead.DismissClickListener;

public class RewardVideoLoadListener implements DismissClickListener.NativeDataListener {
    public final RewardVideoAdView adView;
    public final RewardVideoAdView.AdStatusReporter reporter;

    public RewardVideoLoadListener(RewardVideoAdView adView, RewardVideoAdView.AdStatusReporter reporter) {
        this.adView = adView;
        this.reporter = reporter;
    }

    @Override
    public void onAdFailed(String msg) {
        ((RewardVideoPresenter)reporter).onLoadFailed(msg);
    }

    @Override
    public void onAdLoaded(List<NativeData> nativeDataList) {
        // Only the first entry is used; a null or empty list, or a null first entry, counts as a
        // load failure.
        if (nativeDataList == null || nativeDataList.size() <= 0 || nativeDataList.get(0) == null) {
            ((RewardVideoPresenter)reporter).onLoadFailed("RewardVideo return empty");
            return;
        }
        adView.nativeData = nativeDataList.get(0);
        // Any render type other than "video" is rejected with the failure message in the else
        // branch.
        if (adView.nativeData.getRenderType().equals("video")) {
            adView.nativeData.setVideoListener(new DismissClickListener.VideoEventListener() {

                @Override
                public void onVideoLoaded() {

                    RewardVideoPresenter presenter = (RewardVideoPresenter)reporter;
                    Log.i("VigameNewAgent", "RewardVideo loaded");
                    // Load success is reported when the video itself has loaded, not when
                    // onAdLoaded fires.
                    presenter.adParam.setStatusLoadSuccess();

                }

                @Override
                public void onVideoError(String s) {
                    ((RewardVideoPresenter)reporter).onLoadFailed(s);
                }

                @Override
                public void onVideoPlayStart() {
                    // The callback only gates the log line here; the countdown below starts either
                    // way.
                    RewardVideoAdView.AdCallback callback = adView.adCallback;
                    if (callback != null) {
                        Log.i("VigameNewAgent", "RewardVideo onVideoStart");
                    }
                    if(adView.countDownView != null && adView.videoView != null) {
                        // Posted to the countdown view so it runs on the UI thread after this
                        // event. It reads the video duration as the countdown length, rewinds the
                        // player to 0 and starts the countdown at 0.
                        adView.countDownView.post(new Runnable() {
                            @Override
                            public void run() {
                                adView.countDownView.setTimeLength(adView.videoView.getDuration());
                                adView.videoView.seekTo(0L);
                                adView.countDownView.start(0L);
                            }
                        });
                    }
                }

                @Override
                public void onVideoPause() {
                    // Stops the countdown with the video so the count does not run while playback
                    // is paused.
                    if(adView.countDownView != null) {
                        adView.countDownView.stop();
                    }
                }

                @Override
                public void onVideoPlayFinish() {
                    // Same steps as CountDownFinishListener's callback plus stopping the counter;
                    // endCardView must be set whenever countDownView is.
                    if(adView.countDownView != null) {
                        adView.countDownView.stop();
                        adView.countDownView.setEndText("0");
                        adView.countDownView.setVisibility(View.GONE);
                        adView.endCardView.setVisibility(View.VISIBLE);
                    }
                    if(adView.videoView != null) {
                        Bitmap bitmap = adView.videoView.decodeFrame();
                        // If no frame can be decoded, the player is left in the container as it
                        // is.
                        if (bitmap != null) {
                            // Replace the video with its last frame
                            Log.e("RewardVideo", "--onVideoPlayFinish--");
                            final ImageView imageView = new ImageView(adView.context);
                            imageView.setImageBitmap(bitmap);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            // The frame is added before the player is removed, so the container
                            // always holds one of them.
                            adView.videoContainer.addView(imageView, new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                            adView.videoContainer.removeView(adView.videoView);
                            adView.videoView.pause();
                        }
                    }
                    RewardVideoAdView.AdCallback callback = adView.adCallback;
                    if (callback != null) {
                        RewardVideoAgent agent = (RewardVideoAgent)callback;
                        Log.i("VigameNewAgent", "RewardVideo onVideoFinished");
                        // Sets the flag AdCloseListener reads, and grants the reward now, at
                        // finish, before the user closes.
                        agent.adapter.videoCompleted = true;
                        agent.adParam.onADReward();
                    }
                }

                @Override
                public void onVideoResume(String s) {
                    // Only the player is restarted here; the countdown is not.
                    if(adView.videoView != null) {
                        adView.videoView.start();
                    }
                }

            });
        } else {
            ((RewardVideoPresenter)reporter).onLoadFailed("PlacementId is not reward video type");
        }
    }
}
