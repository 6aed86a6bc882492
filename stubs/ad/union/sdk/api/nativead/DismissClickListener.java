// Stand-in for the appunion ad SDK's native-ad listener interfaces (ad.union.sdk.api.nativead, not served by any registry).
package ad.union.sdk.api.nativead;

import com.qapp.appunion.sdk.newapi.NativeData;

import java.util.List;

public class DismissClickListener {

    public interface AdClickListener {
        void onShow();

        void onClick();
    }

    public interface DownloadListener2 {
        void onDownloadStarted(String s, String s1);

        void onDownloadProgress(int i, String s);

        void onDownloadComplete(String s);

        void onInstalled(String s, String s1);

        void onInstallStarted(String s);
    }

    public interface NativeDataListener {
        void onAdFailed(String msg);

        void onAdLoaded(List<NativeData> nativeDataList);
    }

    public interface VideoEventListener {
        void onVideoLoaded();

        void onVideoError(String s);

        void onVideoPlayStart();

        void onVideoPause();

        void onVideoPlayFinish();

        void onVideoResume(String s);
    }
}
