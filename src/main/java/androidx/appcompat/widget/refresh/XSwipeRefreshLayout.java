/*
 * FrameLayout adding pull-to-refresh and load-more around its first child. Touch interception
 * tracks a downward drag that begins while the child sits at its top; releasing after at least
 * 64dp sets refreshing and calls the refresh listener. A scroll listener on any added RecyclerView
 * calls the load-more listener when scrolling down reaches the bottom. The host ends each round
 * itself: setRefreshing(false) after a refresh, and setLoadState after a load, which also clears
 * loading.
 */
package androidx.appcompat.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class XSwipeRefreshLayout extends FrameLayout {

    public enum LoadState {
        NORMAL,
        NO_MORE
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadListener;
    private LoadState loadState = LoadState.NORMAL;
    private boolean refreshing;
    private boolean loading;
    private int[] colorScheme = new int[0];
    private final int touchSlop;
    /**
     * 64dp in pixels; e.g. density 2.75 gives 176 pixels.
     */
    private final int refreshDistance;
    private float downY;
    private boolean dragging;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // dy above zero means scrolling down, and canScrollVertically(1) false means the list
            // has reached its bottom end.
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoading();
            }
        }
    };

    public XSwipeRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public XSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only RecyclerView children get the listener, so no other scrolling view can trigger
        // load-more.
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(scrollListener);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadListener(OnLoadMoreListener listener) {
        this.loadListener = listener;
    }

    public void setColorSchemeColors(int... colors) {
        this.colorScheme = colors;
    }

    public int[] getColorSchemeColors() {
        return colorScheme;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    public LoadState getLoadState() {
        return loadState;
    }

    /**
     * Also clears loading, so this call ends a load-more round; NO_MORE blocks further loads until
     * a refresh resets the state to NORMAL.
     */
    public void setLoadState(LoadState state) {
        this.loadState = state;
        this.loading = false;
    }

    void startLoading() {
        // No load while one runs or a refresh is in progress, after NO_MORE, or without a
        // listener, so rounds never overlap.
        if (loading || refreshing || loadState == LoadState.NO_MORE || loadListener == null) {
            return;
        }
        loading = true;
        loadListener.onLoadMore();
    }

    /**
     * With no child the layout counts as at its top, so a drag can still begin.
     */
    private boolean childAtTop() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return child == null || !child.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging starts only on a downward move beyond touch slop while idle and with
                // the child unable to scroll up; e.g. slop 24px, down at y 100, move to 130 starts
                // it.
                if (!refreshing && childAtTop() && ev.getY() - downY > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Once true, the rest of the gesture is taken from the child and comes to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Events outside a drag keep FrameLayout's default handling.
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            // Refresh fires only on ACTION_UP past refreshDistance; e.g. down at 100 and up at 300
            // with distance 176 fires, while a cancel or shorter drag ends with no refresh.
            if (action == MotionEvent.ACTION_UP && ev.getY() - downY >= refreshDistance && !refreshing) {
                refreshing = true;
                // A refresh resets NO_MORE, so load-more works again for the reloaded data.
                loadState = LoadState.NORMAL;
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        }
        // Every drag event is consumed, including ones that end without a refresh.
        return true;
    }
}
