/*
 * Posts and updates download-style notifications through one shared helper. showNotification
 * hashes a string id, usually a URL, into a numeric notification id, records that mapping in
 * notificationIds, and keeps the builder and any custom RemoteViews in fields. updateProgress,
 * updateTitle and notifyDownloadFinished then edit that last builder or view and repost it under
 * the numeric id found for the URL, so they must come after a showNotification call. Clicks arrive
 * as a notification_clicked broadcast to NotificationClickReceiver carrying the type, the numeric
 * id and the original id.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.qq.e.R;

import events.message.receiver.NotificationClickReceiver;

import java.io.File;
import java.util.HashMap;

import compat.core.notify.NotificationBuilder;

public class NotificationHelper {
    public static NotificationHelper instance;
    public Context context;
    public NotificationManager notificationManager;
    public NotificationBuilder builder;
    public Notification notification;
    /**
     * Maps each original string id to its numeric notification id, stored as decimal text.
     */
    public HashMap<String, String> notificationIds;
    public HashMap<String, File> downloadFiles;
    /**
     * Only style 2 sets this, and it keeps its value across later calls with other styles; while
     * it is non-null, the update methods edit it instead of the builder's standard text.
     */
    public RemoteViews remoteViews;

    /**
     * Creates the helper on the first call and returns the same object afterwards; the context
     * from that first call is kept, and later contexts are ignored.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }

        return instance;
    }

    public NotificationHelper(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.context = context;
        notificationIds = new HashMap<>();
        downloadFiles = new HashMap<>();
    }

    public void showNotification(String title, String content, String id, int type, int style) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // hashKey keeps its result below 2^28, so the int cast never turns negative, and the same
        // id always maps to the same number, so repeated calls replace one notification.
        int notificationId = (int) hashKey(id.getBytes());
        notificationIds.put(id, String.valueOf(notificationId));
        Intent intent;
        PendingIntent pendingIntent;
        String channel;
        switch (style) {
            // Style 2 fills the custom notification_style layout with icon, title and subtitle,
            // and attaches it as both the builder's custom view and the notification's content
            // view.
            case 2: {
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_style);
                remoteViews.setImageViewResource(R.id.notification_style_icon, R.drawable.app_icon);
                remoteViews.setTextViewText(R.id.notification_style_title, title);
                remoteViews.setTextViewText(R.id.notification_style_subtitle, content);
                intent = new Intent(context, NotificationClickReceiver.class);
                intent.setAction("notification_clicked");
                intent.putExtra("type", type);
                intent.putExtra("id", notificationId);
                intent.putExtra("url", id);
                // Using the numeric id as the request code keeps each notification's PendingIntent
                // separate, and FLAG_UPDATE_CURRENT replaces the extras of an existing one with
                // the same code.
                pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                // On Android O and later, each notification gets its own channel named after the
                // title, at minimum importance with sound and vibration off.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    channel = String.valueOf(notificationId);
                    NotificationChannel notificationChannel = new NotificationChannel(channel, title, NotificationManager.IMPORTANCE_MIN);
                    notificationChannel.setDescription(content);
                    notificationChannel.enableVibration(false);
                    notificationChannel.setSound(null, null);
                    notificationChannel.setVibrationPattern(null);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                builder = new NotificationBuilder(context, String.valueOf(notificationId));

                builder.setContentTitle(title);
                builder.setContentText(content);
                builder.notification.icon = R.drawable.app_icon;
                builder.notification.when = System.currentTimeMillis();
                builder.groupKey = String.valueOf(notificationId);
                builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon));
                builder.contentIntent = pendingIntent;
                builder.priority = -1;
                builder.customContentView = remoteViews;
                builder.notification.contentView = remoteViews;
                builder.visibility = Notification.VISIBILITY_PUBLIC;
                builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                break;
            }

            // The content posted comes from the previous call's builder, while the numeric id
            // comes from this call's id.
            case 3:
                // style 3 reuses the current builder
                break;

            // Other styles use the standard layout with title and content text, and set the
            // ongoing, alert-once and auto-cancel flags.
            default: {
                intent = new Intent(context, NotificationClickReceiver.class);
                intent.setAction("notification_clicked");
                intent.putExtra("type", type);
                intent.putExtra("id", notificationId);

                intent.putExtra("url", id);
                pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    channel = String.valueOf(notificationId);
                    NotificationChannel notificationChannel = new NotificationChannel(channel, title, NotificationManager.IMPORTANCE_MIN);
                    notificationChannel.setDescription(content);

                    notificationChannel.enableVibration(false);
                    notificationChannel.setSound(null, null);
                    notificationChannel.setVibrationPattern(null);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                builder = new NotificationBuilder(context, String.valueOf(notificationId));

                builder.setContentTitle(title);
                builder.setContentText(content);
                builder.notification.icon = R.drawable.app_icon;
                builder.notification.when = System.currentTimeMillis();
                builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon));
                builder.contentIntent = pendingIntent;
                builder.priority = -1;
                builder.setDefaults(8);
                builder.visibility = Notification.VISIBILITY_PUBLIC;
                builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
                builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            }
        }

        notification = builder.build();

        // Cancelling first clears any notification already shown under this numeric id before the
        // new one is posted.
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
            notificationIds.remove(String.valueOf(notificationId));
        }

        notificationManager.notify(notificationId, notification);
    }

    /**
     * Reposts the last builder with progress out of 100. With a custom view, the bar replaces the
     * subtitle; otherwise the text reads, for example, 40%, and it becomes 下载完成 once progress
     * reaches 100. Nothing is posted if url was never registered.
     */
    public void updateProgress(int progress, String url) {
        if (notificationManager == null || builder == null) {
            return;
        }

        if (remoteViews != null) {
            remoteViews.setViewVisibility(R.id.notification_style_bar, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.notification_style_subtitle, View.GONE);
            remoteViews.setProgressBar(R.id.notification_style_bar, 100, progress, false);
        } else {
            builder.setContentText(progress + "%");
            builder.setProgress(100, progress, false);
            if (progress >= 100) {
                builder.setContentText("下载完成");
            }
        }

        String notificationId = notificationIds.get(url);
        if (!TextUtils.isEmpty(notificationId)) {
            notificationManager.notify(Integer.parseInt(notificationId), builder.build());
        }
    }

    /**
     * Marks the last builder complete with a full bar and reposts it; an empty or unregistered url
     * falls back to numeric id 1. The file is then recorded under url in downloadFiles.
     */
    public void notifyDownloadFinished(File file, String url) {
        if (notificationManager == null || builder == null) {
            return;
        }

        if (remoteViews != null) {
            remoteViews.setViewVisibility(R.id.notification_style_bar, View.GONE);
            remoteViews.setTextViewText(R.id.notification_style_title, "下载完成");
            remoteViews.setViewVisibility(R.id.notification_style_subtitle, View.VISIBLE);
            remoteViews.setProgressBar(R.id.notification_style_bar, 100, 100, false);
        } else {
            builder.setContentText("下载完成");
            builder.setProgress(100, 100, false);
        }

        String id = "1";
        if (notificationIds != null && !TextUtils.isEmpty(url) && notificationIds.containsKey(url)) {
            id = notificationIds.get(url);
        }
        if (!TextUtils.isEmpty(id)) {
            notificationManager.notify(Integer.parseInt(id), builder.build());
        }

        downloadFiles.put(url, file);
    }

    /**
     * Changes the title on the custom view if there is one, otherwise on the builder, then reposts
     * under the id registered for url.
     */
    public void updateTitle(String title, String url) {
        if (notificationManager == null || builder == null) {
            return;
        }

        if (remoteViews != null) {
            remoteViews.setTextViewText(R.id.notification_style_title, title);
        } else {
            builder.setContentTitle(title);
        }

        String notificationId = notificationIds.get(url);
        if (!TextUtils.isEmpty(notificationId)) {
            notificationManager.notify(Integer.parseInt(notificationId), builder.build());
        }
    }

    // ELF-style hash over the key bytes
    public long hashKey(byte[] key) {
        long h = 0;
        int i, len = key.length;

        for (i = 0; i < len; i++) {
            h = (h << 4) + (key[i] & 0xFF);
            long g = h & ~0xFFFFFFFL;
            if (g != 0) {
                h ^= g >> 24;
                h ^= g;
            }
        }
        return h;
    }
}
