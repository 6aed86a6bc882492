/*
 * Applies the current soundEnabled flag to the volume icon and the ad's media view voice without
 * changing the flag, using the same two branches as VolumeToggleListener.
 */
package ad.rewardvideo.view;

import net.diandroidwgx.tdpctsbanana.R;

public class VolumeUpdater implements Runnable {
    public final RewardVideoAdView adView;

    public VolumeUpdater(RewardVideoAdView adView) {
        this.adView = adView;
    }

    @Override
    public void run() {
        // Needs volumeIcon and nativeData to be set when it runs, so it must not be run after the
        // close listener has cleared them.
        if (RewardVideoAdView.soundEnabled) {
            adView.volumeIcon.setImageResource(R.drawable.vigame_volume_on);
            adView.nativeData.getMediaView().setVoiceOpen(true);
        } else {
            adView.volumeIcon.setImageResource(R.drawable.vigame_volume_off);
            adView.nativeData.getMediaView().setVoiceOpen(false);
        }
    }
}
