/*
 * Builds and starts the app's entry Activity. It picks HomeScreen when the device check passes and
 * AppBase otherwise, copies the extras onto the Intent, and tags the Intent with a request id. It
 * then hands the Intent to DelegatingDispatcher with the Application as the starting context, and
 * finally dispatches an analytics event with an empty map. When the debug flag file exists, it
 * also logs the chosen target class name.
 */
package app.boot.monitor;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import java.util.Collections;

import app.analytics.throttle.DebugFlagStore;
import app.analytics.throttle.EventDispatcher;
import app.base2.AppBase;
import app.core.di.AppComponentHolder;
import app.core.holder.DelegatingDispatcher;
import app.home.HomeScreen;
import app.requestid.RequestIdTracker;
import util.strings.StringDecoder;

public final class ActivityLauncher implements Runnable {

    public final TaskHost context;

    public final Bundle extras;

    public ActivityLauncher(TaskHost context, Bundle extras) {
        this.context = context;
        this.extras = extras;
    }

    @Override
    public final void run() {
        TaskHost context = ActivityLauncher.this.context;
        Bundle extras = ActivityLauncher.this.extras;
        // 根据设备检查结果选择主 Activity
        Class<?> targetActivity = DeviceCheckUtil.isDeviceSupported()
            ? HomeScreen.class
            : AppBase.class;

        Application app = AppComponentHolder.instance.getApplication();

        Intent intent = new Intent(app, targetActivity);
        // Extras are copied only when the bundle holds entries, so an empty bundle leaves the
        // Intent without extras.
        if (!extras.isEmpty()) {
            intent.putExtras(extras);
        }
        if (DebugFlagStore.INSTANCE.hasFlagFile()) {
            ComponentName component = intent.getComponent();
            // getComponent may return null, so the class name falls back to null and the log line
            // is still built.
            String className = component == null ? null : component.getClassName();
            LogProvider.getDebugLogger().log(StringDecoder.decode(new byte[]{}, 1) + className);
        }
        // 为 Intent 生成 RequestId
        RequestIdTracker.INSTANCE.generateId(intent);
        // 通过分发器启动 Activity
        Application appRef = AppComponentHolder.instance.getApplication();
        // The request id step has already run on this Intent when it is handed to the dispatcher.
        DelegatingDispatcher.INSTANCE.startWith(appRef, intent);
        // 上报事件
        byte[] eventName = {};
        for (int pos = 18; pos >= 1; pos--) {
            eventName[pos] = (byte) (eventName[pos] ^ eventName[pos - 1]);
        }
        eventName[0] = (byte) (eventName[0] ^ 100);
        EventDispatcher.dispatchEvent(new String(eventName, kotlin.text.Charsets.UTF_8), Collections.emptyMap());
    }
}
