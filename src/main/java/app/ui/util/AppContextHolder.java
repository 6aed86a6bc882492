/*
 * Static helpers for views, lifecycles, toasts, logging, step runners and network images, written
 * so the first parameter acts as the receiver. Image loading starts in loadNetImageWithDefaults,
 * which resolves a bitmask of defaults, and passes to loadNetImage. loadNetImage picks a
 * transformation and asks requestManagerOf for the Glide request manager bound to the view's
 * fragment or activity. The toast helpers look for a hosting activity through findActivity and
 * fall back to the application context. The two lifeQueueOf overloads lazily create one queue per
 * owner with a compare-and-set loop, and peek reads the process-wide AppComponentStore.instance,
 * creating it on first use.
 */
package app.ui.util;

import android.app.Activity;
import android.app.Application;
import android.app.FragmentManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.util.Util;
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper;
import com.tencent.mars.xlog.Log;

import java.util.Arrays;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.core.store.AppComponentStore;
import app.base.core.flow.StepRunner;
import app.base.core.glide.AwardHolder;
import app.base.core.glide.ImageRequest;
import app.base.core.image.CornersTransformation;
import app.base.core.life.Activity2;
import app.base.core.life.ActivityProvider;
import app.base.core.life.ActivityRefProvider;
import app.base.core.life.LifeQueueRef;
import app.base.core.life.QueueHost;
import app.base.core.life.WatchVideoPresenter;
import app.base.core.life.step.AdHost;
import app.base.core.life.step.HostResumedContStep;
import app.base.core.life.step.ResumedContStep;
import app.base.util.log.AppLog;
import app.lifecycle.observer.AppLifecycleObserver;
import app.shared.text.util.StringConcat;

import support.ui.activity.CacheEntry;

public final class AppContextHolder {

    /**
     * Registers a wrapper around the observer rather than the observer itself, so the lifecycle
     * holds the wrapper object, not the instance passed in.
     */
    public static final void addObserver(Lifecycle lifecycle, AppLifecycleObserver observer) {
        Intrinsics.checkParameterIsNotNull(lifecycle, "$this$addObserver");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        ObscureDefaultLifecycleObserverWrapper wrapper = new ObscureDefaultLifecycleObserverWrapper(observer);
        lifecycle.addObserver(wrapper);
    }

    /**
     * Returns false and does nothing when the view has no parent or its parent is not a ViewGroup.
     */
    public static final boolean removeFromParent(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$removeFromParent");
        ViewParent parent = view.getParent();
        boolean removed;
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
            removed = true;
        } else {
            removed = false;
        }

