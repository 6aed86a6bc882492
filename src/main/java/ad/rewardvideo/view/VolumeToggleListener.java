/*
 * Flips the process-wide soundEnabled flag on each click and applies the new state to the volume
 * icon and to the voice of the ad's media view.
 */
package ad.rewardvideo.view;

import android.view.View;

import net.diandroidwgx.tdpctsbanana.R;

public class VolumeToggleListener implements View.OnClickListener {
    public final RewardVideoAdView adView;

    public VolumeToggleListener(RewardVideoAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        // Because the flag is static, the choice persists for later ads, where VolumeUpdater
        // re-applies it.
        RewardVideoAdView.soundEnabled = !RewardVideoAdView.soundEnabled;
        if (RewardVideoAdView.soundEnabled) {
            adView.volumeIcon.setImageResource(R.drawable.vigame_volume_on);
            adView.nativeData.getMediaView().setVoiceOpen(true);
        } else {
            adView.volumeIcon.setImageResource(R.drawable.vigame_volume_off);
            adView.nativeData.getMediaView().setVoiceOpen(false);
        }
    }
}
