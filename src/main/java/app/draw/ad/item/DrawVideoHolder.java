/*
 * Binds one short-video item to its item layout and drives that item's playback, like state,
 * analytics and two ad slots. initView caches the child views, bindData resets every per-item flag
 * and fills text, images, click handlers and the player source, and the page callbacks
 * (onPageSelected, onPageUnselected, onPaused, onResume, release) start and stop work.
 * videoPlayerListener turns player callbacks into tracking events, host IDPDrawListener calls and
 * luck-timer starts and stops, and reportVideoOver sends the watch summary. The page callbacks and
 * the player listener share isDetached, videoEnded, pausedByUser, pausedByPlayer and
 * eventReporter.reported, so a start only counts as a play after onPageSelected has run. The top
 * and bottom ads requested in bindData appear once playback passes configured percentages, or at
 * once when a percentage is 0.
 */
package app.draw.ad.item;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPLuckListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPAuthorActivity;
import com.bytedance.sdk.dp.act.DPBrowserActivity;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDrawCoverView;
import com.bytedance.sdk.dp.core.view.DPDrawLineBar;
import com.bytedance.sdk.dp.core.view.DPDrawRingtoneView;
import com.bytedance.sdk.dp.core.view.DPDrawSeekLayout;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.DPMarqueeView;
import com.bytedance.sdk.dp.core.view.DPMusicLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeButton;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;
import com.bytedance.sdk.dp.proguard.bg.s_2;

