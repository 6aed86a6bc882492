/*
 * Holds the shared state for one reward video ad: the context, placement id, loaded native ad,
 * player and the views of its layout. All fields are public, so the listener classes in this
 * package read and write them directly. The static soundEnabled flag carries the mute choice
 * across instances. The inner ScreenStateReceiver pauses the player and countdown when the screen
 * turns off. It resumes both from the current progress when the user unlocks or an
 * "action_restart" broadcast arrives.
 */
package ad.rewardvideo.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qapp.appunion.sdk.newapi.IJKVideoView;
import com.qapp.appunion.sdk.newapi.NativeData;
import com.qapp.appunion.sdk.newapi.VigameCountDownView;

public class RewardVideoAdView {
    /**
     * Static, so a mute toggled on one ad applies to every later ad in the process.
     */
    public static boolean soundEnabled = true;
    public Context context;
    public String placementId;
    public AdCallback adCallback;
    public NativeData nativeData;

    public IJKVideoView videoView;
    public FrameLayout videoContainer;
    public FrameLayout endCardContainer;
    public VigameCountDownView countDownView;
    public TextView titleText;
    public TextView descText;
    public TextView downloadText;
    public ImageView endCardView;
    public ImageView logoView;
    public ImageView volumeIcon;
    public ImageView closeView;

    public boolean videoPrepared;
    public ScreenStateReceiver screenReceiver;

    public RewardVideoAdView() {
    }

    public RewardVideoAdView(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    // interfaces
    public interface AdCallback {
    }

    /**
     * Has no methods, like AdCallback; RewardVideoLoadListener casts its reporter to
     * RewardVideoPresenter to reach onLoadFailed and adParam.
     */
    public interface AdStatusReporter {
    }

    public class ScreenStateReceiver extends BroadcastReceiver {
        /**
         * Holds the last action received, including actions the branches below ignore.
         */
        public String lastAction;

        public ScreenStateReceiver() {
            lastAction = null;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            lastAction = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(lastAction)) {
                Log.e("RewardVideo", "--开屏--");
            } else if (Intent.ACTION_SCREEN_OFF.equals(lastAction)) {
                Log.e("RewardVideo", "--锁屏--");
                // Pausing happens only while a player exists, and the countdown is stopped with it
                // so the two stay in step.
                if(videoView != null) {
                    videoView.pause();
                    if (countDownView != null) {
                        countDownView.stop();
                    }
                }
            } else if (Intent.ACTION_USER_PRESENT.equals(lastAction) || "action_restart".equals(lastAction)) {
                Log.e("RewardVideo", "--解锁--");
                // Resumes only if the player is still shown, and restarts the countdown from the
                // player's current progress rather than zero so the remaining time matches the
                // video.
                if(videoView != null && videoView.isShow()) {
                    videoView.start();
                    if (countDownView != null) {
                        countDownView.start(videoView.getCurrentProgress());
                    }
                }
            }
        }
    }

}
