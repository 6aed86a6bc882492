/*
 * Collects notification settings in public fields and chained setters, then build turns them into
 * a platform Notification. The notification field is shared state: callers and setDefaults and
 * setFlag write its defaults, flags, when, icon and contentView, and build reads these back.
 * Nothing happens until build is called, and each call makes a new Notification from the current
 * fields.
 */
package compat.core.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

public class NotificationBuilder {
    public final Context context;
    public final String channelId;
    /**
     * Serves only as a holder for raw fields; its constructor sets when to the creation time,
     * which build passes to setWhen.
     */
    public Notification notification = new Notification();
    public String groupKey;
    public PendingIntent contentIntent;
    /**
     * Defaults to 0, which is PRIORITY_DEFAULT, and visibility also defaults to 0, which is
     * VISIBILITY_PRIVATE.
     */
    public int priority;
    public RemoteViews customContentView;
    public int visibility;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public Bitmap largeIcon;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        contentTitle = title;
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        contentText = text;
        return this;
    }

    public NotificationBuilder setLargeIcon(Bitmap icon) {
        largeIcon = icon;
        return this;
    }

    public NotificationBuilder setDefaults(int defaults) {
        notification.defaults = defaults;
        // When the lights bit is in defaults, for example with DEFAULT_ALL, FLAG_SHOW_LIGHTS is
        // also added so the light setting takes effect.
        if ((defaults & Notification.DEFAULT_LIGHTS) != 0) {
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        }
        return this;
    }

    public NotificationBuilder setProgress(int max, int progress, boolean indeterminate) {
        progressMax = max;
        this.progress = progress;
        progressIndeterminate = indeterminate;
        return this;
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            // Clearing removes the bits only from the stored flags; it cannot remove bits the
            // platform builder sets itself.
            notification.flags &= ~mask;
        }
    }

    public Notification build() {
        // Channels exist only from Android O, so on older versions channelId is ignored.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        builder.setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setLargeIcon(largeIcon)
                .setProgress(progressMax, progress, progressIndeterminate)
                .setPriority(priority)
                .setVisibility(visibility)
                .setGroup(groupKey)
                .setDefaults(notification.defaults);
        // The custom view is set only when present, so a null leaves the standard layout in place.
        if (customContentView != null) {
            builder.setContent(customContentView);
        }
        Notification result = builder.build();
        // Stored flags are ORed on after build, so they add to the platform's own bits instead of
        // replacing them.
        result.flags |= notification.flags;
        if (notification.contentView != null) {
            // This runs after builder.build, so a contentView set on the notification field
            // replaces customContentView.
            result.contentView = notification.contentView;
        }
        return result;
    }
}
