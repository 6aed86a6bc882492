/*
 * Carries out the draw feed's listener callbacks by reading and changing the fields of one shared
 * DrawVideoController. It covers a one-time report of how long the first page played, moves to the
 * next page, a first-run guide overlay, updates to a page binding, the dislike dialog, and
 * choosing a context. Most methods first check the controller's flags (pending ad, open dialog,
 * disabled scrolling, reported duration), so each callback only acts when the controller's state
 * allows it.
 */
package app.draw.ad.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.report.stats.helper.DrawLogHelper;
import app.sdk.core.base.feed.dislike.DislikeDialog;
import app.sdk.core.base.feed.log.ClickEventBuilder;
import app.ads.model.DrawVideoItem;
import app.sdk.core.base.feed.model.PageBinding;
import app.sdk.core.base.feed.settings.CacheConfig;
import app.sdk.core.base.feed.util.DrawVideoFlags;
import app.sdk.core.base.widget.view.GuideView;

import com.bytedance.sdk.dp.core.view.VerticalViewPager;

import java.util.Map;

public class DrawPlayListener implements DrawVideoCallbacks.DrawListener {

    public final DrawVideoController controller;

    public DrawPlayListener(DrawVideoController controller) {
        this.controller = controller;
    }

    /**
     * Runs its work at most once per durationReported cycle. It reports only when the pager is on
     * page 0 and playStartTime was set. Otherwise it just marks the report as done. Whether or not
     * an event is sent, it resets playStartTime to -1 and sets durationReported.
     */
    @Override
    public void reportPlayDuration(Object drawItem) {
        if (controller.durationReported) {
            return;
        }
        if (controller.viewPager.getCurrentItem() != 0 || controller.playStartTime <= 0) {
            controller.playStartTime = -1;
            controller.durationReported = true;
            return;
        }
        // For example, a start time of 1000 and a current time of 3500 give a duration of 2500 ms.
        long duration = System.currentTimeMillis() - controller.playStartTime;

        String source;
        if (drawItem instanceof DrawVideoItem) {
            source = getVideoSource((DrawVideoItem) drawItem);
        } else {
            source = "other";
        }
        String cacheReason;
        if ("cache_video".equals(source)) {
            cacheReason = controller.cacheReason;
        } else {
            // The literal string "null" is sent for any source other than a cached video.
            cacheReason = "null";
        }

        String eventTag = controller.tag;
        String category = controller.category;
        int categoryType = controller.categoryType;
        int listType = controller.listType;
        ReportExtra reportExtra = controller.reportExtra;
        Map<String, Object> extraMap = reportExtra != null ? reportExtra.extras : null;
        if (drawItem != null) {
            boolean isItem = drawItem instanceof DrawVideoItem;
            DrawVideoItem videoItem = isItem ? (DrawVideoItem) drawItem : null;
            String categoryName = DrawLogHelper.getCategoryName(categoryType, listType);
            String enterFrom = DrawLogHelper.getEnterFrom(videoItem, categoryType, listType);
            String listEntrance = DrawLogHelper.getListEntrance(categoryType, listType);

            // Live wins over ad for a DrawVideoItem. Any item that is not a DrawVideoItem is
            // logged as "ads" with ids and group_source set to 0.
            String feedType = "video";
            if (isItem) {
                if (((DrawVideoItem) drawItem).isLive()) {
                    feedType = "live";
                } else if (((DrawVideoItem) drawItem).isAd()) {
                    feedType = "ads";
                }
            } else {
                feedType = "ads";
            }

            ClickEventBuilder event = new ClickEventBuilder(eventTag, "video_play_draw_first", category, extraMap);
            event.putLong("group_id", isItem ? ((DrawVideoItem) drawItem).groupId : 0);
            event.putLong("item_id", isItem ? ((DrawVideoItem) drawItem).itemId : 0);
            event.putString("feed_type", feedType);
            event.putInt("group_source", isItem ? ((DrawVideoItem) drawItem).groupSource : 0);
            event.putString("category_name", categoryName);
            event.putString("enter_from", enterFrom);
            event.putString("position", "detail");
            event.putLong("duration", duration);
            event.putString("list_entrance", listEntrance);
            event.putString("video_play_type", source);
            event.putString("cache_play_reason", cacheReason);
            event.putString("scene_type", DrawLogHelper.getSceneType(categoryType));
            event.putString("component_type", DrawLogHelper.getComponentType(categoryType));
            if (isItem) {
                event.putString("category_server", ((DrawVideoItem) drawItem).categoryServer);
            }
            event.send();
        }
        controller.playStartTime = -1;
        controller.durationReported = true;
    }

