/*
 * Binds a list of native ad items to rows, each with a blurred cover, a title and an action button
 * whose label and visibility follow the APK download state. Tapping the cover or the button
 * reports the click, starts the APK download and passes a DownloadCallback to the download
 * manager. A row whose download is already queued gets a DownloadProgressListener instead. The
 * downloadingUrls map is shared with those callbacks and their runnables, and it blocks a second
 * start for a position until a completion or a failure removes the entry.
 */
package app.ads.minivideo.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qapp.appunion.sdk.newapi.NativeData;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import net.diandroidwgx.tdpctsbanana.R;

import image.loader.bitmap.ImageBlur;
import image.loader.bitmap.ImageDownloadTask;
import ad.nativead.download.DownloadManager2;
import app.lifecycle.dispatch.ApkUtils;

public class NativeAdapter extends BaseAdapter {

    public Context context;
    public List<NativeData> items;
    /**
     * Maps a row position, stored as a string, to the APK URL being downloaded for it. Taps add
     * entries and the download runnables remove them.
     */
    public HashMap<String, String> downloadingUrls;

    /**
     * Caches a row's child views in the row's tag, so findViewById runs only when a row is
     * inflated.
     */
    public class ViewHolder {
        public ImageView cover;
        public TextView title;
        public TextView button;
        public ProgressBar progressBar;
    }

    public NativeAdapter(Context context, List<NativeData> items) {
        this.context = context;
        this.items = items;
        this.downloadingUrls = new HashMap<>();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are not called on it.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holderRef;
        // A null view means there is no row to recycle, so a new one is inflated. Otherwise the
        // recycled row's holder is reused.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.sff, null);
            holderRef = new ViewHolder();
            holderRef.cover = (ImageView)view.findViewById(R.id.wx5);
            holderRef.title = (TextView)view.findViewById(R.id.ca8);
            holderRef.button = (TextView)view.findViewById(R.id.s3r);
            holderRef.progressBar = (ProgressBar)view.findViewById(R.id.ujt);
            view.setTag(holderRef);
        } else {
            holderRef = (ViewHolder)view.getTag();
        }
        final NativeData data = (NativeData) this.getItem(position);
        // Reports an impression every time a row is bound, including rebinds while scrolling.
        data.showReport();

        // 根据下载状态设置文字
        // Set text based on download status.
        File f = ApkUtils.getApkFile(context, data.getApkUrl());
        // The APK counts as downloaded only if the file exists and passes the validity check.
        // Otherwise the manager is asked whether the download is queued.
        if (f == null || !f.exists() || !ApkUtils.isApkValid(context, f.getPath())) {
            // 如果APK文件还没下载完成, 但已在下载中, 那就显示进度条, 隐藏按钮
            // Apk file hasn't finished downloading; show progress if it is being downloaded.
            boolean isInQueue = DownloadManager2.getInstance().getDownloadInfo(data.getApkUrl()) != null;

            // A queued download shows the bar and hides the button. A listener bound to this
            // holder is passed to the manager so the bar keeps moving.
            if (isInQueue) {
                holderRef.progressBar.setVisibility(View.VISIBLE);
                holderRef.button.setVisibility(View.GONE);

                // 监听进度
                // Listen progress.
                DownloadManager2.getInstance().download(data.getApkUrl(), new DownloadProgressListener(this, holderRef, position, data));
            } else {
                holderRef.progressBar.setVisibility(View.INVISIBLE);
                holderRef.button.setVisibility(View.VISIBLE);
                holderRef.button.setText("下载");
            }
        } else {
            holderRef.progressBar.setVisibility(View.INVISIBLE);
            holderRef.button.setVisibility(View.VISIBLE);
            // The label is open when the package is installed and install otherwise, which
            // includes the case where no package name can be read.
            String pkgName = ApkUtils.getPackageName(context, f);
            if (!TextUtils.isEmpty(pkgName) && ApkUtils.isInstalled(context, pkgName)) {
                holderRef.button.setText("打开");
            } else {
                holderRef.button.setText("安装");
            }
        }