        return removed;
    }

    /**
     * Inflates with attachToRoot false, so the parent supplies layout parameters but the returned
     * view is not added to it; the caller must add it, as an adapter does with an item view.
     */
    public static final View inflate(ViewGroup parent, int layoutResId) {
        Intrinsics.checkNotNullParameter(parent, "$this$getItemView");
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(this\u2026layoutResId, this, false)");
        return view;
    }

    /**
     * Reads a value by key without consuming it: take removes it from the shared store and the
     * value is then put straight back. A missing key yields null and leaves the store untouched.
     */
    public static final <T> T peek(AppComponentStore store, Object key) {
        Intrinsics.checkParameterIsNotNull(store, "$this$peek");
        Intrinsics.checkParameterIsNotNull(key, "key");
        AppComponentStore current = AppComponentStore.instance;
        Object value = null;
        // Creates the shared store on first use, so the lookup below never sees a null instance.
        if (current == null) {
            AppComponentStore.instance = new AppComponentStore(null);
        }

        AppComponentStore shared = AppComponentStore.instance;
        Intrinsics.checkNotNull(shared);
        Object taken = shared.take(key);
        // instanceof Object holds for any non-null value, so value stays null only when nothing
        // was stored under the key.
        if (taken instanceof Object) {
            value = taken;
        }

        if (value != null) {
            shared.put(key, value);
        }

        return (T) value;
    }

    // Resolves the request manager of the fragment or activity that hosts the view.
    public static AwardHolder requestManagerOf(View view) {
        RequestManagerRetriever retriever = Glide.getRetriever(view.getContext());
        Objects.requireNonNull(retriever);
        RequestManager requestManager;
        // Off the main thread no fragment lookup is done; the manager is tied to the application
        // context, so its loads follow the application's lifetime rather than a screen's.
        if (Util.isOnBackgroundThread()) {
            requestManager = retriever.get(view.getContext().getApplicationContext());
        } else {
            Objects.requireNonNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = RequestManagerRetriever.findActivity(view.getContext());
            if (activity != null) {
                Fragment fragment = null;
                android.app.Fragment platformFragment = null;
                if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    // The scratch map lives on the retriever and is reused; clearing it before
                    // filling drops earlier entries, and clearing it after the walk releases the
                    // view references it held.
                    retriever.tempViewToSupportFragment.clear();
                    RequestManagerRetriever.findAllSupportFragmentsWithViews(
                            fragmentActivity.getSupportFragmentManager().getFragments(),
                            retriever.tempViewToSupportFragment);
                    View content = fragmentActivity.findViewById(android.R.id.content);
                    // Walks up from the view toward the activity's content view, stopping at the
                    // first view a fragment owns or when the parent is no longer a View. Example:
                    // a button two levels inside a fragment's root reaches that root after two
                    // steps and the fragment's manager is used; a view outside every fragment ends
                    // at the content view and the activity's manager is used.
                    for (; !view.equals(content); view = (View) view.getParent()) {
                        fragment = retriever.tempViewToSupportFragment.get(view);
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.tempViewToSupportFragment.clear();
                    requestManager = fragment != null ? retriever.get(fragment) : retriever.get(fragmentActivity);
                } else {
                    retriever.tempViewToFragment.clear();
                    retriever.findAllFragmentsWithViews(activity.getFragmentManager(), retriever.tempViewToFragment);
                    View content = activity.findViewById(android.R.id.content);
                    for (; !view.equals(content); view = (View) view.getParent()) {
                        platformFragment = retriever.tempViewToFragment.get(view);
                        if (platformFragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.tempViewToFragment.clear();
                    if (platformFragment == null) {
                        requestManager = retriever.get(activity);
                    } else {
                        // Loading into a platform fragment that has no activity is refused with an
                        // exception, which loadNetImage catches and logs.
                        if (platformFragment.getActivity() == null) {
                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }
                        if (!Util.isOnBackgroundThread()) {
                            if (platformFragment.getActivity() != null) {
                                // The frame waiter is registered with the fragment's activity
                                // before a manager is built from the child fragment manager, which
                                // also receives the fragment's current visibility.
                                retriever.frameWaiter.registerSelf(platformFragment.getActivity());
                            }
                            FragmentManager childFragmentManager = platformFragment.getChildFragmentManager();
                            requestManager = retriever.fragmentGet(platformFragment.getActivity(), childFragmentManager,
                                    platformFragment, platformFragment.isVisible());
                        } else {
                            requestManager = retriever.get(platformFragment.getActivity().getApplicationContext());
                        }
                    }
                }
            } else {
                // A context with no activity behind it gets the application-scoped manager.
                requestManager = retriever.get(view.getContext().getApplicationContext());
            }
        }

        return (AwardHolder) requestManager;
    }

    /**
     * Returns the queue held in the host's reference, creating it when absent. A new queue is
     * wrapped in an AdHost and published with compareAndSet against null; if another thread
     * published first, the set fails and the loop re-reads the reference rather than overwriting
     * it.
     */
    public static final WatchVideoPresenter lifeQueueOf(QueueHost host) {
        Intrinsics.checkParameterIsNotNull(host, "$this$lifeQueue");

        WatchVideoPresenter queue;
        AdHost holder;
        do {
            Object current = host.lifeQueueRef.get();
            LifeQueueRef existing = (LifeQueueRef) ((current instanceof LifeQueueRef) ? current : null);
            if (existing != null) {
                return (WatchVideoPresenter) existing.get();
            }

            queue = new WatchVideoPresenter(host);
            holder = new AdHost(queue);
        } while (!host.lifeQueueRef.compareAndSet(null, holder));
        return queue;
    }

    /**
     * Unwraps the context chain until it reaches a CacheEntry, which is returned. A non-null
     * override replaces the receiver as the starting point. Application and Service contexts end
     * the search with null, since no activity lies beneath them; any other context that is not a
     * ContextWrapper is logged by class name and also yields null.
     */
    public static final CacheEntry findActivity(Context context, Context override) {
        Intrinsics.checkParameterIsNotNull(context, "$this$ofActivity");
        if (override != null) {
            context = override;
        }

        while (!(context instanceof CacheEntry)) {
            if (context instanceof Application || context instanceof Service) {
                return null;
            }

            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                StringBuilder builder = StringConcat.builderOf("wtf class? ");
                Class contextClass = context.getClass();
                AppLog.log(builder.append(contextClass != null ? contextClass.getSimpleName() : null).toString());
                context = null;
            }

            if (context == null) {
                return null;
            }
        }

        return (CacheEntry) context;
    }

    /**
     * Delegates to findActivity, always starting the search from the receiver context.
     */
    public static CacheEntry ofActivity(Context context, Context override, int mask) {
        int overrideBit = mask & 1;
        return findActivity(context, null);
    }

    /**
     * True when the log's current minimum level is at or below the given level, meaning a message
     * at that level would be written.
     */
    public static final boolean isLoggable(int level) {
        String tag = AppLog.TAG;
        return Log.getLogLevel() <= level;
    }

    public static final void setGone(View view, boolean gone) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // 8 and 0 are the platform values View.GONE and View.VISIBLE, so a hidden view also takes
        // no layout space.
        view.setVisibility(gone ? 8 : 0);
    }

    /**
     * Shows a short toast (duration 0) from the hosting activity when one is found, else from the
     * application context, so the call still works from a service or application context.
     */
    public static final void toastFromContext(Context context, CharSequence msg) {
        Intrinsics.checkParameterIsNotNull(context, "$this$tip");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        CacheEntry activity = ofActivity(context, null, 1);
        Context target = activity;
        if (activity == null) {
            target = context.getApplicationContext();
        }

        Toast.makeText(target, msg, 0).show();
    }

    public static final void tip(Fragment fragment, CharSequence msg) {
        Intrinsics.checkParameterIsNotNull(fragment, "$this$tip");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Activity activity = fragment.getActivity();
        // Does nothing when the fragment is not attached to an activity; otherwise the activity is
        // passed as both receiver and override, so the search starts from it.
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity ?: return");
            Context found = findActivity(activity, activity);
            Context target = found;
            if (found == null) {
                target = activity.getApplicationContext();
            }

            Toast.makeText(target, msg, 0).show();
        }
    }

    /**
     * Wraps the block in a step tied to the owner, adds it to the runner, and returns that same
     * step so the caller keeps a handle to it.
     */
    public static final StepRunner.Step resumeStep(Activity2 owner, StepRunner runner, Function1<? super Continuation<? super Boolean>, Unit> block) {
        Intrinsics.checkParameterIsNotNull(owner, "$this$resumedContStep");
        Intrinsics.checkParameterIsNotNull(runner, "runner");
        Intrinsics.checkParameterIsNotNull(block, "block");
        ResumedContStep step = new ResumedContStep(owner, block);
        runner.add(step);
        return step;
    }

    /**
     * Same as the Activity2 overload, but the step is tied to a QueueHost.
     */
    public static final StepRunner.Step resumeStep(QueueHost host, StepRunner runner, Function1<? super Continuation<? super Boolean>, Unit> block) {
        Intrinsics.checkParameterIsNotNull(host, "$this$resumedContStep");
        Intrinsics.checkParameterIsNotNull(runner, "runner");
        Intrinsics.checkParameterIsNotNull(block, "block");
        HostResumedContStep step = new HostResumedContStep(host, block);
        runner.add(step);
        return step;
    }

    /**
     * The context must be an Activity; any other context makes the cast throw ClassCastException.
     */
    public static final ActivityProvider toActivityProvider(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "$this$toActivityProvider");
        return new ActivityRefProvider((Activity) context);
    }

    /**
     * Same lazy creation as the QueueHost overload, except the queue itself is stored in the
     * reference without a wrapper, so a hit returns it directly.
     */
    public static final WatchVideoPresenter lifeQueueOf(Activity2 owner) {
        Intrinsics.checkParameterIsNotNull(owner, "$this$lifeQueue");

        while (true) {
            Object current = owner.lifeQueueRef.get();
            WatchVideoPresenter existing = (WatchVideoPresenter) ((current instanceof WatchVideoPresenter) ? current : null);
            if (existing != null) {
                return existing;
            }

            WatchVideoPresenter queue = new WatchVideoPresenter(owner);
            if (owner.lifeQueueRef.compareAndSet(null, queue)) {
                return queue;
            }
        }
    }

    // Replaces the arguments whose bit is set in mask by their default values.
    public static void loadNetImageWithDefaults(ImageView view, String url, boolean circle, int radius, int topLeft, int topRight, int bottomLeft, int bottomRight, int placeholder, int error, float scale, int mask) {
        int placeholderValue = 0;
        // Each set bit drops the caller's value: 2 clears circle, 4 through 64 zero the radius and
        // the four corners, 128 zeroes the placeholder.
        boolean circleValue = (mask & 2) != 0 ? false : circle;
        int radiusValue = (mask & 4) != 0 ? 0 : radius;
        int topLeftValue = (mask & 8) != 0 ? 0 : topLeft;
        int topRightValue = (mask & 16) != 0 ? 0 : topRight;
        int bottomLeftValue = (mask & 32) != 0 ? 0 : bottomLeft;
        int bottomRightValue = (mask & 64) != 0 ? 0 : bottomRight;
        if ((mask & 128) == 0) {
            placeholderValue = placeholder;
        }

        int scaleBit = mask & 512;
        // Bit 256 makes the error image equal the already resolved placeholder. Example: mask 256
        // with placeholder 7 and error 9 gives error 7, while mask 384 gives 0 for both.
        loadNetImage(view, url, circleValue, radiusValue, topLeftValue, topRightValue, bottomLeftValue, bottomRightValue,
                placeholderValue, (mask & 256) != 0 ? placeholderValue : error);
    }

    /**
     * Loads the url into the view with one shape or scale transformation, then sets the
     * placeholder and error resources.
     */
    public static final void loadNetImage(ImageView view, String url, boolean circle, int radius, int topLeft, int topRight, int bottomLeft, int bottomRight, int placeholder, int error) {
        Intrinsics.checkParameterIsNotNull(view, "$this$netImage");
        Context context = view.getContext();
        Activity activity = (Activity) (!(context instanceof Activity) ? null : context);
        // Returns before touching Glide when the view's activity is already destroyed, so no load
        // starts for a finished screen.
        if (activity != null && activity.isDestroyed()) {
            return;
        }

        ImageView.ScaleType scaleType = view.getScaleType();
        BitmapTransformation scaleTransformation;
        // Follows the view's scale type: FIT_CENTER and CENTER_INSIDE map to their Glide
        // counterparts, every other type to CenterCrop. This transformation is used only when no
        // rounding applies.
        if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            scaleTransformation = new FitCenter();
        } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            scaleTransformation = new CenterInside();
        } else {
            scaleTransformation = new CenterCrop();
        }

        AwardHolder requests;
        // A failure to bind to a fragment or activity, such as an unattached fragment, is logged
        // and the load is skipped instead of propagating to the caller.
        try {
            requests = requestManagerOf(view);
        } catch (Throwable e) {
            AppLog.log(StringConcat.builderOf("bind glide with view error. ").append(e.getMessage()).toString());
            return;
        }

        Intrinsics.checkExpressionValueIsNotNull(requests, "try {\n        GlideApp.w\u2026e}\")\n        return\n    }");
        ImageRequest request = (ImageRequest) ((ImageRequest) requests.asDrawable()).load(url);
        BaseRequestOptions options = request;
        BitmapTransformation[] transformations;
        // Shape precedence: circle wins over a uniform radius, which wins over per-corner radii;
        // only when all are zero or negative does the scale transformation apply. Example: circle
        // false, radius 0, topLeft 12 and the others 0 gives a CornersTransformation rounding only
        // the top-left corner.
        if (circle) {
            transformations = new CircleCrop[]{new CircleCrop()};
        } else if (radius > 0) {
            transformations = new RoundedCorners[]{new RoundedCorners(radius)};
        } else if (topLeft <= 0 && topRight <= 0 && bottomRight <= 0 && bottomLeft <= 0) {
            transformations = new BitmapTransformation[]{scaleTransformation};
        } else {
            CornersTransformation[] corners = new CornersTransformation[1];
            Context viewContext = view.getContext();
            Intrinsics.checkExpressionValueIsNotNull(viewContext, "context");
            // Arguments go in the order topLeft, topRight, bottomRight, bottomLeft, unlike this
            // method's parameter order, so keep the last two swapped when changing either
            // signature.
            corners[0] = new CornersTransformation(viewContext, topLeft, topRight, bottomRight, bottomLeft);
            transformations = corners;
        }

        Transformation[] copies = Arrays.copyOf(transformations, transformations.length);
        Objects.requireNonNull(options);
        // Several transformations are combined into one MultiTransformation; a single one is
        // applied directly.
        if (copies.length > 1) {
            options = options.transform(new MultiTransformation<>(copies), true);
        } else if (copies.length == 1) {
            options = request.transform(copies[0]);
        } else {
            options.selfOrThrowIfLocked();
        }

        ((ImageRequest) options).placeholder(placeholder).error(error).into(view);
    }

    /**
     * Prefixes the given name with a fixed package-style string.
     */
    public static String vigameTag(String name) {
        return StringConcat.concatTwo("com.vigame.sdk.", name);
    }

    /**
     * Logs through java.util.logging under the given name: level 4 is written at INFO and every
     * other level at WARNING.
     */
    public static void javaLog(int level, String name, String message) {
        Logger logger = Logger.getLogger(name);
        if (level != 4) {
            logger.log(Level.WARNING, message);
        } else {
            logger.log(Level.INFO, message);
        }
    }
}
