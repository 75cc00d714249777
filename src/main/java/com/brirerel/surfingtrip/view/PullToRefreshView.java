/*
 * Wraps one scrolling child, an AdapterView or a ScrollView, between an inflated header and
 * footer, so that pulling down at the top or up at the bottom starts a refresh callback. The
 * header is added in the constructor with a negative top margin equal to its height. Every drag
 * moves the whole column by changing only that margin: toward 0 to reveal the header, or below
 * minus the header height to reveal the footer. onInterceptTouchEvent asks canPull whether the
 * child is at an edge, and canPull also records the pull direction. Once the gesture is
 * intercepted, onTouchEvent moves the margin and, on release, either starts a refresh or hides
 * both edges again. A started refresh blocks further pulls until the caller runs resetHeader,
 * onHeaderRefreshComplete or resetFooter.
 */
package com.brirerel.surfingtrip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pubinfo.wenzt.R;

/**
 * 可下拉刷新、上拉加载的布局
 */
public class PullToRefreshView extends LinearLayout {
    private static final String TAG = "PullToRefreshView";
    // refresh states
    private static final int STATE_PULL_TO_REFRESH = 2;
    private static final int STATE_RELEASE_TO_REFRESH = 3;
    private static final int STATE_REFRESHING = 4;
    // pull state
    private static final int DIRECTION_UP = 0;
    private static final int DIRECTION_DOWN = 1;
    private OnHeaderRefreshListener headerRefreshListener;
    private OnFooterRefreshListener footerRefreshListener;
    private View headerView;
    private ImageView headerImage;
    private ProgressBar headerProgress;
    private TextView headerText;
    private TextView headerUpdatedAtText;
    /**
     * Holds one of the STATE_ constants. It starts at 0, which matches none of them, until the
     * first pull updates it.
     */
    private int headerState;
    private int footerState;
    /**
     * When true, onTouchEvent consumes every event without moving the header or starting a
     * refresh; interception and canPull are not affected.
     */
    private boolean pullDisabled; // 暂停刷新控制
    private RotateAnimation flipAnimation;
    private RotateAnimation reverseFlipAnimation;
    /**
     * Measured height of the header. It is both the header's hidden offset and the margin boundary
     * between header pulls and footer pulls.
     */
    private int headerHeight;
    /**
     * Raw screen Y of the last DOWN, or of the last MOVE handled in onTouchEvent. Interception
     * checks that return false do not update it, so canPull sees the distance from the touch-down
     * point.
     */
    private int lastMotionY;
    private LayoutInflater inflater;
    // content view, either an AdapterView or a ScrollView
    private AdapterView<?> adapterView;
    private ScrollView scrollView;
    private View footerView;
    private ImageView footerImage;
    private ProgressBar footerProgress;
    private TextView footerText;
    // footer view height
    private int footerHeight;
    // judge pull up or down
    private int pullDirection;

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PullToRefreshView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Both arrow animations turn half a circle about the image centre in 250 ms at constant
        // speed. fillAfter keeps the final angle, so the arrow stays flipped until the reverse
        // animation runs.
        flipAnimation = new RotateAnimation(0, -180,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipAnimation.setInterpolator(new LinearInterpolator());
        flipAnimation.setDuration(250);
        flipAnimation.setFillAfter(true);
        reverseFlipAnimation = new RotateAnimation(-180, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        reverseFlipAnimation.setInterpolator(new LinearInterpolator());
        reverseFlipAnimation.setDuration(250);
        reverseFlipAnimation.setFillAfter(true);
        // addHeaderView on the next line needs this inflater, and addFooterView needs it later.
        inflater = LayoutInflater.from(getContext());
        // header view 在此添加,保证是第一个添加到linearlayout的最上端
        addHeaderView();

    }

    /**
     * 添加头布局
     */
    private void addHeaderView() {
        // The view is inflated without attaching it, so it can be added below with its own
        // LayoutParams.
        headerView = inflater.inflate(R.layout.refresh_header, this, false);
        headerImage = (ImageView) headerView
                .findViewById(R.id.pull_to_refresh_image);
        headerText = (TextView) headerView.findViewById(R.id.pull_to_refresh_text);
        headerUpdatedAtText = (TextView) headerView
                .findViewById(R.id.pull_to_refresh_updated_at);
        headerProgress = (ProgressBar) headerView
                .findViewById(R.id.pull_to_refresh_progress);
        // 测量头布局的高度(headerHeight)
        measureView(headerView);
        // The height is read right after measuring because the view has not been laid out yet. It
        // sizes the header and also becomes its hidden offset.
        headerHeight = headerView.getMeasuredHeight();
        // 设置负的上边距，以便隐藏headerView
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, headerHeight);
        params.topMargin = -(headerHeight);
        addView(headerView, params);
    }