import app.common.log.util.TrackHelper;
import app.report.core.draw.DrawEventHelper;
import app.sdk.core.impl.base.player.IVideoPlayerListener;
import app.sdk.core.impl.base.widget.like.LikeAnimHelper;
import app.sdk.core.impl.feed.ad.AdController;
import app.sdk.core.impl.feed.ad.AdManager;
import app.sdk.core.impl.feed.ad.AdPosition;
import app.sdk.core.impl.feed.ad.AdRequest;
import app.sdk.core.impl.feed.bus.DetailEvent;
import app.sdk.core.impl.feed.bus.DetailEventBus;
import app.sdk.core.impl.feed.bus.DetailEventListener;
import app.sdk.core.impl.feed.callback.LiveStateListener;
import app.sdk.core.impl.feed.event.ClickEventBuilder;
import app.sdk.core.impl.feed.events.LikeEvent;
import app.sdk.core.impl.feed.extra.ExtraParam;
import app.sdk.core.impl.feed.image.ImageLoadRequest;
import app.sdk.core.impl.feed.like.LikeStore;
import app.sdk.core.impl.feed.live.LiveService;
import app.sdk.core.impl.feed.luck.LuckTimer;
import app.sdk.core.impl.feed.model.CoverImage;
import app.ads.model.DrawVideoItem;
import app.sdk.core.impl.feed.model.PlayInfo;
import app.sdk.core.impl.feed.model.RingtoneInfo;
import app.ads.model.UserInfo;
import app.sdk.core.impl.feed.model.VideoModel;
import app.sdk.core.impl.feed.net.DPApi;
import app.sdk.core.impl.feed.net.DPApiHelper;
import app.sdk.core.impl.feed.param.EventParam;
import app.sdk.core.impl.feed.settings.AppContext;
import app.sdk.core.impl.feed.util.CountFormatter;
import app.sdk.core.impl.feed.util.DPGlobal;
import dpsdk.core.internal.content.news.util.DPLogger;
import app.sdk.core.impl.feed.util.DiggManager;
import app.sdk.core.impl.feed.util.DisplayUtils;
import app.sdk.core.impl.feed.util.TextHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DrawVideoHolder extends DrawItemHolder {

    public TextView likeCountView;
    public ImageView commentIcon;
    public TextView descView;
    public DPMusicLayout musicLayout;
    public View copyLinkView;
    public ImageView ringtoneIcon;
    public FrameLayout adContainer;
    public ImageView playIcon;
    public LinearLayout topLeftContainer;
    public Animation pauseAnimation;
    public DrawVideoItem itemData;
    public TextView ringtoneText;
    public TextView shareView;
    public Animation fadeOutAnimation;
    public DPDrawCoverView coverView;
    public LinearLayout searchLayout;
    public DPLikeButton likeButton;
    public ImageView liveIcon;
    public DPMarqueeView musicNameView;
    public DPDrawRingtoneView ringtoneTitleView;
    public DPDrawLineBar progressLineBar;
    public DPLikeAnimLayout likeAnimLayout;
    public TextView searchWordsView;
    public DPCircleImage avatarView;
    public DPPlayerView playerView;
    public int position;
    public AdController topAdController;
    public RelativeLayout controlLayout;
    public AdController bottomAdController;
    public TextView commentCountView;
    public DPDrawSeekLayout seekLayout;
    public ImageView shareIcon;
    public TextView authorNameView;
    public LinearLayout musicNameLayout;
    public DPErrorView errorView;

    /**
     * sceneType changes behavior by plain value: 0 allows the live entry, 1 and 11 send luck
     * callbacks to DPGlobal.sceneLuckListener, 2 makes an author tap finish the hosting Activity,
     * and any non-zero value at position 0 names the play and over events without the _draw
     * suffix.
     */
    public int sceneType = 0;
    /**
     * retryCount caps error retries at one per bind; onError retries only while it is below 1, and
     * initView and bindData set it back to 0.
     */
    public int retryCount = 0;
    /**
     * videoEnded is set by onPrepared and onStart and cleared by initView and bindData; the
     * delayed runnable in showLineBarAnimation returns early while it is true.
     */
    public volatile boolean videoEnded = false;
    /**
     * pausedByUser is set by onPaused and cleared only by onResume; while it is set, every
     * onProgress tick repeats the player's oOooO00 call whenever oo00OOOO is true.
     */
    public volatile boolean pausedByUser = false;
    /**
     * isDetached gates onStart: it becomes true only in showLineBarAnimation (reached from
     * onPageSelected and onResume) and is cleared by initView, bindData, onPaused and
     * onPageUnselected. While it is false, onStart calls oo0o0OOO on the player and returns
     * without reporting anything.
     */
    public boolean isDetached = false;
    /**
     * pausedByPlayer records that the player sent info code -42; a later -41 sends the continue
     * callbacks only while it is set, and only onStart clears it.
     */
    public boolean pausedByPlayer = false;
    public EventReporter eventReporter = new EventReporter();
    /**
     * lastPosition is the furthest playback position seen for this bind; onProgress and
     * reportVideoOver only raise it. Integer.MAX_VALUE is a sentinel set by onComplete that stops
     * further updates and drives the reported percent to 100.
     */
    public long lastPosition = 0L;
    /**
     * lastWatchedDuration holds the player's watched duration at the previous reportVideoOver, or
     * -1 before the first one; reportVideoOver uses it to send deltas instead of running totals.
     */
    public long lastWatchedDuration = -1L;
    /**
     * While isAdShowing is true, loadAd does nothing, onProgress repeats the pause call on the
     * player, and onResume skips the line-bar animation.
     */
    public boolean isAdShowing = false;
    /**
     * isWatchMarked latches checkLoadAdProgress so loadAd runs at most once per selection;
     * bindData and onPageUnselected clear it.
     */
    public boolean isWatchMarked = false;
    /**
     * isInterstitialEnabled latches checkAttachAdProgress so attachAd runs at most once per
     * selection; bindData and onPageUnselected clear it.
     */
    public boolean isInterstitialEnabled = false;
    /**
     * When isRecycled is true, onProgress skips both percentage-based ad checks; bindData and
     * onPageUnselected set it back to false.
     */
    public boolean isRecycled = false;
    /**
     * liveEnabled is computed in bindData; when it is true, liveListener is added to
     * LiveService.INSTANCE.
     */
    public boolean liveEnabled = false;
    public LiveStateListener liveListener = new LiveStateListener() {};

    public String scene;
    public String category;
    public int itemIndex;
    /**
     * Every use casts drawCallback to DrawPlayListener, so any non-null callback passed in must be
     * a DrawPlayListener or those casts throw ClassCastException.
     */
    public DrawVideoCallbacks.Listener drawCallback;
    public DPWidgetDrawParams widgetParams;
    public AdPosition topAdSlot;
    public AdPosition bottomAdSlot;
    public Map<String, Object> extraParams;

    /**
     * Stores the widget settings and ad slots, then initializes eventReporter. An empty scene
     * falls back to widgetParams.mScene, or to "" when widgetParams is null, and this happens
     * before the reporter is set up so events carry the resolved scene.
     */
    public DrawVideoHolder(int sceneType, DrawVideoCallbacks.Listener callback, DPWidgetDrawParams params, int itemIndex, String scene, String category, AdPosition extraAdSlot
        , AdPosition topAdSlot, AdPosition bottomAdSlot, Map<String, Object> extraParams) {
        this.sceneType = sceneType;
        this.scene = scene;
        this.category = category;
        this.itemIndex = itemIndex;
        drawCallback = callback;
        widgetParams = params;
        this.topAdSlot = topAdSlot;
        this.bottomAdSlot = bottomAdSlot;
        this.extraParams = extraParams;
        if (TextUtils.isEmpty(scene)) {
            this.scene = widgetParams == null ? "" : widgetParams.mScene;
        }
        eventReporter.init(this.scene, this.category, extraParams);
    }

    /**
     * Hiding removes both the control layout and the play icon. Showing restores only the control
     * layout, so the play icon stays hidden until other code shows it.
     */
    public static void setControlsHidden(DrawVideoHolder holder, boolean hidden) {
        if (hidden) {
            holder.controlLayout.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.GONE);
        } else {
            holder.controlLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Forwards a like tap to the host IDPDrawListener as onDPClickLike with the group id and
     * category name; it does nothing when the params, their listener or itemData is missing.
     */
    public static void reportLikeClick(DrawVideoHolder holder, boolean isLike) {
        DPWidgetDrawParams params = holder.widgetParams;
        if (params != null && params.mListener != null && holder.itemData != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", holder.itemData.groupId);
            if (holder.eventReporter != null) {
                map.put("category_name", DrawEventHelper.getCategoryName(holder.sceneType, holder.itemIndex));
            }
            holder.widgetParams.mListener.onDPClickLike(isLike, map);
            DPLogger.d("DrawHolder", "onDPClickLike isLike = " + isLike + ", map = " + map.toString(), null);
        }
    }

    // 播放进度达到配置的百分比后展示插入广告
    public static void checkLoadAdProgress(DrawVideoHolder holder, boolean isEnd) {
        // The percent is progress*100/duration in integer math, taking the seek bar progress
        // against the player's duration; a zero duration yields 0. Example: progress 9000 and
        // duration 20000 give 45, so with drawAdShowPercent 40 isWatchMarked is set and loadAd
        // runs once, and later ticks skip. A setting of 0 never passes the outer test;
        // onPageSelected calls loadAd directly in that case.
        if (!holder.isWatchMarked && holder.playerView != null
                && AppContext.getInstance().config.drawAdShowPercent > 0) {
            DPPlayerView player = holder.playerView;
            long duration = player != null ? player.getDuration() : 0L;
            long progress = holder.seekLayout.getProgress();
            if ((duration != 0L ? progress * 100L / duration : 0L)
                    >= AppContext.getInstance().config.drawAdShowPercent) {
                holder.isWatchMarked = true;
                holder.loadAd();
            }
        }
    }

    /**
     * Flips the like state. The item counts as liked when either its own flag or LikeStore says
     * so, and then the tap unlikes. The count and its text are changed locally before any network
     * action is decided.
     */
    public static void toggleLike(DrawVideoHolder holder) {
        DrawVideoItem item = holder.itemData;
        boolean liked = false;
        if (!item.isLiked && !LikeStore.isLiked(item.groupId)) {
            DiggManager.getInstance().like(holder.itemData.groupId);
            DrawVideoItem current = holder.itemData;
            current.isLiked = true;
            int count = ++current.likeCount;
            holder.likeCountView.setText(CountFormatter.format(count, 2));
            long groupId = holder.itemData.groupId;
            DiggManager manager = DiggManager.getInstance();
            Boolean requested;
            boolean alreadySent;
            // DiggManager.requestedMap records actions already sent, keyed "" + groupId for likes
            // and "un" + groupId for unlikes. Example: liking, unliking and liking group 42 again
            // sends digg, then undigg, then nothing, because key "42" is already true. A groupId
            // of 0 or less is never recorded, so its action goes out on every tap.
            if (groupId > 0L && (requested = manager.requestedMap.get("" + groupId)) != null && requested) {
                alreadySent = true;
            } else {
                alreadySent = false;
            }
            if (!alreadySent) {
                long diggGroupId = holder.itemData.groupId;
                DiggManager diggManager = DiggManager.getInstance();
                if (diggGroupId > 0L) {
                    diggManager.requestedMap.put(TrackHelper.concat("", diggGroupId), Boolean.TRUE);
                }
                // The action is sent with this holder's category; the local like state above has
                // already changed whether or not a request is sent.
                DPApiHelper.sendAction(holder.category, "digg", holder.itemData.groupId, null);
            }
        } else {
            DiggManager.getInstance().unlike(holder.itemData.groupId);
            DrawVideoItem current = holder.itemData;
            current.isLiked = false;
            int count = --current.likeCount;
            holder.likeCountView.setText(CountFormatter.format(count, 2));
            long groupId = holder.itemData.groupId;
            DiggManager manager = DiggManager.getInstance();
            Boolean requested;
            boolean alreadySent;
            if (groupId > 0L && (requested = manager.requestedMap.get("un" + groupId)) != null && requested) {
                alreadySent = true;
            } else {
                alreadySent = false;
            }
            if (!alreadySent) {
                long diggGroupId = holder.itemData.groupId;
                DiggManager diggManager = DiggManager.getInstance();
                if (diggGroupId > 0L) {
                    diggManager.requestedMap.put(TrackHelper.concat("un", diggGroupId), Boolean.TRUE);
                }
                DPApiHelper.sendAction(holder.category, "undigg", holder.itemData.groupId, null);
            }
        }
        // The final state is read again instead of being taken from the branch above. After an
        // unlike, an item that LikeStore still lists is therefore reported and broadcast as liked.
        DrawVideoItem current = holder.itemData;
        if (current.isLiked || LikeStore.isLiked(current.groupId)) {
            liked = true;
        }
        // The LikeEvent carries the group id, final state and count; detailListener matches events
        // on groupId and copies both values, so other holders showing the same item can follow.
        LikeEvent likeEvent = new LikeEvent();
        likeEvent.groupId = holder.itemData.groupId;
        likeEvent.isLike = liked;
        likeEvent.likeCount = holder.itemData.likeCount;
        likeEvent.post();
        EventReporter reporter = holder.eventReporter;
        DrawVideoItem reportItem = holder.itemData;
        int sceneType = holder.sceneType;
        int itemIndex = holder.itemIndex;
        // The event is rt_like or rt_unlike from the state read above. It carries the item ids and
        // the category, entrance, scene and component fields that DrawEventHelper derives from
        // sceneType and itemIndex.
        if (reportItem != null) {
            String categoryName = DrawEventHelper.getCategoryName(sceneType, itemIndex);
            String enterFrom = DrawEventHelper.getEnterFrom(reportItem, sceneType, itemIndex);
            String listEntrance = DrawEventHelper.getListEntrance(sceneType, itemIndex);
            String event = liked ? "rt_like" : "rt_unlike";
            ClickEventBuilder builder = new ClickEventBuilder(reporter.scene, event, reporter.category, reporter.commonParams);
            builder.putString("category_server", reportItem.categoryServer);
            builder.putLong("group_id", reportItem.groupId);
            builder.putLong("item_id", reportItem.itemId);
            builder.putInt("group_source", reportItem.groupSource);
            builder.putString("category_name", categoryName);
            builder.putString("position", "detail");
            builder.putString("enter_from", enterFrom);
            builder.putString("list_entrance", listEntrance);
            builder.putString("scene_type", DrawEventHelper.getSceneType(sceneType));
            builder.putString("component_type", DrawEventHelper.getComponentType(sceneType));
            builder.send();
        }
    }

    // 播放进度达到配置的百分比后挂载插屏广告
    public static void checkAttachAdProgress(DrawVideoHolder holder, boolean isEnd) {
        // Same percentage test as checkLoadAdProgress, but against interstitialAdShowPercent,
        // latched by isInterstitialEnabled and ending in attachAd. Example: duration 30000 and
        // progress 15000 give 50, which meets a setting of 50 but not one of 51.
        if (!holder.isInterstitialEnabled && holder.playerView != null
                && AppContext.getInstance().config.interstitialAdShowPercent > 0) {
            DPPlayerView player = holder.playerView;
            long duration = player != null ? player.getDuration() : 0L;
            long progress = holder.seekLayout.getProgress();
            if ((duration != 0L ? progress * 100L / duration : 0L)
                    >= AppContext.getInstance().config.interstitialAdShowPercent) {
                holder.isInterstitialEnabled = true;
                holder.attachAd();
            }
        }
    }

    /**
     * Needs a non-null view and the author-page switch in AppContext. In scene type 2 with an
     * Activity context it finishes that Activity instead of opening a page. Otherwise the item and
     * listener go into static fields of DPAuthorActivity before the launch, and the other values
     * travel as intent extras.
     */
    public static void openAuthorPage(DrawVideoHolder holder, View view, DrawVideoItem item) {
        if (view != null && AppContext.getInstance().isAuthorPageEnabled()) {
            if (holder.sceneType == 2 && view.getContext() instanceof Activity) {
                ((Activity) view.getContext()).finish();
            } else {
                String url = item.author.homepageUrl;
                DPWidgetDrawParams params = holder.widgetParams;
                String adCodeId = params != null ? params.mAdCodeId : null;
                String thirdScene = params != null ? params.mScene : null;
                IDPDrawListener listener = params != null ? params.mListener : null;
                // Without widget params the ad code id and scene are null and the report top
                // padding defaults to 64.
                float topPadding = params != null ? params.mReportTopPadding : 64.0F;
                Map<String, Object> commonParams = holder.extraParams;
                DPAuthorActivity.Oooo0Oo = item;
                DPAuthorActivity.oo0OOO00 = listener;
                // The launch goes through DPGlobal.context, not the view's Activity, and Android
                // requires FLAG_ACTIVITY_NEW_TASK when the starting context is not an Activity.
                Intent intent = new Intent(DPGlobal.context, DPAuthorActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("key_url", url);
                intent.putExtra("key_ad_code_id", adCodeId);
                intent.putExtra("key_third_scene", thirdScene);
                intent.putExtra("key_report_top_padding", topPadding);
                // extraParams is cast to Serializable for the extra, so the map given to the
                // constructor must be serializable (HashMap is) or this cast throws; a null map
                // passes the cast.
                intent.putExtra("key_common_params", (Serializable) commonParams);
                DPGlobal.context.startActivity(intent);
            }
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video;
    }

    /**
     * Resets the basic per-item fields and caches every child view by id. The seek layout gets the
     * widget's progress bar style when params exist and a SeekBarListener bound to this holder.
     * bindData relies on these lookups, since it uses most of the views without null checks.
     */
    @Override
    public void initView(Object data, int position, View itemView) {
        DrawVideoItem item = (DrawVideoItem) data;
        retryCount = 0;
        this.position = position;
        lastPosition = 0;
        itemData = item;
        videoEnded = false;
        isDetached = false;
        errorView = itemView.findViewById(R.id.ttdp_draw_item_error);
        playerView = itemView.findViewById(R.id.ttdp_draw_item_player);
        controlLayout = itemView.findViewById(R.id.ttdp_draw_item_control_layout);
        progressLineBar = itemView.findViewById(R.id.ttdp_draw_item_line_bar);
        playIcon = itemView.findViewById(R.id.ttdp_draw_item_play);
        coverView = itemView.findViewById(R.id.ttdp_draw_item_cover);
        avatarView = itemView.findViewById(R.id.ttdp_draw_item_avatar);
        authorNameView = itemView.findViewById(R.id.ttdp_draw_item_name);
        commentIcon = itemView.findViewById(R.id.ttdp_draw_item_comment_icon);
        commentCountView = itemView.findViewById(R.id.ttdp_draw_item_comment);
        shareIcon = itemView.findViewById(R.id.ttdp_draw_item_share_icon);
        shareView = itemView.findViewById(R.id.ttdp_draw_item_share);
        likeButton = itemView.findViewById(R.id.ttdp_draw_item_like_button);
        likeCountView = itemView.findViewById(R.id.ttdp_draw_item_like);
        descView = itemView.findViewById(R.id.ttdp_draw_item_desc);
        copyLinkView = itemView.findViewById(R.id.ttdp_draw_copy_link);
        seekLayout = itemView.findViewById(R.id.ttdp_draw_item_seek_layout);
        musicLayout = itemView.findViewById(R.id.ttdp_draw_item_music_layout);
        musicNameView = itemView.findViewById(R.id.ttdp_draw_item_music_name);
        musicNameLayout = itemView.findViewById(R.id.ttdp_draw_item_music_name_layout);
        ringtoneText = itemView.findViewById(R.id.ttdp_draw_item_ringtone);
        ringtoneIcon = itemView.findViewById(R.id.ttdp_draw_item_ringtone_icon);
        ringtoneTitleView = itemView.findViewById(R.id.ttdp_draw_item_ringtone_title);
        likeAnimLayout = itemView.findViewById(R.id.ttdp_draw_item_like_anim_layout);
        searchLayout = itemView.findViewById(R.id.ttdp_search_layout);
        searchWordsView = itemView.findViewById(R.id.ttdp_search_words);
        adContainer = itemView.findViewById(R.id.ttdp_draw_item_ad_interstitial);
        topLeftContainer = itemView.findViewById(R.id.ttdp_top_left_container);
        liveIcon = itemView.findViewById(R.id.ttdp_enter_live_icon);

        if (widgetParams != null) {
            seekLayout.setSeekBarStyle(widgetParams.mProgressBarStyle);
        }

        seekLayout.setSeekBarChangeListener(new SeekBarListener(this));
    }

    /**
     * Registers detailListener, resets the per-item flags, ad controllers and the event reporter,
     * then fills every view from the item. Both controllers are cleared before the ad requests at
     * the end, which start only for ad items with a code id. widgetParams must be non-null here,
     * because mBottomOffset and mDrawContentType are read without a check.
     */
    @Override
    public void bindData(boolean isPlay, Object data, int position, View itemView) {
        DrawVideoItem item = (DrawVideoItem) data;
        DetailEventBus.getInstance().register(detailListener);
        if (isPlay) {
            playerView.o0O000O0();
        }
        retryCount = 0;
        this.position = position;
        lastPosition = 0;
        lastWatchedDuration = -1;
        // Clearing reported lets the next onStart send a fresh play event for this item;
        // reportVideoOver stays silent until that happens.
        eventReporter.reported = false;
        eventReporter.init(scene, category, extraParams);
        itemData = item;
        videoEnded = false;
        isDetached = false;
        topAdController = null;
        bottomAdController = null;
        isWatchMarked = false;
        isInterstitialEnabled = false;
        isRecycled = false;

        // When a video model exists, the cover is sized from its width and height;
        // onVideoSizeChanged later applies the size the player reports.
        VideoModel videoModel = itemData.videoModel;
        if (videoModel != null)
            coverView.o0O000O0(videoModel.getWidth(), itemData.videoModel.getHeight());
        // Clears what the previous item left behind: the error view is switched off with
        // o0O000O0(false), the play icon and cover animations are cleared, the play icon is hidden
        // and the cover is shown again until onStart fades it out.
        errorView.o0O000O0(false);
        playIcon.clearAnimation();
        coverView.clearAnimation();
        playIcon.setVisibility(View.GONE);
        coverView.setVisibility(View.VISIBLE);
        progressLineBar.o0O000O0();
        musicLayout.oOoOoOo();
        musicNameView.oOoOoOo();

        // The music layout follows the global music switch alone, while the music name row also
        // needs the item to have music.
        musicLayout.setVisibility(AppContext.getInstance().isMusicEnabled() ? View.VISIBLE : View.GONE);
        musicNameLayout.setVisibility(item.hasMusic() && AppContext.getInstance().isMusicEnabled() ? View.VISIBLE : View.GONE);

        // Only ringtone items (see isRingtoneItem) show the ringtone text, icon and title; the
        // title text is set only when ringtone info is present.
        ringtoneText.setVisibility(isRingtoneItem() ? View.VISIBLE : View.GONE);
        ringtoneText.setOnClickListener(ringtoneClickListener);
        ringtoneIcon.setVisibility(isRingtoneItem() ? View.VISIBLE : View.GONE);
        ringtoneIcon.setOnClickListener(ringtoneClickListener);
        ringtoneTitleView.setVisibility(isRingtoneItem() ? View.VISIBLE : View.GONE);
        ringtoneTitleView.setTextSize(AppContext.getInstance().config.ringtoneTextSize);

        if (isRingtoneItem()) {
            if (itemData.ringtone != null) {
                ringtoneTitleView.setTitle(item.ringtone.title);
            }
        }

        ringtoneTitleView.setOnClickListener(new RingtoneTitleClickListener(this));

        // The bottom offset comes from DrawVideoController in dp, is converted to px and clamped
        // between 0 and half the screen height. It is then used as the bottom margin of the
        // controls, seek layout and line bar so all three move together. Example: 400dp at density
        // 3 is 1200px, capped to 1000px on a 2000px-tall screen.
        int offset = DisplayUtils.dp2px(DrawVideoController.getBottomOffset(sceneType, widgetParams.mBottomOffset));
        if (offset < 0) {
            offset = 0;
        }
        DisplayUtils.initScreen(DPGlobal.context);
        offset = Math.min(offset, DisplayUtils.screenHeight / 2);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) controlLayout.getLayoutParams();
        marginLayoutParams.bottomMargin = offset;
        controlLayout.setLayoutParams(marginLayoutParams);

        ViewGroup.MarginLayoutParams seekMarginLp = (ViewGroup.MarginLayoutParams) seekLayout.getLayoutParams();
        seekMarginLp.bottomMargin = offset;
        seekLayout.setLayoutParams(seekMarginLp);

        ViewGroup.MarginLayoutParams lineMarginLp = (ViewGroup.MarginLayoutParams) progressLineBar.getLayoutParams();
        lineMarginLp.bottomMargin = offset;
        progressLineBar.setLayoutParams(lineMarginLp);


        // The interstitial container is set to two thirds of the screen width with wrap-content
        // height; a 1080px-wide screen gives 720px. Missing layout params are replaced with a new
        // wrap-content object instead of being dereferenced.
        if (adContainer != null) {
            ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            DisplayUtils.initScreen(adContainer.getContext());
            lp.width = DisplayUtils.screenWidth * 2 / 3;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            adContainer.setLayoutParams(lp);
        }

        controlLayout.setVisibility(View.VISIBLE);

        // The seek bar is shown and draggable only when getVideoDuration is above 15. Its max is
        // that duration times 1000 (20 gives 20000), and its progress comes from the player's
        // current position, here and in onProgress.
        seekLayout.setVisibility(item.getVideoDuration() > 15 ? View.VISIBLE : View.GONE);
        seekLayout.setSeekEnabled(item.getVideoDuration() > 15);
        seekLayout.oOoOoOo(false);
        seekLayout.setMax(item.getVideoDuration() * 1000);
        seekLayout.setProgress(Long.valueOf(playerView.getCurrentPosition()).intValue());

        if (item.author != null) {
            authorNameView.setText(String.format(Locale.getDefault(), "@%s", item.author.name));
        }

        authorNameView.setTextSize(AppContext.getInstance().config.authorTextSize);

        // Zero comment or share counts show a placeholder string instead of a number; non-zero
        // counts go through CountFormatter with 2 as its second argument, as the like count does.
        if (item.commentCount > 0) {
            commentCountView.setText(CountFormatter.format(item.commentCount,
                    2));
        } else {
            commentCountView.setText(R.string.ttdp_str_comment_tag1);
        }

        if (item.shareCount > 0) {
            shareView.setText(CountFormatter.format(item.shareCount,
                    2));
        } else {
            shareView.setText(R.string.ttdp_str_share_tag1);
        }
        likeCountView.setText(CountFormatter.format(item.likeCount,
                2));
        // Appending "" turns the title into a String; the description is hidden when that text is
        // empty.
        this.descView.setText(item.title + "");
        this.descView.setTextSize(AppContext.getInstance().config.descTextSize);
        descView.setVisibility(TextUtils.isEmpty(descView.getText().toString()) ? View.GONE : View.VISIBLE);

        musicNameView.setTextSize(AppContext.getInstance().config.musicTextSize);
        // The music name gets a leading @ unless it already starts with one, and
        // musicNameView.o0O000O0 runs only for items with music.
        if (item.hasMusic()) {
            if (item.music.name != null && item.music.name.startsWith("@")) {
                musicNameView.setText(item.music.name);
            } else {
                musicNameView.setText(String.format(Locale.getDefault(), "@%s", item.music.name));
            }
            musicNameView.o0O000O0();
        }

        // Click handlers are created again on each bind, holding this holder and the current item,
        // so taps act on the data bound now.
        this.authorNameView.setOnClickListener(new AuthorNameClickListener(this, item));

        copyLinkView.setOnClickListener(new CopyLinkClickListener(this));


        avatarView.setOnClickListener(new AvatarClickListener(this, item));

        commentCountView.setOnClickListener(commentClickListener);
        commentIcon.setOnClickListener(commentClickListener);
        shareView.setOnClickListener(shareClickListener);
        shareIcon.setOnClickListener(shareClickListener);

        // oOoOoOo is called on the like button before the new listener is set. The button then
        // shows liked when either the item flag or LikeStore says so, the same rule toggleLike
        // uses.
        likeButton.oOoOoOo();
        likeButton.setOnLikeListener(new LikeClickListener(this));
        likeCountView.setOnClickListener(forwardClickListener);

        if (itemData.isLiked || LikeStore.isLiked(itemData.groupId)) {
            likeButton.setLiked(true);
        } else {
            likeButton.setLiked(false);
        }

        // shouldShare comes from isLikeEnabled and drives the like button, like count and like
        // animation. shouldShareCount drives the share views, and shouldDiggAndComment drives the
        // comment views, which ringtone items never show.
        boolean shouldShare = AppContext.getInstance().isLikeEnabled();
        boolean shouldShareCount = AppContext.getInstance().config.shareSwitch == 1;
        boolean shouldDiggAndComment = (AppContext.getInstance().config.commentSwitch == 1) && !isRingtoneItem();

        // When the like views are shown, the comment icon gets a 14dp top margin, and so does the
        // ringtone icon for ringtone items; otherwise both margins are set to 0.
        if (shouldShare) {
            ViewGroup.MarginLayoutParams shareLp = (ViewGroup.MarginLayoutParams) commentIcon.getLayoutParams();
            shareLp.topMargin = DisplayUtils.dp2px(14.0F);
            commentIcon.setLayoutParams(shareLp);

            if (isRingtoneItem()) {
                ViewGroup.MarginLayoutParams ringtoneLp = (ViewGroup.MarginLayoutParams) ringtoneIcon.getLayoutParams();
                ringtoneLp.topMargin = DisplayUtils.dp2px(14.0F);
                ringtoneIcon.setLayoutParams(ringtoneLp);
            }
            likeCountView.setVisibility(View.VISIBLE);
            likeButton.setVisibility(View.VISIBLE);
            likeAnimLayout.setCanShowLikeAnim(true);

        } else {
            ViewGroup.MarginLayoutParams shareLp = (ViewGroup.MarginLayoutParams) commentIcon.getLayoutParams();
            shareLp.topMargin = 0;
            commentIcon.setLayoutParams(shareLp);

            if (isRingtoneItem()) {
                ViewGroup.MarginLayoutParams ringtoneLp = (ViewGroup.MarginLayoutParams) ringtoneIcon.getLayoutParams();
                ringtoneLp.topMargin = 0;
                ringtoneIcon.setLayoutParams(ringtoneLp);
            }

            likeCountView.setVisibility(View.GONE);
            likeButton.setVisibility(View.GONE);
            likeAnimLayout.setCanShowLikeAnim(false);
        }

        if (shouldDiggAndComment) {
            commentCountView.setVisibility(View.VISIBLE);
            commentIcon.setVisibility(View.VISIBLE);
        } else {
            commentCountView.setVisibility(View.GONE);
            commentIcon.setVisibility(View.GONE);
        }
        if (shouldShareCount) {
            shareView.setVisibility(View.VISIBLE);
            shareIcon.setVisibility(View.VISIBLE);
        } else {
            shareView.setVisibility(View.GONE);
            shareIcon.setVisibility(View.GONE);
        }

        // 封面依次取封面地址、播放信息封面、封面列表中第一个非空地址
        s_2 imageLoader = s_2.o0O000O0(itemView.getContext());
        // In the cover-list loop a null entry keeps the previous url, and the loop stops at the
        // first non-empty url. If none is found, the empty value is still passed to the loader.
        String url = item.coverUrl;
        if (TextUtils.isEmpty(url)) {
            if (TextUtils.isEmpty(url)) {
                PlayInfo playInfo = item.playModel;
                if (playInfo != null) url = playInfo.coverUrl;
            }
            if (TextUtils.isEmpty(url)) {
                if (item.coverList != null) {
                    for (CoverImage cover : item.coverList) {
                        if (cover != null)
                            url = cover.url;
                        if (!TextUtils.isEmpty(url))
                            break;
                    }
                }
            }
        }
        ImageLoadRequest request = imageLoader.oOoOoOo(url);
        request.tag("draw_video");
        // RGB_565 stores two bytes per pixel instead of four. When both video dimensions are
        // positive, the image is also resized to half of each and center-cropped; 1080x1920 loads
        // as 540x960.
        request.options.bitmapConfig = Bitmap.Config.RGB_565;
        VideoModel coverModel = itemData.videoModel;
        if (coverModel != null && coverModel.getWidth() > 0 && coverModel.getHeight() > 0) {
            int targetWidth = coverModel.getWidth() / 2;
            int targetHeight = coverModel.getHeight() / 2;
            request.options.resize(targetWidth, targetHeight);
            request.centerCrop();
        }
        request.into(coverView, null);

        // The avatar loads as a 24.5dp circle with the default head placeholder; an item without
        // an author passes a null url to the loader.
        UserInfo author = item.author;
        String userUrl = author != null ? author.avatarUrl : null;
        ImageLoadRequest userRequest = s_2
                .o0O000O0(itemView.getContext())
                .oOoOoOo(userUrl);
        userRequest.tag("draw_video");
        userRequest.options.bitmapConfig = Bitmap.Config.RGB_565;
        userRequest.options.resize(DisplayUtils.dp2px(24.5f), DisplayUtils.dp2px(24.5f));
        userRequest.placeholder(R.drawable.ttdp_head);
        userRequest.circle = true;
        userRequest.into(avatarView,
                null);

        // The music icon uses the music cover when the item has music and otherwise the author's
        // avatar url, loaded as a 13.5dp circle.
        String musicUrl = item.hasMusic() ? item.music.coverUrl : userUrl;
        ImageLoadRequest musicRequest = s_2
                .o0O000O0(itemView.getContext())
                .oOoOoOo(musicUrl);
        musicRequest.tag("draw_video");
        musicRequest.placeholder(R.drawable.ttdp_music_avatar_default);
        musicRequest.options.resize(DisplayUtils.dp2px(13.5f), DisplayUtils.dp2px(13.5f));
        musicRequest.options.bitmapConfig = Bitmap.Config.RGB_565;
        musicRequest.circle = true;
        musicRequest.into(musicLayout.getIconView(), null);

        // The like animation layout is emptied, and its helper's handler drops every pending
        // callback and message (a null token matches all), so animations queued for the previous
        // item cannot run on this one.
        likeAnimLayout.clearAnimation();
        likeAnimLayout.removeAllViews();
        LikeAnimHelper animHelper = likeAnimLayout.ooO0O0OO;
        if (animHelper != null) {
            Handler handler = animHelper.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        likeAnimLayout.setListener(new LikeAnimListener(this, itemView));

        // The retry listener is bound to this item. playModel is used as the player source ahead
        // of videoModel, and videoPlayerListener is attached before the source is set.
        errorView.setRetryListener(new RetryClickListener(this, item));

        playerView.setVideoListener(videoPlayerListener);
        if (item.playModel != null) {
            playerView.setUrl(item.playModel);
        } else {
            playerView.setUrl(item.videoModel);
        }

        // The search bar shows only when the search switch is 1 and the item has non-blank search
        // words. A missing or negative left margin falls back to 16dp when the close button is
        // hidden and to 39dp otherwise, and a missing or negative top margin keeps the layout's
        // current one. Example: mSearchLayoutLeftMargin -1 with mIsHideClose false gives 39dp.
        AppContext settings = AppContext.getInstance();
        boolean usefulSearch = settings.config.searchSwitch == 1 && !TextHelper.isBlank(itemData.searchWords);
        FrameLayout.LayoutParams topLeftLp = (FrameLayout.LayoutParams) topLeftContainer.getLayoutParams();
        int left;
        if (widgetParams == null || (left = widgetParams.mSearchLayoutLeftMargin) < 0) {
            left = DisplayUtils.dp2px(widgetParams != null && widgetParams.mIsHideClose ? 16.0F : 39.0F);
        }
        int top;
        if (widgetParams == null || (top = widgetParams.mSearchLayoutTopMargin) < 0) {
            top = topLeftLp.topMargin;
        }
        topLeftLp.leftMargin = left;
        topLeftLp.topMargin = top;
        topLeftContainer.setLayoutParams(topLeftLp);
        // The live entry needs the live switch on, scene type 0 and a draw content type other than
        // 2; the live icon starts hidden either way.
        liveEnabled = settings.config.liveSwitch != 0 && sceneType == 0 && widgetParams.mDrawContentType != 2;
        liveIcon.setVisibility(View.GONE);
        if (liveEnabled) {
            LiveService.INSTANCE.addListener(liveListener);
        }
        if (usefulSearch) {
            searchLayout.setVisibility(View.VISIBLE);
            searchWordsView.setText(itemData.searchWords);
            searchLayout.setOnClickListener(new SearchClickListener(this));
        } else {
            searchLayout.setVisibility(View.GONE);
        }
        // Top and bottom ads are requested only for ad items with a non-empty code id, and each
        // AdRequest pairs that code id with the current item. Results arrive through
        // TopAdLoadCallback and BottomAdLoadCallback; loadAd and attachAd do nothing until
        // topAdController or bottomAdController is non-null.
        if (itemData != null) {
            DrawVideoItem adItem = itemData.getTopAdItem();
            if (adItem != null) {
                if (!TextUtils.isEmpty(adItem.adCodeId) && topAdController == null) {
                    AdRequest adRequest = new AdRequest();
                    adRequest.codeId = adItem.adCodeId;
                    adRequest.item = itemData;
                    AdManager.getInstance().loadAd(topAdSlot, adRequest, new TopAdLoadCallback(this));
                }
            }
        }
        if (itemData != null) {
            DrawVideoItem adItem = itemData.getBottomAdItem();
            if (adItem != null) {
                if (!TextUtils.isEmpty(adItem.adCodeId) && bottomAdController == null) {
                    AdRequest adRequest = new AdRequest();
                    adRequest.codeId = adItem.adCodeId;
                    adRequest.item = itemData;
                    AdManager.getInstance().loadAd(bottomAdSlot, adRequest, new BottomAdLoadCallback(this));
                }
            }
        }
    }

    /**
     * Shows the top ad only when no ad is already showing and the controller's current position
     * equals this holder's position. Neither this item nor the controller's bound item may be an
     * ad, and the bound item must have the same groupId, so a controller bound to another item is
     * never shown here. A listener carrying the controller's media extras is attached before show
     * is called with the host from getAdHost.
     */
    public final void loadAd() {
        if (isAdShowing) return;
        AdController topAd = topAdController;
        if (topAd != null) {
            if (drawCallback != null && ((DrawPlayListener) drawCallback).controller.currentPosition == position && !itemData.isAd &&
                    topAd.getBindItem() != null && topAdController.getBindItem().groupId == itemData.groupId && !topAdController.getBindItem().isAd) {
                if (topAdController != null) {
                    Map<String, Object> map = topAdController.getMediaExtra();
                    topAdController.setListener(new TopAdShowListener(this, map));
                }
                topAdController.show(((DrawPlayListener) drawCallback).getAdHost());
            }
        }
    }

    // group_source 为 171 时是铃声内容
    public final boolean isRingtoneItem() {
        // Reads itemData without a null check, so it only works once initView or bindData has set
        // the item.
        return itemData.groupSource == 171;
    }

    /**
     * Puts the bottom ad view into the interstitial container only while the container is empty,
     * neither item is an ad and the bound groupId matches. The view is added only when it has no
     * parent, because ViewGroup.addView throws IllegalStateException for a child that already has
     * one.
     */
    public final void attachAd() {
        if (bottomAdController != null) {
            if (adContainer != null && adContainer.getChildCount() == 0 && !itemData.isAd && bottomAdController.getBindItem() != null
                    && bottomAdController.getBindItem().groupId == itemData.groupId && !bottomAdController.getBindItem().isAd) {
                View view = bottomAdController.getAdView();
                if (view != null && view.getParent() == null) {
                    adContainer.removeAllViews();
                    adContainer.addView(view);
                }
            }
        }
    }

    /**
     * Records a user pause and clears isDetached, so a later onStart is not counted as a play.
     * When the player's oo00OOOO check is true, it calls oOooO00 and clears the play icon and
     * cover animations. onResume clears the flag again.
     */
    @Override
    public void onPaused() {
        isDetached = false;
        pausedByUser = true;
        if (playerView != null && playerView.oo00OOOO()) {
            playerView.oOooO00();
            playIcon.clearAnimation();
            coverView.clearAnimation();
        }
    }

    /**
     * Clearing reported and calling showLineBarAnimation, which sets isDetached, make the next
     * onStart send a play event. Ringtone items also send ringtone_video_show. When a show percent
     * is 0 the progress checks never fire, since they require a value above 0, so the matching ad
     * is loaded or attached here immediately.
     */
    @Override
    public void onPageSelected() {
        eventReporter.reported = false;
        showLineBarAnimation();
        if (isRingtoneItem()) {
            EventReporter reporter = eventReporter;
            DrawVideoItem item = itemData;
            if (item != null) {
                ClickEventBuilder builder = new ClickEventBuilder(reporter.scene, "ringtone_video_show", reporter.category, reporter.commonParams);
                builder.putString("category_server", item.categoryServer);
                builder.putLong("group_id", item.groupId);
                builder.putLong("item_id", item.itemId);
                builder.putInt("group_source", item.groupSource);
                builder.send();
            }
        }

        if (authorNameView != null) {
            authorNameView.setVisibility(View.VISIBLE);
        }

        if (descView != null) {
            descView.setVisibility(View.VISIBLE);
        }

        if (AppContext.getInstance().config.drawAdShowPercent == 0) loadAd();
        if (AppContext.getInstance().config.interstitialAdShowPercent == 0) attachAd();
    }

    /**
     * Calls oo0o0OOO on the player, clears the animations and sends the watch summary through
     * reportVideoOver before any flag is reset. It then hides the top ad and empties the
     * interstitial container. Clearing isWatchMarked and isInterstitialEnabled lets both ads
     * trigger again the next time the page is selected.
     */
    @Override
    public void onPageUnselected() {
        isDetached = false;
        playerView.oo0o0OOO();
        playIcon.clearAnimation();
        coverView.clearAnimation();
        reportVideoOver();
        if (topAdController != null) {
            topAdController.hide();
        }
        isWatchMarked = false;
        isInterstitialEnabled = false;
        isRecycled = false;
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
    }

    /**
     * Acts only after a user pause with a player present: it clears pausedByUser, runs the
     * line-bar animation unless an ad is showing, and calls o0O000O0 on the music views.
     */
    @Override
    public void onResume() {
        if (pausedByUser && playerView != null) {
            pausedByUser = false;
            if (!isAdShowing) {
                showLineBarAnimation();
            }
            if (itemData.hasMusic()) {
                musicNameView.o0O000O0();
            }
            musicLayout.o0O000O0();
        }
    }

    /**
     * Tears the holder down: it leaves the event bus, detaches the player listener, destroys both
     * ad controllers, and drops images, views and animations held for the current item.
     */
    @Override
    public void release() {
        DetailEventBus bus = DetailEventBus.getInstance();
        // The listener is removed directly from the bus's listener list, and any Throwable from
        // that removal is ignored so the rest of the teardown still runs.
        try {
            bus.listeners.remove(detailListener);
        } catch (Throwable ignored) {
        }
        if (playerView != null) {
            playerView.setVideoListener(null);
            playerView.oO0ooO0O();
        }

        // Controllers are destroyed and set to null, so loadAd and attachAd find nothing to show
        // after release.
        if (topAdController != null) {
            topAdController.destroy();
            topAdController = null;
        }

        if (bottomAdController != null) {
            bottomAdController.destroy();
            bottomAdController = null;
        }

        if (likeButton != null) {
            likeButton.oOoOoOo();
        }
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        if (playIcon != null) {
            playIcon.clearAnimation();
            playIcon.setVisibility(View.GONE);
        }
        if (coverView != null) {
            coverView.clearAnimation();
            coverView.setVisibility(View.GONE);
            coverView.setImageDrawable(null);
        }
        if (avatarView != null) {
            avatarView.setImageDrawable(null);
        }

        if (musicLayout != null) {
            musicLayout.oOoOoOo();
            if (musicLayout.getIconView() != null) {
                musicLayout.getIconView().setImageDrawable(null);
            }
        }

        if (musicNameView != null) {
            musicNameView.oOoOoOo();
        }

        // Each animator loses its listeners before cancel, because Animator.cancel reports
        // onAnimationCancel and onAnimationEnd to attached listeners; the repeating animator loses
        // its update listeners so no further frames reach the bar.
        if (progressLineBar != null) {
            ValueAnimator loadingAnimator = progressLineBar.oo00OOOO;
            if (loadingAnimator != null) {
                loadingAnimator.removeAllUpdateListeners();
                progressLineBar.oo00OOOO.cancel();
            }
            ObjectAnimator showAnimator = progressLineBar.ooOoo00O;
            if (showAnimator != null) {
                showAnimator.removeAllListeners();
                progressLineBar.ooOoo00O.cancel();
            }
            ObjectAnimator hideAnimator = progressLineBar.ooO0O0OO;
            if (hideAnimator != null) {
                hideAnimator.removeAllListeners();
                progressLineBar.ooO0O0OO.cancel();
            }
        }

        if (likeAnimLayout != null) {
            likeAnimLayout.clearAnimation();
            likeAnimLayout.removeAllViews();
            LikeAnimHelper animHelper = likeAnimLayout.ooO0O0OO;
            if (animHelper != null) {
                Handler handler = animHelper.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        }
    }

    /**
     * Handles taps on the ringtone text and icon. For ringtone items it sends
     * ringtone_button_click, then opens the ringtone url with DPBrowserActivity.oo0Ooo0o when
     * ringtone info exists; taps on other items do nothing.
     */
    public View.OnClickListener ringtoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isRingtoneItem()) {
                EventReporter reporter = eventReporter;
                DrawVideoItem item = itemData;
                if (item != null) {
                    ClickEventBuilder builder = new ClickEventBuilder(reporter.scene, "ringtone_button_click", reporter.category, reporter.commonParams);
                    builder.putString("category_server", item.categoryServer);
                    builder.putLong("group_id", item.groupId);
                    builder.putLong("item_id", item.itemId);
                    builder.putInt("group_source", item.groupSource);
                    builder.send();
                }
            }
            if (isRingtoneItem()) {
                RingtoneInfo jump = itemData.ringtone;
                if (jump != null) {
                    DPBrowserActivity.oo0Ooo0o(jump.url);
                }
            }
        }
    };

    /**
     * Keeps this holder in step with like changes: a LikeEvent for the same groupId overwrites
     * isLiked and likeCount and refreshes the count text. setLiked runs only when the button's
     * ooO0O0OO flag differs, so an event from this holder's own tap leaves the button alone.
     */
    public DetailEventListener detailListener = new DetailEventListener() {
        @Override
        public void onEvent(DetailEvent event) {
            if (event instanceof LikeEvent) {
                LikeEvent e = (LikeEvent) event;
                if (e.groupId == itemData.groupId) {
                    itemData.isLiked = e.isLike;
                    itemData.likeCount = e.likeCount;
                    if (likeButton.ooO0O0OO != e.isLike) {
                        likeButton.setLiked(e.isLike);
                    }
                    likeCountView.setText(CountFormatter.format(itemData.likeCount, 2));
                }
            }
        }
    };

    /**
     * Marks the page active through isDetached, hides the play icon and error view and calls
     * oo0o0OoO on the player. After 300ms it shows the line bar unless onPrepared or onStart has
     * set videoEnded by then. Example: a start at 200ms makes the posted runnable return, so a
     * fast start never shows the bar.
     */
    public final void showLineBarAnimation() {
        isDetached = true;
        playIcon.clearAnimation();
        playIcon.setVisibility(View.GONE);
        errorView.o0O000O0(false);
        playerView.oo0o0OoO();
        progressLineBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (videoEnded) return;
                DPDrawLineBar lineBar = progressLineBar;
                if (lineBar.getVisibility() != View.VISIBLE) {
                    lineBar.setVisibility(View.VISIBLE);
                }
                // The animators are created once and kept on the line bar: a 0-to-200
                // ValueAnimator over 600ms that repeats without end (-1 is ValueAnimator.INFINITE)
                // and feeds o0OOOoo0, and a 300ms alpha fade-in on oo0o0OoO.
                if (lineBar.oo00OOOO == null) {
                    (lineBar.oo00OOOO = ValueAnimator.ofInt(0, 200)).setDuration(600L);
                    lineBar.oo00OOOO.setRepeatCount(-1);
                    lineBar.oo00OOOO.addUpdateListener(lineBar.o0OOOoo0);
                }
                if (lineBar.ooOoo00O == null) {
                    (lineBar.ooOoo00O = ObjectAnimator.ofFloat(lineBar.oo0o0OoO, "alpha", new float[]{0.0F, 1.0F}))
                            .setDuration(300L);
                    lineBar.oOoOoOo();
                }
                // A running hide animation is cancelled and the fade-in restarted. Otherwise the
                // fade-in starts only when neither it nor the repeating animator is running, so
                // calling this again does not restart a bar already showing.
                ObjectAnimator hideAnimator = lineBar.ooO0O0OO;
                if (hideAnimator != null && hideAnimator.isRunning()) {
                    lineBar.ooO0O0OO.cancel();
                    lineBar.oOoOoOo();
                    lineBar.ooOoo00O.start();
                } else if (!lineBar.ooOoo00O.isRunning() && !lineBar.oo00OOOO.isRunning()) {
                    lineBar.oOoOoOo();
                    lineBar.ooOoo00O.start();
                }
            }
        }, 300L);
    }

    public IVideoPlayerListener videoPlayerListener = new IVideoPlayerListener() {

        // Retries only codes -9999, -9997 and -9959, or -9990 when the item has no videoModel, and
        // at most once per bind because retryCount must be below 1. Example: a first -9999 with a
        // videoSource requests the video again through VideoRetryCallback; any second error shows
        // the error view and sends the over report.
        @Override
        public void onError(int code, String msg, Throwable e) {
            boolean retry = code == -9999 || code == -9997 || code == -9959
                    || (code == -9990 && itemData.videoModel == null);
            if (retry && retryCount < 1) {
                retryCount++;
                // 有视频信息时重新请求播放地址，否则直接展示错误
                if (itemData != null && itemData.videoSource != null) {
                    DPApi.getInstance().requestVideo(category, itemData.videoSource, new VideoRetryCallback(DrawVideoHolder.this));
                } else {
                    errorView.o0O000O0(true);
                    reportVideoOver();
                }
            } else {
                errorView.o0O000O0(true);
                reportVideoOver();
            }
        }

        // Setting lastPosition to Integer.MAX_VALUE freezes it, so the next reportVideoOver
        // computes 100 percent. The item map goes to the host's onDPVideoCompletion. The preload
        // holder is then marked completed and its luck timer stopped, and the luck listener and
        // onVideoComplete(false) are called last.
        @Override
        public void onComplete() {
            lastPosition = Integer.MAX_VALUE;
            HashMap<String, Object> map = new HashMap<>();
            if (itemData != null) {
                map.put("group_id", itemData.groupId);
                map.put("extra", itemData.extra);
                if (eventReporter != null) {
                    map.put("category_name", DrawEventHelper.getCategoryName(sceneType, itemIndex));
                }
                map.put("title", itemData.title);
                map.put("content_type", itemData.getContentType());
                TrackHelper.putVideoDuration(itemData, map, "video_duration");
                TrackHelper.putVideoSize(itemData, map, "video_size");
                map.put("category", itemData.category);
                if (itemData.author != null) {
                    map.put("author_name", itemData.author.name);
                }
                map.put("is_stick", itemData.isStick);
                map.put("cover_list", itemData.coverList);
            }
            if (widgetParams != null && widgetParams.mListener != null) {
                widgetParams.mListener.onDPVideoCompletion(map);
                TrackHelper.logMap(map, new StringBuilder().append("onDPVideoCompletion map = "), "DrawHolder", null);
            }
            if (drawCallback != null) {
                VideoPreloaderHolder holder = ((DrawPlayListener) drawCallback).controller.preloadHolder;
                if (holder != null) {
                    // completed stays set on the preload holder, so the continue and play paths
                    // below never start its luck timer again.
                    holder.completed = true;
                    LuckTimer timer = holder.timer;
                    if (timer != null) {
                        timer.stop("onVideoComplete");
                    }
                }
            }
            // Scene types 1 and 11 use DPGlobal.sceneLuckListener and every other scene uses
            // DPGlobal.defaultLuckListener; onInfo, onStart and reportVideoOver repeat the same
            // choice.
            IDPLuckListener listener = sceneType != 1 && sceneType != 11
                    ? DPGlobal.defaultLuckListener : DPGlobal.sceneLuckListener;
            if (listener != null) {
                listener.onDPVideoCompletion(map);
            }

            if (drawCallback != null) {
                ((DrawPlayListener) drawCallback).onVideoComplete(false);
            }
        }

        // Setting videoEnded here makes the pending runnable from showLineBarAnimation skip
        // showing the line bar.
        @Override
        public void onPrepared() {
            videoEnded = true;
        }

        // -42 is handled as a pause and -41 as a continue. A pause sends shortvideo_pause and the
        // host's onDPVideoPause, stops the luck timer, sends an over report and sets
        // pausedByPlayer. A continue is handled only while pausedByPlayer is set; it sends
        // shortvideo_continue and restarts the luck timer. categoryName stays empty when
        // eventReporter is null.
        @Override
        public void onInfo(int what, int extra) {
            String categoryName = "";
            if (what == -42) {
                if (eventReporter != null) {
                    if (itemData != null) {
                        String enterFrom = DrawEventHelper.getEnterFrom(itemData, sceneType, itemIndex);
                        String listEntrance = DrawEventHelper.getListEntrance(sceneType, itemIndex);
                        ClickEventBuilder builder = new ClickEventBuilder(eventReporter.scene, "shortvideo_pause", eventReporter.category, eventReporter.commonParams);
                        builder.putString("category_server", itemData.categoryServer);
                        builder.putLong("group_id", itemData.groupId);
                        builder.putLong("item_id", itemData.itemId);
                        builder.putInt("group_source", itemData.groupSource);
                        builder.putString("category_name", DrawEventHelper.getCategoryName(sceneType, itemIndex));
                        builder.putString("enter_from", enterFrom);
                        builder.putString("position", "detail");
                        builder.putString("list_entrance", listEntrance);
                        builder.putString("scene_type", DrawEventHelper.getSceneType(sceneType));
                        builder.putString("component_type", DrawEventHelper.getComponentType(sceneType));
                        builder.send();
                    }
                    categoryName = DrawEventHelper.getCategoryName(sceneType, itemIndex);
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", itemData.groupId);
                map.put("category_name", categoryName);
                // Only the pause map carries duration, and its value is the player's current
                // position, not the watched time.
                map.put("duration", playerView != null ? playerView.getCurrentPosition() : 0L);
                map.put("extra", itemData.extra);
                map.put("title", itemData.title);
                map.put("content_type", itemData.getContentType());
                TrackHelper.putVideoDuration(itemData, map, "video_duration");
                TrackHelper.putVideoSize(itemData, map, "video_size");
                map.put("category", itemData.category);
                if (itemData.author != null) {
                    map.put("author_name", itemData.author.name);
                }
                map.put("is_stick", itemData.isStick);
                map.put("cover_list", itemData.coverList);
                if (widgetParams != null && widgetParams.mListener != null && itemData != null) {
                    widgetParams.mListener.onDPVideoPause(map);
                    TrackHelper.logMap(map, new StringBuilder().append("onDPVideoPause map = "), "DrawHolder", null);
                }
                if (drawCallback != null) {
                    VideoPreloaderHolder holder = ((DrawPlayListener) drawCallback).controller.preloadHolder;
                    if (holder != null) {
                        LuckTimer timer = holder.timer;
                        if (timer != null) {
                            timer.stop("onVideoPause");
                        }
                    }
                }
                IDPLuckListener listener = sceneType != 1 && sceneType != 11
                        ? DPGlobal.defaultLuckListener : DPGlobal.sceneLuckListener;
                if (listener != null) {
                    listener.onDPVideoPause(map);
                }
                // The over report on pause stores the watched duration, so the next over report
                // sends only the difference: pausing at 8000 and ending at 12000 reports 8000,
                // then 4000.
                reportVideoOver();
                pausedByPlayer = true;
            } else if (what == -41) {
                if (pausedByPlayer) {
                    if (eventReporter != null) {
                        if (itemData != null) {
                            String enterFrom = DrawEventHelper.getEnterFrom(itemData, sceneType, itemIndex);
                            String listEntrance = DrawEventHelper.getListEntrance(sceneType, itemIndex);
                            ClickEventBuilder builder = new ClickEventBuilder(eventReporter.scene, "shortvideo_continue", eventReporter.category, eventReporter.commonParams);
                            builder.putString("category_server", itemData.categoryServer);
                            builder.putLong("group_id", itemData.groupId);
                            builder.putLong("item_id", itemData.itemId);
                            builder.putInt("group_source", itemData.groupSource);
                            builder.putString("category_name", DrawEventHelper.getCategoryName(sceneType, itemIndex));
                            builder.putString("enter_from", enterFrom);
                            builder.putString("position", "detail");
                            builder.putString("list_entrance", listEntrance);
                            builder.putString("scene_type", DrawEventHelper.getSceneType(sceneType));
                            builder.putString("component_type", DrawEventHelper.getComponentType(sceneType));
                            builder.send();
                        }
                        categoryName = DrawEventHelper.getCategoryName(sceneType, itemIndex);
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("group_id", itemData.groupId);
                    map.put("category_name", categoryName);
                    map.put("extra", itemData.extra);
                    map.put("title", itemData.title);
                    map.put("content_type", itemData.getContentType());
                    TrackHelper.putVideoDuration(itemData, map, "video_duration");
                    TrackHelper.putVideoSize(itemData, map, "video_size");
                    map.put("category", itemData.category);
                    if (itemData.author != null) {
                        map.put("author_name", itemData.author.name);
                    }
                    map.put("is_stick", itemData.isStick);
                    map.put("cover_list", itemData.coverList);
                    if (widgetParams != null && widgetParams.mListener != null && itemData != null) {
                        widgetParams.mListener.onDPVideoContinue(map);
                        TrackHelper.logMap(map, new StringBuilder().append("onDPVideoContinue map = "), "DrawHolder", null);
                    }
                    if (drawCallback != null) {
                        VideoPreloaderHolder holder = ((DrawPlayListener) drawCallback).controller.preloadHolder;
                        if (holder != null) {
                            LuckTimer timer = holder.timer;
                            // On continue the luck timer restarts only when it is stopped and the
                            // preload holder has not seen the video complete.
                            if (timer != null && !timer.isRunning() && !holder.completed) {
                                holder.timer.start("onVideoPlay");
                            }
                        }
                    }
                    IDPLuckListener listener = sceneType != 1 && sceneType != 11
                            ? DPGlobal.defaultLuckListener : DPGlobal.sceneLuckListener;
                    if (listener != null) {
                        listener.onDPVideoContinue(map);
                    }
                }
            }
        }

        // Always calls onPlayStart, but while the page is not active (isDetached false) it calls
        // oo0o0OOO on the player and returns. A start on an unselected page therefore reports
        // nothing and leaves the cover in place.
        @Override
        public void onStart() {
            if (drawCallback != null) {
                ((DrawPlayListener) drawCallback).onPlayStart();
            }
            if (!isDetached) {
                playerView.oo0o0OOO();
                return;
            }
            if (drawCallback != null) {
                ((DrawPlayListener) drawCallback).onItemPlay(itemData);
            }

            if (musicLayout != null) {
                musicLayout.o0O000O0();
            }
            // The play type defaults to online_video; cache_play_reason is the controller's
            // cacheReason only for cache_video and the string "null" otherwise.
            String playType = "online_video";
            if (drawCallback != null) {
                playType = ((DrawPlayListener) drawCallback).getPlayType(itemData);
            }
            String cachePlayReason = "null";
            if ("cache_video".equals(playType) && drawCallback != null) {
                cachePlayReason = ((DrawPlayListener) drawCallback).controller.cacheReason;
            }
            long rootId = 0;
            if (drawCallback != null) {
                rootId = ((DrawPlayListener) drawCallback).controller.rootGroupId;
            }
            if (eventReporter != null) {
                boolean report = false;
                // reported makes this fire once per selection: onPageSelected and bindData clear
                // it, and reportVideoOver sends only after it is set. The event is video_play at
                // position 0 when sceneType is non-zero or the item is the entry item, and
                // video_play_draw otherwise (&& binds tighter than ||).
                if (itemData != null && !eventReporter.reported) {
                    report = true;
                    eventReporter.reported = true;
                    String categoryName = DrawEventHelper.getCategoryName(sceneType, itemIndex);
                    String enterFrom = DrawEventHelper.getEnterFrom(itemData, sceneType, itemIndex);
                    String listEntrance = DrawEventHelper.getListEntrance(sceneType, itemIndex);
                    String event = sceneType != 0 && position == 0 || itemData.isEnterItem && position == 0
                            ? "video_play" : "video_play_draw";
                    ClickEventBuilder builder = new ClickEventBuilder(eventReporter.scene, event, eventReporter.category, eventReporter.commonParams);
                    builder.putString("category_server", itemData.categoryServer);
                    builder.putLong("group_id", itemData.groupId);
                    builder.putLong("item_id", itemData.itemId);
                    builder.putInt("group_source", itemData.groupSource);
                    builder.putString("category_name", categoryName);
                    builder.putString("enter_from", enterFrom);
                    builder.putString("position", "detail");
                    builder.putString("list_entrance", listEntrance);
                    builder.putString("scene_type", DrawEventHelper.getSceneType(sceneType));
                    builder.putString("component_type", DrawEventHelper.getComponentType(sceneType));
                    builder.putString("video_play_type", playType);
                    builder.putString("cache_play_reason", cachePlayReason);
                    // root_id and impr_count_from_root_gid are added only when the item has no
                    // extra event and the root group id is positive; items with an extra event add
                    // that key and value instead.
                    if (!itemData.hasExtraEvent && rootId > 0) {
                        builder.putString("root_id", String.valueOf(rootId));
                        builder.putString("impr_count_from_root_gid", String.valueOf(itemData.imprCountFromRoot));
                    }
                    if (itemData.hasExtraEvent) {
                        builder.addParams(new EventParam[]{new ExtraParam(itemData.extraEventKey, itemData.extraEventValue)});
                    }

                    builder.send();
                }

                // The host and luck callbacks receive the item map only on the reported start, so
                // they also fire once per selection. The luck timer starts unless it is already
                // running or the preload holder has seen completion.
                if (report) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("group_id", itemData.groupId);
                    map.put("category_name", DrawEventHelper.getCategoryName(sceneType, itemIndex));
                    map.put("extra", itemData.extra);
                    map.put("title", itemData.title);
                    map.put("content_type", itemData.getContentType());
                    TrackHelper.putVideoDuration(itemData, map, "video_duration");
                    TrackHelper.putVideoSize(itemData, map, "video_size");
                    map.put("category", itemData.category);
                    if (itemData.author != null) {
                        map.put("author_name", itemData.author.name);
                    }
                    map.put("is_stick", itemData.isStick);
                    map.put("cover_list", itemData.coverList);
                    if (widgetParams != null && widgetParams.mListener != null) {
                        widgetParams.mListener.onDPVideoPlay(map);
                        TrackHelper.logMap(map, new StringBuilder().append("onDPVideoPlay map = "), "DrawHolder", null);
                    }
                    if (drawCallback != null) {
                        VideoPreloaderHolder holder = ((DrawPlayListener) drawCallback).controller.preloadHolder;
                        if (holder != null) {
                            LuckTimer timer = holder.timer;
                            if (timer != null && !timer.isRunning() && !holder.completed) {
                                holder.timer.start("onVideoPlay");
                            }
                        }
                    }
                    IDPLuckListener listener = sceneType != 1 && sceneType != 11
                            ? DPGlobal.defaultLuckListener : DPGlobal.sceneLuckListener;
                    if (listener != null) {
                        listener.onDPVideoPlay(map);
                    }
                }
            }

            // After a counted start the cover fades from opaque to transparent over 300ms.
            // fillAfter keeps it transparent, and the end callback hides it. The animation object
            // is reused, so its listener is set again on every start.
            pausedByPlayer = false;
            videoEnded = true;
            progressLineBar.o0O000O0();
            coverView.clearAnimation();

            if (fadeOutAnimation == null) {
                fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
                fadeOutAnimation.setFillAfter(true);
                fadeOutAnimation.setDuration(300);
            }

            fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    coverView.setVisibility(View.GONE);
                    coverView.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            coverView.startAnimation(fadeOutAnimation);
        }

        @Override
        public void onProgress(long progress) {
            // lastPosition only rises and stops changing after onComplete's sentinel. Example:
            // ticks at 1000 and 3000 followed by a seek back to 2000 leave it at 3000.
            if (lastPosition < progress && lastPosition != Integer.MAX_VALUE) {
                lastPosition = progress;
            }

            if (seekLayout != null) {
                seekLayout.setProgress(Long.valueOf(progress).intValue());
            }
            // While the user has paused or an ad is showing, each tick calls oOooO00 again
            // whenever the player's oo00OOOO check is true.
            if (pausedByUser && playerView != null) {
                if (playerView.oo00OOOO()) {
                    playerView.oOooO00();
                }
            }
            if (isAdShowing) {
                if (playerView != null) {
                    if (playerView.oo00OOOO()) {
                        playerView.oOooO00();
                    }
                }
            }
            // Both ad thresholds are checked on every tick unless isRecycled is set; each latches
            // after it fires once.
            if (!isRecycled) {
                checkAttachAdProgress(DrawVideoHolder.this, false);
                checkLoadAdProgress(DrawVideoHolder.this, false);
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            if (coverView != null) {
                coverView.o0O000O0(width, height);
            }
        }
    };

    /**
     * Sends the watch summary only after a play event was reported, so a video that never counted
     * as started sends nothing. playerView is read first without a null check, so it must be set.
     * The duration sent is the change in the player's watched duration since the previous call, or
     * the full value on the first call or when the value is 0, and it is 0 when the video's
     * duration is 0.
     */
    public final void reportVideoOver() {
        if (lastPosition < playerView.getCurrentPosition() && lastPosition != Integer.MAX_VALUE) {
            lastPosition = playerView.getCurrentPosition();
        }
        long duration = playerView != null ? playerView.getDuration() : 0;
        long watchedDuration = playerView != null ? playerView.getWatchedDuration() : 0;
        // Example: watched values of 5000 and then 9000 over two calls give durations 5000 and
        // 4000; a watched value of 0 after an earlier call reports 0.
        long realDuration = lastWatchedDuration > -1 && watchedDuration > 0 ? (watchedDuration - lastWatchedDuration) : watchedDuration;

        lastWatchedDuration = watchedDuration;

        realDuration = duration == 0 ? 0 : realDuration;
        // percent is lastPosition divided by duration, times 100, truncated and capped at 100.
        // Example: 7500 of 30000 gives 25; after onComplete the sentinel produces a huge ratio
        // that is capped to 100.
        int percent = Math.min(Float.valueOf((duration == 0 ? 0.0f : (float) lastPosition / duration) * 100.0f).intValue(), 100);

        String playType = "online_video";
        if (drawCallback != null) {
            playType = ((DrawPlayListener) drawCallback).getPlayType(itemData);
        }
        String cachePlayReason = "null";
        if ("cache_video".equals(playType) && drawCallback != null) {
            cachePlayReason = ((DrawPlayListener) drawCallback).controller.cacheReason;
        }
        long rootId = 0;
        if (drawCallback != null) {
            rootId = ((DrawPlayListener) drawCallback).controller.rootGroupId;
        }
        if (eventReporter != null) {
            boolean report = false;
            if (itemData != null) {
                // reported is not cleared here, so each later call from a pause, a page change or
                // an error sends another over event with its own incremental duration.
                if (eventReporter.reported) {
                    report = true;
                    String categoryName = DrawEventHelper.getCategoryName(sceneType, itemIndex);
                    String enterFrom = DrawEventHelper.getEnterFrom(itemData, sceneType, itemIndex);
                    String listEntrance = DrawEventHelper.getListEntrance(sceneType, itemIndex);
                    // Same naming rule as the play event: video_over at position 0 in a non-zero
                    // scene or for the entry item, video_over_draw otherwise.
                    String event = sceneType != 0 && position == 0 || itemData.isEnterItem && position == 0
                            ? "video_over" : "video_over_draw";
                    ClickEventBuilder builder = new ClickEventBuilder(eventReporter.scene, event, eventReporter.category, eventReporter.commonParams);
                    builder.putString("category_server", itemData.categoryServer);
                    builder.putLong("group_id", itemData.groupId);
                    builder.putLong("item_id", itemData.itemId);
                    builder.putInt("group_source", itemData.groupSource);
                    builder.putString("category_name", categoryName);
                    builder.putString("enter_from", enterFrom);
                    builder.putString("position", "detail");
                    builder.putLong("duration", realDuration);
                    builder.putLong("percent", percent);
                    builder.putString("list_entrance", listEntrance);
                    builder.putString("scene_type", DrawEventHelper.getSceneType(sceneType));
                    builder.putString("component_type", DrawEventHelper.getComponentType(sceneType));
                    builder.putString("video_play_type", playType);
                    builder.putString("cache_play_reason", cachePlayReason);
                    if (!itemData.hasExtraEvent && rootId > 0) {
                        builder.putString("root_id", String.valueOf(rootId));
                        builder.putString("impr_count_from_root_gid", String.valueOf(itemData.imprCountFromRoot));
                    }
                    if (itemData.hasExtraEvent) {
                        builder.addParams(new EventParam[]{new ExtraParam(itemData.extraEventKey, itemData.extraEventValue)});
                    }

                    builder.send();
                }
            }

            // The host gets onDPVideoOver with the same percent and duration, the luck timer is
            // stopped, and the scene's luck listener receives the same map.
            if (report) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", itemData.groupId);
                map.put("percent", percent);
                map.put("duration", realDuration);
                map.put("category_name", DrawEventHelper.getCategoryName(sceneType, itemIndex));
                map.put("extra", itemData.extra);
                map.put("title", itemData.title);
                map.put("content_type", itemData.getContentType());
                TrackHelper.putVideoDuration(itemData, map, "video_duration");
                TrackHelper.putVideoSize(itemData, map, "video_size");
                map.put("category", itemData.category);
                if (itemData.author != null) {
                    map.put("author_name", itemData.author.name);
                }
                map.put("is_stick", itemData.isStick);
                map.put("cover_list", itemData.coverList);
                if (widgetParams != null && widgetParams.mListener != null) {
                    widgetParams.mListener.onDPVideoOver(map);
                    TrackHelper.logMap(map, new StringBuilder().append("onDPVideoOver map = "), "DrawHolder", null);
                }
                if (drawCallback != null) {
                    VideoPreloaderHolder holder = ((DrawPlayListener) drawCallback).controller.preloadHolder;
                    if (holder != null) {
                        LuckTimer timer = holder.timer;
                        if (timer != null) {
                            timer.stop("onVideoOver");
                        }
                    }
                }
                IDPLuckListener listener = sceneType != 1 && sceneType != 11
                        ? DPGlobal.defaultLuckListener : DPGlobal.sceneLuckListener;
                if (listener != null) {
                    listener.onDPVideoOver(map);
                }
            }
        }
    }

    /**
     * Passes a share tap with the current item to the DrawPlayListener; nothing happens when
     * drawCallback is null.
     */
    public View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (drawCallback != null) {
                ((DrawPlayListener) drawCallback).onShareClick(v, itemData);
            }
        }
    };

    /**
     * Builds a DrawCommentFragment from the controller's common params and places it in
     * ttdp_draw_comment_frame of the host fragment, through the support or platform fragment
     * manager depending on isSupportFragment. It then sends enter_comment whenever an item is
     * bound, and onDPClickComment when the host listener exists, even if drawCallback is null.
     */
    public View.OnClickListener commentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (drawCallback != null) {
                DrawVideoItem item = itemData;
                DrawPlayListener listener = (DrawPlayListener) drawCallback;
                boolean supportFragment = listener.controller.isSupportFragment();
                int commentCount = item.commentCount;
                String shareUrl = item.shareUrl;
                long groupId = item.groupId;
                DrawVideoController controller = listener.controller;
                String controllerCategory = controller.category;
                DrawConfig drawConfig = controller.drawConfig;
                Map map = drawConfig != null ? drawConfig.commonParams : null;
                // The comment url is the item's share url, or one built from the controller's
                // category and groupId when that is empty, and it then goes through
                // DPApiHelper.wrapUrl.
                String url = DPApiHelper.wrapUrl(TextUtils.isEmpty(shareUrl)
                        ? DPApi.buildItemUrl(controllerCategory, groupId) : shareUrl);
                DrawCommentFragment commentFragment = new DrawCommentFragment(map);
                // getFragment or getFragment2 runs before the bundle is attached; the bundle goes
                // to supportFragment when it is non-null and otherwise to fragment.
                if (supportFragment) {
                    commentFragment.getFragment();
                } else {
                    commentFragment.getFragment2();
                }
                Bundle bundle = new Bundle();
                bundle.putInt("key_count", commentCount);
                bundle.putString("key_url", url);
                Fragment supportCommentFragment = commentFragment.supportFragment;
                if (supportCommentFragment != null) {
                    supportCommentFragment.setArguments(bundle);
                } else {
                    android.app.Fragment commentFragmentCompat = commentFragment.fragment;
                    if (commentFragmentCompat != null) {
                        commentFragmentCompat.setArguments(bundle);
                    }
                }
                commentFragment.item = item;
                DrawVideoController hostController = listener.controller;
                commentFragment.drawParams = hostController.drawParams;
                commentFragment.category = hostController.category;
                commentFragment.scene = hostController.scene;
                commentFragment.extraParams = hostController.extraParams;
                commentFragment.listener = new DrawCommentListener(listener);
                if (hostController.isSupportFragment()) {
                    Fragment hostFragment = listener.controller.supportFragment;
                    if (hostFragment != null) {
                        // replace with a fixed tag swaps out any comment fragment already in the
                        // frame, and commitAllowingStateLoss avoids the IllegalStateException a
                        // plain commit throws after the host's state has been saved.
                        hostFragment.getChildFragmentManager().beginTransaction()
                                .replace(R.id.ttdp_draw_comment_frame, commentFragment.getFragment(), "dp_draw_comment_tag")
                                .commitAllowingStateLoss();
                    }
                } else {
                    android.app.Fragment hostFragment = listener.controller.fragment;
                    if (hostFragment != null) {
                        hostFragment.getChildFragmentManager().beginTransaction()
                                .replace(R.id.ttdp_draw_comment_frame, commentFragment.getFragment2(), "dp_draw_comment_tag")
                                .commitAllowingStateLoss();
                    }
                }
            }

            if (itemData != null) {
                String categoryName = DrawEventHelper.getCategoryName(sceneType, itemIndex);
                String enterFrom = DrawEventHelper.getEnterFrom(itemData, sceneType, itemIndex);
                String listEntrance = DrawEventHelper.getListEntrance(sceneType, itemIndex);
                ClickEventBuilder builder = new ClickEventBuilder(eventReporter.scene, "enter_comment", eventReporter.category, eventReporter.commonParams);
                builder.putString("category_server", itemData.categoryServer);
                builder.putLong("group_id", itemData.groupId);
                builder.putLong("item_id", itemData.itemId);
                builder.putInt("group_source", itemData.groupSource);
                builder.putString("enter_from", enterFrom);
                builder.putString("from_page", "detail_short_video_comment");
                builder.putString("category_name", categoryName);
                builder.putString("position", "detail");
                builder.putString("list_entrance", listEntrance);
                builder.putString("scene_type", DrawEventHelper.getSceneType(sceneType));
                builder.putString("component_type", DrawEventHelper.getComponentType(sceneType));
                builder.send();
            }

            if (widgetParams != null && widgetParams.mListener != null && itemData != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", itemData.groupId);
                map.put("category_name", DrawEventHelper.getCategoryName(sceneType, itemIndex));
                widgetParams.mListener.onDPClickComment(map);
                TrackHelper.logMap(map, new StringBuilder().append("onDPClickComment map = "), "DrawHolder", null);
            }
        }
    };

    /**
     * Makes a tap on the like count text act like a tap on the like button through performClick,
     * which does nothing before the button exists.
     */
    public View.OnClickListener forwardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (likeButton != null) {
                likeButton.performClick();
            }
        }
    };
}
