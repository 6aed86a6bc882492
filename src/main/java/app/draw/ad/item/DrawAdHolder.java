/*
 * Hosts one ad page in a vertical draw feed: it gets an ad view from an AdProvider and places it
 * in a FrameLayout, and it shows or hides that frame when AdInfo events from the shared
 * RequestTracker match its position. initViews looks up the views once, bindAdData attaches the
 * listener and ad on each bind, and onRecycle detaches and releases them. removeEmptyView and
 * restoreEmptyView are a pair: the first detaches an "EmptyView" child inside the ad view and
 * remembers it and its parent, and the second puts it back.
 */
package app.draw.ad.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;

import java.util.Map;

import app.sdk.core.base.feed.ad.AdConfig;
import app.sdk.core.base.feed.ad.AdProvider;
import app.sdk.core.base.feed.ad.CardRequestManager;
import app.sdk.core.base.feed.bus.DetailEvent;
import app.sdk.core.base.feed.bus.DetailEventListener;
import app.sdk.core.base.feed.bus.RequestTracker;
import app.sdk.core.base.feed.event.AdInfo;
import app.sdk.core.base.feed.util.AppContext;
import app.sdk.core.base.feed.util.DisplayUtils;

public class DrawAdHolder extends DrawItemHolder {

    public AdConfig adParams;
    public DrawVideoCallbacks.DrawListener clickListener;
    public DPWidgetDrawParams drawParams;

    public AdPosition drawItem;
    public int position;
    public int index;
    public FrameLayout adFrame;
    public AdProvider adWrapper;
    public View adContentView;
    public DPDrawAdCommLayout commLayout;

    public View emptyView;
    public ViewGroup emptyParent;

    public boolean adShown;
    /**
     * Registered with RequestTracker in bindAdData and removed in onRecycle. Events for other
     * positions are ignored, and a hidden flag makes the frame INVISIBLE rather than GONE, so it
     * keeps its layout space.
     */
    public DetailEventListener playStateListener = new DetailEventListener() {

        @Override
        public void onEvent(final DetailEvent event) {
            try {
                if (event instanceof AdInfo) {
                    AdInfo info = (AdInfo) event;
                    if (position != info.position) {
                        return;
                    }
                    adFrame.setVisibility(info.hidden ? View.INVISIBLE : View.VISIBLE);
                }
            } catch (Throwable ignored) {
            }
        }
    };

    public DrawAdHolder(int index, AdConfig adParams, DrawVideoCallbacks.DrawListener clickListener,
                 DPWidgetDrawParams drawParams) {
        this.index = index;
        this.adParams = adParams;
        this.clickListener = clickListener;
        this.drawParams = drawParams;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad;
    }

    /**
     * Releases the provider and clears the field, so the next bindAdData builds a fresh provider
     * instead of reusing this one.
     */
    @Override
    public void onRecycle() {
        RequestTracker tracker = RequestTracker.getInstance();
        try {
            tracker.listeners.remove(playStateListener);
        } catch (Throwable ignored) {
        }
        // 视图
        if (adFrame != null) {
            adFrame.removeAllViews();
        }
        // 广告
        if (adWrapper != null) {
            adWrapper.release();
            adWrapper = null;
        }
        if (commLayout != null) {
            commLayout.oo000Ooo();
        }
    }

    @Override
    public void bindActivity(Activity activity, AdProvider.ActionCallback callback) {
        if (adWrapper != null) {
            adWrapper.bindActivity(activity, callback);
        }
    }

    @Override
    public void initViews(Object object, int position, View root) {
        this.drawItem = (AdPosition) object;
        this.position = position;
        adFrame = (FrameLayout) root.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = (DPDrawAdCommLayout) root.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
    }

    /**
     * Needs initViews to have set adFrame and commLayout first. An existing provider is reused, so
     * binding again without a recycle keeps the same ad. If CardRequestManager returns null, the
     * method returns with the frame visible but empty.
     */
    @Override
    public void bindAdData(boolean isResume, Object object, int position, View root) {
        this.drawItem = (AdPosition) object;
        this.position = position;

        RequestTracker.getInstance().addListener(playStateListener);
        commLayout.setClickDrawListener(clickListener);

        commLayout.oOoOoOo(DrawVideoController.calculateLayoutParams(index, drawParams.mBottomOffset));
        commLayout.o0O000O0();

        // 重置视图的可见性
        adFrame.setVisibility(View.VISIBLE);
        adFrame.removeAllViews();
        // Cleared on every bind.
        adShown = false;
        // 绑定广告
        AdProvider adWrapper = this.adWrapper;
        if (adWrapper == null) {
            // 生成请求包装类
            adWrapper = CardRequestManager.getInstance().createProvider(adParams);
            if (adWrapper == null) {
                return;
            }
        }

        this.adWrapper = adWrapper;
        Map<String, Object> extras = adWrapper.getExtras();
        // 设置回调
        adWrapper.setCallback(new AdProviderCallback(this, position, adWrapper, extras));
        // 获取视图
        adContentView = adWrapper.getAdView();
        if (adContentView != null) {
            adFrame.addView(adContentView);
        }
    }

    /**
     * Searches only the current adContentView. The view it finds and that view's parent are kept
     * in fields for restoreEmptyView.
     */
    @Override
    public void removeEmptyView() {
        if (adWrapper == null) {
            return;
        }
        try {
            emptyView = findEmptyView(adContentView);
            if (emptyView == null) {
                return;
            }
            ViewParent emptyParent = emptyView.getParent();
            if (emptyParent instanceof ViewGroup) {
                this.emptyParent = (ViewGroup) emptyParent;
            }
            if (this.emptyParent == null || emptyView == null) {
                return;
            }
            this.emptyParent.removeView(emptyView);
        } catch (Throwable ignored) {
        }
    }

    /**
     * The view is removed first because addView throws if the child still has a parent. Removing a
     * view that is not a child does nothing. After this the view sits last among the parent's
     * children.
     */
    @Override
    public void restoreEmptyView() {
        try {
            if (emptyParent == null || emptyView == null) {
                return;
            }
            this.emptyParent.removeView(emptyView);
            this.emptyParent.addView(emptyView);
        } catch (Throwable ignored) {
        }
    }

    /**
     * A depth-first, pre-order search that returns the first descendant whose runtime class has
     * the simple name "EmptyView". The root itself is never matched. It returns null when the
     * target is null, is not a ViewGroup, or holds no such child.
     */
    public final View findEmptyView(View target) {
        if (target instanceof ViewGroup) {
            for (int j = 0; j < ((ViewGroup) target).getChildCount(); j++) {
                View child = ((ViewGroup) target).getChildAt(j);
                if ("EmptyView".equals(child.getClass().getSimpleName())) {
                    return child;
                }
                View found = findEmptyView(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the screen height in pixels minus the requested offset. A negative offset counts as
     * zero, and the offset is capped at half the screen height. For example, with a 2000 px
     * screen: 300 gives 1700, -50 gives 2000, and 1500 is capped to 1000, which gives 1000.
     */
    public static int calculateBottomOffset(int minOffset) {
        DisplayUtils.setContext(AppContext.context);
        int offset = DisplayUtils.dpToPx(DisplayUtils.SCREEN_HEIGHT_DP);
        minOffset = minOffset < 0 ? 0 : minOffset;
        DisplayUtils.setContext(AppContext.context);
        int maxOffset = DisplayUtils.dpToPx(DisplayUtils.SCREEN_HEIGHT_DP / 2.0f);
        return offset - Math.min(minOffset, maxOffset);
    }

}
