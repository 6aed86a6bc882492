/*
 * Tracks whether the application is in the foreground by counting started activities, and notifies
 * registered ForegroundListener observers on each transition. A resume while flagged as background
 * clears the flag and calls onForeground on every listener. A stop that brings the started count
 * to zero, or a UI-hidden trim-memory callback, sets the flag and calls onBackground. Created
 * activities are kept as weak references and removed again on destroy. The one shared instance is
 * reached through TrackerHolder.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import support.codec.StringDecoder;

/**
* 监听应用程序的生命周期并进行通知
*/
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks,
		ComponentCallbacks2 {
	public AtomicBoolean foregroundFlag = new AtomicBoolean(false);
    /**
     * Weak references keep this set from holding destroyed activities alive. Because WeakReference
     * compares by identity, removal on destroy has to scan the set for the matching referent.
     */
    public HashSet<WeakReference<Activity>> activeActivities = new HashSet<>();
	//已启动的Activity数量
    public AtomicInteger startedCount = new AtomicInteger(0);
	//是否处于后台
    public boolean inBackground = true;
	//观察者
	public CopyOnWriteArrayList<ForegroundListener> listeners;

	private ActivityLifecycleTracker() {
		new CopyOnWriteArrayList<>();
		listeners = new CopyOnWriteArrayList<>();
	}

	/**
	 * The nested holder class creates the single instance on first access, relying on class
	 * initialisation for thread safety.
	 */
	public static class TrackerHolder {
        public static final ActivityLifecycleTracker instance = new ActivityLifecycleTracker();
    }

	/**
	 * 回调多个监听的消息
	 */
	public final void notifyBackground() {
		for (ForegroundListener listener : listeners) {
			listener.onBackground();
		}
	}

	
	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
		// 当Activity的状态转移到Created状态时被调用
		// 保存WeakReference
		activeActivities.add(new WeakReference<>(activity));
	}

	@Override
	public void onActivityStarted(Activity activity) {
		// 当Activity的状态转移到Started状态时被调用
		// 计算已启动的Activity数量
		startedCount.incrementAndGet();
	}

	@Override
	public void onActivityResumed(Activity activity) {
		// 当Activity的状态转移到Resumed状态时被调用
		// 通知onForeground方法

		if (activity != null) {
			if (!activity.getClass().getName().contains(StringDecoder.decode(new byte[]{}, 175))) {
				new WeakReference<>(activity);
			}
		}

		new WeakReference<>(activity);
		// 确保检测到返回真实的前景
		if (inBackground) {
			inBackground = false;
			for (ForegroundListener listener : listeners) {
				listener.onForeground();
			}
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {

	}

	@Override
	public void onActivityStopped(Activity activity) {
		// 减少已启动的Activity数量
		startedCount.decrementAndGet();
		// Both conditions must hold, so that a trim-memory callback that already set the flag does
		// not cause a second onBackground call.
		if (!inBackground && startedCount.get() == 0) {
			inBackground = true;
			notifyBackground();
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// 在Activity的状态转移到Destroyed状态时调用该方法
		// 删除WeakReference，该引用指向已销毁的Activity
		for (WeakReference activeActivity : activeActivities) {
			if (activeActivity != null && activeActivity.get() == activity) {
				activeActivities.remove(activeActivity);
				break;
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	}

	@Override
	public void onLowMemory() {
	}

	@Override
	public void onTrimMemory(int level) {
		// 检查當前是不是退到后台
		if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && !inBackground) {
			inBackground = true;
			notifyBackground();
		}
	}


	public interface ForegroundListener {
		void onForeground();

		void onBackground();
	}

}
