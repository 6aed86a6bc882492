/*
 * Mirrors the ad's download and install progress on the download button's text. It shows a fixed
 * label when the download starts, when install starts and after install, the percentage while
 * downloading, and leaves the text unchanged when the download completes.
 */
package ad.rewardvideo.view;

import ad.union.sdk.api.nativead.DismissClickListener;

public class DownloadButtonListener implements DismissClickListener.DownloadListener2 {
    public final RewardVideoAdView adView;

    public DownloadButtonListener(RewardVideoAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onDownloadStarted(String s, String s1) {
        adView.downloadText.setText("下载");
    }

    @Override
    public void onDownloadProgress(int i, String s) {
        // The progress value is shown as given, so 42 becomes "42%".
        adView.downloadText.setText(i + "%");
    }

    @Override
    public void onDownloadComplete(String s) {
    }

    @Override
    public void onInstalled(String s, String s1) {
        adView.downloadText.setText("打开");
    }

    @Override
    public void onInstallStarted(String s) {
        adView.downloadText.setText("安装");
    }
}