    /**
     * 添加底部布局
     */
    private void addFooterView() {
        footerView = inflater.inflate(R.layout.refresh_footer, this, false);
        footerImage = (ImageView) footerView.findViewById(R.id.pull_to_load_image);
        footerText = (TextView) footerView.findViewById(R.id.pull_to_load_text);
        footerProgress = (ProgressBar) footerView
                .findViewById(R.id.pull_to_load_progress);
        // 测量footerView的高度
        measureView(footerView);
        footerHeight = footerView.getMeasuredHeight();
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, footerHeight);
        // The footer gets no negative margin. It sits after the content and comes into view only
        // when the header margin is pushed below minus headerHeight, as startFooterRefresh does.
        addView(footerView, params);
    }

    /**
     * 所有的布局加载完毕时调用
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // footer view 在此添加保证添加到linearlayout的最下端
        addFooterView();
        // This runs after the footer is added, so the footer is the last child and the content
        // search can skip it.
        initContentAdapterView();
    }

    /**
     * 添加adapterviews, 检查是否存在
     */
    private void initContentAdapterView() {
        int count = getChildCount();
        // Three children means the header, at least one XML child and the footer; any fewer
        // throws.
        if (count < 3) {
            throw new IllegalArgumentException(
                    "this layout must contain 3 child views,and AdapterView or ScrollView must in the second position!");
        }
        // Every child except the last (the footer) is checked, and the header is index 0. Any
        // position is accepted; if several match, the last AdapterView and the last ScrollView
        // found are kept.
        for (int i = 0; i < count - 1; ++i) {
            View view = getChildAt(i);
            if (view instanceof AdapterView<?>) {
                adapterView = (AdapterView<?>) view;
            }
            if (view instanceof ScrollView) {
                scrollView = (ScrollView) view;
            }
        }
        if (adapterView == null && scrollView == null) {
            throw new IllegalArgumentException(
                    "must contain a AdapterView or ScrollView in this layout!");
        }
    }

    /**
     * @param child 计算视图的宽高
     */
    private void measureView(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        // When the view carries no params, full width and content height are assumed.
        if (params == null) {
            params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Width uses a zero, unconstrained parent spec. A positive height in the params is
        // measured exactly; anything else is measured unconstrained, so the view reports its
        // content height.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int lpHeight = params.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
                    MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * when pull sth to refresh ,return true not to dispach event for pull state
     * changed return false just dispatch to child
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int offset = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Returning true sends the rest of the gesture to onTouchEvent, and Android touch
                // dispatch sends the child a cancel.
                if (canPull(offset - lastMotionY)) {
                    // if can pull ,do not dispatch to child. if just return
                    // false, child can get pull move event
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                lastMotionY = offset;
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * moves the header while pulling and starts a header or footer refresh
     * when released beyond the boundary
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pullDisabled) { // 暂停下拉
            return true;
        }
        int offset = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // On release only the margin decides. Example with header 100 and footer 80: in a
                // down-pull, a margin of 0 or more refreshes and -30 snaps back to -100; in an
                // up-pull, -180 or lower refreshes and -150 snaps back.
                int topMargin = getHeaderTopMargin();
                if (pullDirection == DIRECTION_DOWN) {
                    // down header
                    if (topMargin >= 0) {
                        // pull down can refresh
                        startHeaderRefresh();
                    } else {
                        // pull down not up to header boundary,cannot refresh
                        setHeaderTopMargin(-headerHeight);
                    }
                } else if (pullDirection == DIRECTION_UP) {
                    if (Math.abs(topMargin) >= footerHeight + headerHeight) {
                        // pull up can refresh
                        startFooterRefresh();
                    } else {
                        // pull up not up to footer boundary,cannot refresh
                        setHeaderTopMargin(-headerHeight);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // This is the delta since the previous handled event, so each move applies only
                // its own increment.
                int deltaY = offset - lastMotionY;
                if (pullDirection == DIRECTION_DOWN) {
                    // parent view move
                    Log.i(TAG, " pull down!parent view move!");
                    updateHeader(deltaY);
                } else if (pullDirection == DIRECTION_UP) {
                    Log.i(TAG, "pull up!parent view move!");
                    updateFooter(deltaY);
                }
                lastMotionY = offset;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 通过手指滑动的顺序和位置决定是上拉还是下拉
     *
     * @param deltaY 移动偏移量
     * @return 是否可以拉动
     */
    private boolean canPull(int deltaY) {
        // No pull is allowed while either refresh runs, which keeps a started refresh from being
        // pulled again until it is reset.
        if (headerState == STATE_REFRESHING
                || footerState == STATE_REFRESHING) {
            return false;
        }
        // ADAPTER VIEW
        if (adapterView != null) {
            // subtract the current first view, if the first view is the first
            // item, it means to the top, can pull
            if (deltaY > 0) {
                // first item
                View child = adapterView.getChildAt(0);
                // An empty AdapterView has no first child, so it never pulls down.
                if (child == null) {
                    // no child, dont't pull
                    return false;
                }
                if (adapterView.getFirstVisiblePosition() == 0
                        && child.getTop() == 0) {
                    pullDirection = DIRECTION_DOWN;
                    return true;
                }
                int top = child.getTop();
                int padding = adapterView.getPaddingTop();
                // An 11 px tolerance is allowed between the first child's top and the list's top
                // padding. Example: with paddingTop 20, a top of 30 passes (10) and a top of 32
                // does not (12).
                if (adapterView.getFirstVisiblePosition() == 0
                        && Math.abs(top - padding) <= 11) {
                    pullDirection = DIRECTION_DOWN;
                    return true;
                }
            } else if (deltaY < 0) {
                // last item, already at bottom, can pull up
                View lastChild = adapterView.getChildAt(adapterView
                        .getChildCount() - 1);
                // An empty AdapterView never pulls up either.
                if (lastChild == null) {
                    // no child, cannot pull
                    return false;
                }
                // The last child must end within this layout's height and must also be the
                // adapter's last item.
                if (lastChild.getBottom() <= getHeight()
                        && adapterView.getLastVisiblePosition() == adapterView
                        .getCount() - 1) {
                    pullDirection = DIRECTION_UP;
                    return true;
                }
            }
        }
        // ScrollView
        if (scrollView != null) {
            // first item
            View child = scrollView.getChildAt(0);
            // This is also reached when an AdapterView exists but refused the pull. Up-pull needs
            // content height at most this layout's height plus the scroll. Example: content 1500
            // and height 800 allow it from scrollY 700.
            if (deltaY > 0 && scrollView.getScrollY() == 0) {
                pullDirection = DIRECTION_DOWN;
                return true;
            } else if (deltaY < 0
                    && child.getMeasuredHeight() <= getHeight()
                    + scrollView.getScrollY()) {
                pullDirection = DIRECTION_UP;
                return true;
            }
        }
        // A deltaY of 0 always ends here, and pullDirection keeps its earlier value.
        return false;
    }

    /**
     * 更新header视图
     *
     * @param deltaY 偏移量
     */
    private void updateHeader(int deltaY) {
        // This is the margin after the move, a negative number while part of the header is hidden;
        // 0 or more means the header is fully shown.
        int hiddenHeight = moveHeaderBy(deltaY);
        // Switches to "release" once, when the margin first reaches 0. The partly-shown branch
        // runs again on every move while the header is between hidden and fully shown; it turns
        // the arrow back only when it leaves "release".
        if (hiddenHeight >= 0 && headerState != STATE_RELEASE_TO_REFRESH) {
            headerText.setText(R.string.pull_to_refresh_release_label);
            // The updated-at line is made visible on release even if setLastUpdatedText hid it.
            headerUpdatedAtText.setVisibility(View.VISIBLE);
            headerImage.clearAnimation();
            headerImage.startAnimation(flipAnimation);
            headerState = STATE_RELEASE_TO_REFRESH;
        } else if (hiddenHeight < 0 && hiddenHeight > -headerHeight) {
            if (headerState == STATE_RELEASE_TO_REFRESH) {
                headerImage.clearAnimation();
                headerImage.startAnimation(reverseFlipAnimation);
            }
            headerText.setText(R.string.pull_to_refresh_pull_label);
            headerState = STATE_PULL_TO_REFRESH;
        }
    }

    /**
     * 更新底部
     *
     * @param deltaY 偏移量
     */
    private void updateFooter(int deltaY) {
        // Example with header 100 and footer 80: a margin of -180 or lower switches to release
        // once; -150 sets the pull label and state on every move, and turns the arrow back only
        // when leaving release.
        int hiddenHeight = moveHeaderBy(deltaY);
        // is to bottom
        if (Math.abs(hiddenHeight) >= (headerHeight + footerHeight)
                && footerState != STATE_RELEASE_TO_REFRESH) {
            footerText.setText(R.string.pull_to_refresh_footer_release_label);
            footerImage.clearAnimation();
            footerImage.startAnimation(flipAnimation);
            footerState = STATE_RELEASE_TO_REFRESH;
        } else if (Math.abs(hiddenHeight) < (headerHeight
                + footerHeight)) {
            if (footerState == STATE_RELEASE_TO_REFRESH) {
                footerImage.clearAnimation();
                footerImage.startAnimation(reverseFlipAnimation);
            }
            footerText.setText(R.string.pull_to_refresh_footer_pull_label);
            footerState = STATE_PULL_TO_REFRESH;
        }
    }

    /**
     * Shifts the header margin by 30% of the finger movement and returns the resulting margin;
     * both kinds of pull move the content only through this one margin.
     */
    private int moveHeaderBy(int deltaY) {
        LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
        // The cast truncates toward zero, so with negative margins small upward moves are lost.
        // Example: margin -100 with deltaY -3 gives -100.9, stored as -100; deltaY 3 gives -99.1,
        // stored as -99.
        int newTopMargin = (int) (lp.topMargin + deltaY * 0.3f);
        // within head boundary
        if (deltaY > 0 && pullDirection == DIRECTION_UP
                && Math.abs(lp.topMargin) <= headerHeight) {
            return lp.topMargin;
        }
        // within foot boundary
        if (deltaY < 0 && pullDirection == DIRECTION_DOWN
                && Math.abs(lp.topMargin) >= headerHeight) {
            return lp.topMargin;
        }
        lp.topMargin = newTopMargin;
        headerView.setLayoutParams(lp);
        invalidate();

        return lp.topMargin;
    }

    /**
     * 开始刷新
     */
    private void startHeaderRefresh() {
        headerState = STATE_REFRESHING;
        // A margin of 0 holds the header fully in view while the listener works.
        setHeaderTopMargin(0);
        headerImage.setVisibility(View.GONE);
        headerImage.clearAnimation();
        // The arrow drawable is removed here and restored by resetHeader.
        headerImage.setImageDrawable(null);
        headerProgress.setVisibility(View.VISIBLE);
        headerText.setText(R.string.pull_to_refresh_refreshing_label);
        // The listener is called directly from the release event. The caller ends the refresh with
        // onHeaderRefreshComplete or resetHeader.
        if (headerRefreshListener != null) {
            headerRefreshListener.onHeaderRefresh(this);
        }
    }

    private void startFooterRefresh() {
        footerState = STATE_REFRESHING;
        // This holds the margin at the footer release threshold, so the footer stays fully in
        // view.
        setHeaderTopMargin(-(headerHeight + footerHeight));
        footerImage.setVisibility(View.GONE);
        footerImage.clearAnimation();
        footerImage.setImageDrawable(null);
        footerProgress.setVisibility(View.VISIBLE);
        footerText
                .setText(R.string.pull_to_refresh_footer_refreshing_label);
        if (footerRefreshListener != null) {
            footerRefreshListener.onFooterRefresh(this);
        }
    }

    /**
     * @param topMargin new top margin of the header view
     */
    private void setHeaderTopMargin(int topMargin) {
        LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
        lp.topMargin = topMargin;
        // Setting the params again requests a new layout with the changed margin.
        headerView.setLayoutParams(lp);
        invalidate();
    }

    /**
     * for mannual set reset header
     */
    public void resetHeader() {
        // Hides the header, restores the arrow image removed by startHeaderRefresh and returns to
        // the pull state, so canPull allows pulls again.
        setHeaderTopMargin(-headerHeight);
        headerImage.setVisibility(View.VISIBLE);
        headerImage.setImageResource(R.drawable.ic_pulltorefresh_arrow);
        headerText.setText(R.string.pull_to_refresh_pull_label);
        headerProgress.setVisibility(View.GONE);
        headerState = STATE_PULL_TO_REFRESH;
    }

    /**
     * reset header view for next use
     */
    public void onHeaderRefreshComplete(CharSequence lastUpdated) {
        // The text is set before the reset, and resetHeader leaves that text alone.
        setLastUpdatedText(lastUpdated);
        resetHeader();
    }

    /**
     * reset footer view for next use
     */
    public void resetFooter() {
        // The footer reset also uses -headerHeight, which hides the footer as well as the header;
        // the header state is left unchanged.
        setHeaderTopMargin(-headerHeight);
        footerImage.setVisibility(View.VISIBLE);
        footerImage.setImageResource(R.drawable.ic_pulltorefresh_arrow_up);
        footerText.setText(R.string.pull_to_refresh_footer_pull_label);
        footerProgress.setVisibility(View.GONE);
        footerState = STATE_PULL_TO_REFRESH;
    }

    /**
     * set last updated date ,this should be invoked in UI thread
     */
    public void setLastUpdatedText(CharSequence lastUpdated) {
        // null hides the line instead of showing blank text.
        if (lastUpdated != null) {
            headerUpdatedAtText.setVisibility(View.VISIBLE);
            headerUpdatedAtText.setText(lastUpdated);
        } else {
            headerUpdatedAtText.setVisibility(View.GONE);
        }
    }

    /**
     * get header topmargin
     */
    private int getHeaderTopMargin() {
        LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
        return lp.topMargin;
    }

    /**
     * 刷新回调
     */
    public void setOnHeaderRefreshListener(
            PullToRefreshView.OnHeaderRefreshListener headerRefreshListener) {
        // Only one listener of each kind is kept, so a new one replaces the old, and null disables
        // the callback.
        this.headerRefreshListener = headerRefreshListener;
    }

    public void setOnFooterRefreshListener(
            OnFooterRefreshListener footerRefreshListener) {
        this.footerRefreshListener = footerRefreshListener;
    }

    /**
     * Called once per down-pull released at margin 0 or more, with this view already in the
     * refreshing state.
     */
    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }

}