        // 点击封面, 开始下载
        // Tap cover and start download.
        holderRef.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing if this position already has a download in flight or the item has
                // no APK URL. The entry is added before the download starts, so a second tap is
                // ignored.
                if (!downloadingUrls.containsKey(String.valueOf(position)) && !TextUtils.isEmpty(data.getApkUrl())) {
                    downloadingUrls.put(String.valueOf(position), data.getApkUrl());

                    // 在UI线程设置
                    // Modify in UI thread.
                    holderRef.progressBar.post(new Runnable() {
                        @Override
                        public void run() {
                            holderRef.progressBar.setVisibility(View.VISIBLE);
                            holderRef.button.setVisibility(View.GONE);
                        }
                    });

                    // 开始下载
                    // Start download.
                    startDownload(data, holderRef.progressBar, holderRef.button, position);
                }
            }
        });
        // 点击按钮, 开始下载
        // Tap button and start download.
        holderRef.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same guard as the cover tap, so the two views together start only one
                // download per position.
                if (!downloadingUrls.containsKey(String.valueOf(position)) && !TextUtils.isEmpty(data.getApkUrl())) {
                    downloadingUrls.put(String.valueOf(position), data.getApkUrl());

                    // 在UI线程设置
                    // Modify in UI thread.
                    holderRef.progressBar.post(new Runnable() {
                        @Override
                        public void run() {
                            holderRef.progressBar.setVisibility(View.VISIBLE);
                            holderRef.button.setVisibility(View.GONE);
                        }
                    });

                    // 开始下载
                    // Start download.
                    startDownload(data, holderRef.progressBar, holderRef.button, position);
                }
            }
        });

        // populate title and icon
        if (!TextUtils.isEmpty(data.getTittle())) {
            String str = data.getTittle();
            // Chinese characters count as a full width, others as half
            double countWidth = 0;
            // For example, 2 Chinese characters plus 2 Latin letters count 2 + 1 = 3, which is at
            // most 5, so 5 ems are allowed. Eleven Latin characters count 5.5, which rounds up to
            // 6, so only 4 are allowed.
            for (int i = 0; i < str.length(); i++) {
                String temp = str.substring(i, i + 1);
                if (temp.matches("[\u4e00-\u9fa5]")) {
                    countWidth += 1;
                } else {
                    countWidth += 0.5;
                }
            }
            if (Math.ceil(countWidth) <= 5) {
                holderRef.title.setMaxEms(5);
            } else {
                holderRef.title.setMaxEms(4);
            }

        } else {
            holderRef.title.setMaxEms(4);
        }
        holderRef.title.setText(data.getTittle());

        // The tag records which icon URL this row expects. The load callback compares against it,
        // so a recycled row doesn't get an icon meant for an item it showed earlier.
        holderRef.cover.setTag(data.getIconUrl());
        if (!TextUtils.isEmpty(data.getIconUrl())) {
            ImageDownloadTask iv = new ImageDownloadTask(context);
            iv.load(data.getIconUrl(), new ImageDownloadTask.ImageListener() {
                @Override
                public void onFailure() {}

                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (bitmap != null && data.getIconUrl().equals(holderRef.cover.getTag())) {
                        holderRef.cover.setImageBitmap(ImageBlur.blur(bitmap, ApkUtils.dp2px(context, 6f)));
                    }
                }
            });
        }

        return view;
    }

    /*
     * 上报点击并开始下载APK
     * Report the click and start downloading the apk file.
     */
    public void startDownload(NativeData data, ProgressBar progressBar, TextView button, int position) {
        // The click and track reports are sent before the download is requested.
        data.clickReport();
        data.trackReport(data.getTrackUrl());
        DownloadCallback downloadCallback = new DownloadCallback(this, progressBar, button, position, data);
        DownloadManager2.getInstance().downloadApk(context, data.getApkUrl(), 1, downloadCallback);
    }

}