    /**
     * The checks run in order. An external video is "outside_video". Next, membership in
     * cachedVideos gives "cache_video". Next, being the same object as preloadVideo gives
     * "preload_video". A video found in outsideVideos is "outside_video", and every other video is
     * "online_video". Items that are not videos are "other".
     */
    public String getVideoSource(DrawVideoItem item) {
        if (item.isVideo()) {
            if (!item.isExternal) {
                if (controller.cachedVideos.contains(item)) {
                    return "cache_video";
                }
                if (controller.preloadVideo == item) {
                    return "preload_video";
                }
                if (controller.outsideVideos == null || !controller.outsideVideos.contains(item)) {
                    return "online_video";
                }
            }
            return "outside_video";
        }
        return "other";
    }

    /**
     * Does nothing while an ad is pending, while an ad container blocks, while the dialog is
     * showing, or while scrolling is disabled. Calls not made by the user also need the autoScroll
     * config to equal 1.
     */
    @Override
    public void scrollToNextItem(boolean userTrigger) {
        if (controller.pendingAd != null) {
            return;
        }
        if (controller.adContainer != null && controller.adBlocking) {
            return;
        }
        if (controller.dialog != null && controller.dialog.isShowing()) {
            return;
        }
        if (controller.scrollDisabled) {
            return;
        }
        if (!userTrigger && CacheConfig.getInstance().config.autoScroll != 1) {
            // 未开启自动滑动
            return;
        }
        VerticalViewPager pager = controller.viewPager;
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        int pageCount = pager.getAdapter().getCount();
        int pageIndex = pager.getCurrentItem() + 1;
        // Stops on the last page: with 5 pages and current item 4, pageIndex is 5, which is not
        // less than 5, so the pager stays put.
        if (pageIndex < pageCount) {
            pager.oOooO00(pageIndex, true);
        }
    }

    @Override
    public void onDrawPageShown() {
        // Set before any guard, so it is recorded even when no guide is shown.
        controller.pageShown = true;
        // 新手指引
        if (controller.viewPager != null && controller.viewPager.getCurrentItem() == 0) {
            if (!controller.canShowGuide()) {
                return;
            }
            // Double-checked lazy creation of the shared DrawVideoFlags instance.
            if (DrawVideoFlags.instance == null) {
                synchronized (DrawVideoFlags.class) {
                    if (DrawVideoFlags.instance == null) {
                        DrawVideoFlags.instance = new DrawVideoFlags();
                    }
                }
            }
            DrawVideoFlags flags = DrawVideoFlags.instance;
            // 首次展示时记录并持久化
            boolean hadDrawVideo = flags.hasDrawVideo;
            if (!hadDrawVideo) {
                flags.hasDrawVideo = true;
                flags.preferences.sharedPreferences.edit().putBoolean("has_draw_video", true).apply();
            }
            if (!hadDrawVideo) {
                // A missing drawParams counts as permission to show the guide. The null check on
                // guideView stops a second overlay from being added.
                if (controller.drawParams == null || controller.drawParams.mIsShowGuide) {
                    try {
                        if (controller.guideView == null) {
                            controller.guideView = new GuideView(controller.getAppContext());
                            controller.guideView.setListener(new GuideListener(this));
                            controller.guideView.show(true, (ViewGroup) controller.rootView);
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }

    /**
     * Replaces the binding on the first DrawVideoItem whose binding id equals the incoming
     * non-empty id, then stops. An empty id changes nothing. A null argument causes an exception
     * that the catch absorbs.
     */
    @Override
    public void updateAdInfo(PageBinding pageBinding) {
        try {
            if (controller.pagerAdapter != null) {
                int count = controller.pagerAdapter.getCount();
                for (int i = 0; i < count; i++) {
                    Object drawItem = controller.pagerAdapter.getItem(i);
                    if (drawItem instanceof DrawVideoItem) {
                        DrawVideoItem item = (DrawVideoItem) drawItem;
                        if (item.pageBinding != null && !TextUtils.isEmpty(pageBinding.id)
                                && pageBinding.id.equals(item.pageBinding.id)) {
                            item.pageBinding = pageBinding;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Only one dialog is shown at a time. The report option is hidden when categoryType is 2.
     * Whether the item is null decides the dislike-item mode.
     */
    @Override
    public void showDislikeDialog(View view, DrawVideoItem item) {
        if (controller.dialog != null && controller.dialog.isShowing()) {
            return;
        }
        controller.dialog = new DislikeDialog(controller.getActivity());
        controller.dialog.listener = new DislikeListener(this);
        controller.dialog.setShowReport(controller.categoryType != 2);
        controller.dialog.setDislikeItem(item != null);
        controller.dialog.show();
    }

    /**
     * Uses the activity when there is one, and falls back to the application context otherwise.
     */
    @Override
    public Context getContext() {
        return controller.getActivity() != null ? controller.getActivity() : controller.getAppContext();
    }

}
