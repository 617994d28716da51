/*
 * Stand-in for the unserved SmartRefreshLayout v1 library (com.scwang.smartrefresh.layout:
 * no Maven repository here serves it). A plain ViewGroup with the members the app calls:
 * pull down at the top to refresh, pull up or scroll to the end to load more.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Hosts one content child. An {@link InternalAbstract} child placed before the content is the
 * header, one placed after it the footer; without them a line of text is shown instead.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private View mHeader;
    private View mFooter;
    private TextView mHeaderText;
    private TextView mFooterText;
    private boolean mSetUp;

    private boolean mEnableRefresh = true;
    // Load-more turns on with its listener unless the app has switched it itself.
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableOverScrollDrag = false;
    private boolean mFooterFollowWhenNoMoreData = false;
    private boolean mFooterTranslationContent = true;
    private float mFooterMaxDragRate = 2f;
    private final float mHeaderMaxDragRate = 2.5f;
    private boolean mNoMoreData = false;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private ScrollBoundaryDecider mBoundaryDecider;

    private int mState = STATE_NONE;
    /** How far the content is pulled: above 0 the header shows, below 0 the footer. */
    private float mSpinner;
    private final int mTouchSlop;
    private final int mDefaultHeight;
    private float mDownY;
    private float mDragStartSpinner;
    private boolean mDragging;
    private boolean mDragDown;

    private RecyclerView mWatchedList;
    private View mWatchedScroller;
    private int mLastScrollY;

    private final Runnable mCloseHeader = () -> {
        if (mState == STATE_NONE && mSpinner > 0) {
            moveSpinner(0);
        }
        updateTexts();
    };
    private final Runnable mRefreshTimeout = this::finishRefresh;
    private final Runnable mLoadMoreTimeout = this::finishLoadMore;

    private final RecyclerView.OnScrollListener mListScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            onContentScrolled(dy);
        }
    };

    private final ViewTreeObserver.OnScrollChangedListener mTreeScrollListener = () -> {
        if (mWatchedScroller != null) {
            int y = mWatchedScroller.getScrollY();
            int dy = y - mLastScrollY;
            mLastScrollY = y;
            onContentScrolled(dy);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        mFooterFollowWhenNoMoreData = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        mFooterTranslationContent = enabled;
        return this;
    }

    @Override
    public RefreshLayout setFooterMaxDragRate(float rate) {
        mFooterMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider boundary) {
        mBoundaryDecider = boundary;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState != STATE_REFRESHING) {
            return this;
        }
        mState = STATE_NONE;
        removeCallbacks(mRefreshTimeout);
        int delay = 0;
        if (mHeader instanceof InternalAbstract) {
            delay = ((InternalAbstract) mHeader).onFinish(this, true);
        } else if (mHeaderText != null) {
            mHeaderText.setText("刷新完成");
        }
        postDelayed(mCloseHeader, delay);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState != STATE_LOADING) {
            return this;
        }
        mState = STATE_NONE;
        removeCallbacks(mLoadMoreTimeout);
        // The footer's onFinish return value is ignored in this stub and the footer closes at
        // once, unlike the header, whose returned delay is waited out; the library waits for the
        // footer's delay as well.
        if (mFooter instanceof InternalAbstract) {
            ((InternalAbstract) mFooter).onFinish(this, true);
        }
        moveSpinner(mNoMoreData && mFooterFollowWhenNoMoreData ? -footerHeight() : 0);
        updateTexts();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        finishLoadMore();
        updateTexts();
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (noMoreData && mState == STATE_LOADING) {
            finishLoadMore();
        } else if (!noMoreData && mState == STATE_NONE && mSpinner < 0) {
            moveSpinner(0);
        }
        updateTexts();
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpChildren();
    }

    /**
     * Finds the XML header and footer, or adds the text ones.
     */
    private void setUpChildren() {
        if (mSetUp) {
            return;
        }
        mSetUp = true;
        boolean contentSeen = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof InternalAbstract) {
                if (!contentSeen && mHeader == null) {
                    mHeader = child;
                } else if (contentSeen && mFooter == null) {
                    mFooter = child;
                }
            } else {
                contentSeen = true;
            }
        }
        if (mHeader == null) {
            mHeaderText = newStateText();
            mHeader = mHeaderText;
            addView(mHeaderText);
        }
        if (mFooter == null) {
            mFooterText = newStateText();
            mFooter = mFooterText;
            addView(mFooterText);
        }
        updateTexts();
    }

    private TextView newStateText() {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.parseColor("#999999"));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, mDefaultHeight));
        return text;
    }

    /**
     * The first child that is neither header nor footer.
     */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    /**
     * The view that actually scrolls: the content itself or the first visible scrolling view in it.
     */
    private View scrollTarget(View content) {
        View found = findScrollable(content);
        return found == null ? content : found;
    }

    private View findScrollable(View view) {
        if (view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof ScrollingView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int headerHeight() {
        return mHeader != null && mHeader.getMeasuredHeight() > 0 ? mHeader.getMeasuredHeight() : mDefaultHeight;
    }

    private int footerHeight() {
        return mFooter != null && mFooter.getMeasuredHeight() > 0 ? mFooter.getMeasuredHeight() : mDefaultHeight;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpChildren();
        View content = content();
        if (content == null) {
            return;
        }
        View target = scrollTarget(content);
        if (target instanceof RecyclerView) {
            mWatchedList = (RecyclerView) target;
            mWatchedList.addOnScrollListener(mListScrollListener);
        } else {
            mWatchedScroller = target;
            mLastScrollY = target.getScrollY();
            getViewTreeObserver().addOnScrollChangedListener(mTreeScrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mWatchedList != null) {
            mWatchedList.removeOnScrollListener(mListScrollListener);
            mWatchedList = null;
        }
        if (mWatchedScroller != null) {
            getViewTreeObserver().removeOnScrollChangedListener(mTreeScrollListener);
            mWatchedScroller = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setUpChildren();
        int width = 0;
        int height = 0;
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        int childWidth = MeasureSpec.makeMeasureSpec(
                getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        for (View edge : new View[]{mHeader, mFooter}) {
            if (edge != null && edge.getVisibility() != GONE) {
                int h = edge.getLayoutParams().height;
                edge.measure(childWidth, h > 0 ? MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
        }
        // The header waits above the top edge and the footer below the bottom edge; moving the
        // spinner slides them in.
        if (mHeader != null && mHeader.getVisibility() != GONE) {
            mHeader.layout(left, top - mHeader.getMeasuredHeight(), left + mHeader.getMeasuredWidth(), top);
        }
        int bottom = getHeight() - getPaddingBottom();
        if (mFooter != null && mFooter.getVisibility() != GONE) {
            mFooter.layout(left, bottom, left + mFooter.getMeasuredWidth(), bottom + mFooter.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * Only raw touch events start a pull in this stub; the library also takes nested-scroll
     * callbacks from scrolling children such as RecyclerView, which this class does not implement.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        trackTouch(ev);
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackTouch(ev);
        return true;
    }

    private void trackTouch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!mDragging) {
                    if (Math.abs(dy) > mTouchSlop && canDrag(dy)) {
                        mDragging = true;
                        mDownY = ev.getY();
                        mDragStartSpinner = mSpinner;
                        mDragDown = dy > 0;
                    }
                } else {
                    // The pull follows half the finger's travel in a straight line; the library
                    // damps the pull along a curve that slows as it grows, so the same finger
                    // travel opens the header or footer by a different amount in this stub.
                    drag(mDragStartSpinner + dy / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                break;
            default:
                break;
        }
    }

    private boolean canDrag(float dy) {
        View content = content();
        if (!isEnabled() || content == null || mState != STATE_NONE) {
            return false;
        }
        if (dy > 0) {
            return (mEnableRefresh || mEnableOverScrollDrag) && canRefresh(content);
        }
        return (mEnableLoadMore || mEnableOverScrollDrag) && canLoadMore(content);
    }

    private boolean canRefresh(View content) {
        if (mBoundaryDecider != null) {
            return mBoundaryDecider.canRefresh(content);
        }
        return !scrollTarget(content).canScrollVertically(-1);
    }

    private boolean canLoadMore(View content) {
        if (mBoundaryDecider != null) {
            return mBoundaryDecider.canLoadMore(content);
        }
        return atEnd(scrollTarget(content));
    }

    /**
     * Nothing is left to scroll, or a list shows its last row: RecyclerView's scroll estimate
     * leaves out a last row of no height (a hidden footer), so it would never report its end.
     */
    private static boolean atEnd(View target) {
        if (!target.canScrollVertically(1)) {
            return true;
        }
        if (!(target instanceof RecyclerView) || ((RecyclerView) target).getChildCount() == 0) {
            return false;
        }
        RecyclerView list = (RecyclerView) target;
        View last = list.getChildAt(list.getChildCount() - 1);
        return list.getChildAdapterPosition(last) == list.getAdapter().getItemCount() - 1
                && last.getBottom() <= list.getHeight() - list.getPaddingBottom();
    }

    private void drag(float spinner) {
        if (mDragDown) {
            spinner = Math.max(Math.min(spinner, headerHeight() * mHeaderMaxDragRate), 0);
        } else {
            spinner = Math.max(Math.min(spinner, 0), -footerHeight() * mFooterMaxDragRate);
        }
        moveSpinner(spinner);
        updateTexts();
    }

    private void release() {
        if (mSpinner > 0) {
            if (mEnableRefresh && mSpinner >= headerHeight()) {
                startRefresh();
            } else {
                moveSpinner(0);
            }
        } else if (mSpinner < 0) {
            if (mEnableLoadMore && !mNoMoreData && (mEnableAutoLoadMore || -mSpinner >= footerHeight())) {
                startLoadMore();
            } else if (mEnableLoadMore && mNoMoreData && mFooterFollowWhenNoMoreData) {
                moveSpinner(-footerHeight());
            } else {
                moveSpinner(0);
            }
        }
        updateTexts();
    }

    /**
     * Scrolling the content to its end loads more (auto load-more), or shows the no-more-data
     * footer when that follows the content. Scrolling back up hides the footer.
     */
    private void onContentScrolled(int dy) {
        View content = content();
        if (mDragging || mState != STATE_NONE || content == null) {
            return;
        }
        if (dy < 0) {
            if (mSpinner < 0) {
                moveSpinner(0);
            }
            return;
        }
        if (dy == 0 || !mEnableLoadMore || !atEnd(scrollTarget(content)) || !canLoadMore(content)) {
            return;
        }
        if (!mNoMoreData) {
            if (mEnableAutoLoadMore) {
                startLoadMore();
            }
        } else if (mFooterFollowWhenNoMoreData) {
            moveSpinner(-footerHeight());
        }
    }

    private void startRefresh() {
        mState = STATE_REFRESHING;
        int height = headerHeight();
        moveSpinner(height);
        updateTexts();
        if (mHeader instanceof InternalAbstract) {
            ((InternalAbstract) mHeader).onStartAnimator(this, height, (int) (height * mHeaderMaxDragRate));
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            // Nobody finishes it, so the refresh closes by itself.
            postDelayed(mRefreshTimeout, 3000);
        }
    }

    private void startLoadMore() {
        mState = STATE_LOADING;
        int height = footerHeight();
        moveSpinner(-height);
        updateTexts();
        if (mFooter instanceof InternalAbstract) {
            ((InternalAbstract) mFooter).onStartAnimator(this, height, (int) (height * mFooterMaxDragRate));
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            postDelayed(mLoadMoreTimeout, 2000);
        }
    }

    /**
     * Sets every translation at once, so the header or footer jumps to its new place in this stub,
     * where the library animates the spinner to its target.
     */
    private void moveSpinner(float spinner) {
        mSpinner = spinner;
        View content = content();
        if (content != null) {
            content.setTranslationY(spinner < 0 && !mFooterTranslationContent ? 0 : spinner);
        }
        if (mHeader != null) {
            mHeader.setTranslationY(Math.max(spinner, 0));
        }
        if (mFooter != null) {
            mFooter.setTranslationY(Math.min(spinner, 0));
        }
    }

    private void updateTexts() {
        if (mHeaderText != null && !(mState == STATE_NONE && mSpinner > 0 && !mDragging)) {
            mHeaderText.setText(mState == STATE_REFRESHING ? "正在刷新..."
                    : mSpinner >= headerHeight() ? "释放立即刷新" : "下拉可以刷新");
        }
        if (mFooterText != null) {
            mFooterText.setText(mNoMoreData ? "没有更多数据了" : mState == STATE_LOADING ? "正在加载..."
                    : -mSpinner >= footerHeight() ? "释放立即加载" : "上拉加载更多");
        }
    }
}
