/*
 * Binds each WorkBean into an item_home_content feed card and wires its actions: liking,
 * following, collecting, sharing, commenting and opening the work or its author. The adapter-level
 * state field picks one of two layouts: a full card with a header, counters and a swipeable image
 * pager, or a bare square thumbnail for grid modes. The public map stores, per item position, the
 * pager page last selected, so a rebound card reopens on that page unless a one-shot reset was
 * requested. Before most screen changes, a voice-pause event is posted on EventBus and the new
 * screen opens after a short Handler delay. Actions that need an account first go through isLogin,
 * which routes a logged-out user to the login screen instead.
 */
package com.quanonor.app.ui.main.home.adapter;

import android.app.Activity;
import android.app.Service;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.ImageListBean;
import com.quanonor.app.bean.ShareBean;
import com.quanonor.app.bean.WorkBean;
import com.quanonor.app.databinding.ItemHomeContentBinding;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.ui.main.home.WorkDetailActivity;
import com.quanonor.app.ui.main.home.model.HomeModel;
import com.quanonor.app.ui.me.CollectChooseActivity;
import com.quanonor.app.ui.me.UserDetailActivity;
import com.quanonor.app.util.CommonDialogUtil;
import com.quanonor.app.util.DoubleClickListener;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.util.MoreClickListener;
import com.quanonor.app.util.NoDoubleClickListener;
import com.quanonor.app.view.HomePageView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.GlideApp;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.CommonUtil;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页的adapter
 */
public class HomeAdapter extends BaseRecyclerViewAdapter<WorkBean> {

    /**
     * 单双击延时时长
     */
    private static final int DOUBLE_CLICK_TIME = 350;
    /** 记录每个条目当前滑动到的viewpager页码 */
    public Map<Integer, Integer> map = new ConcurrentHashMap<>();
    /**
     * Every ViewHolder constructor builds a new timer, so the adapter keeps only the one from the
     * most recently created holder. When it finishes, it posts an onVoicePause event carrying
     * eventPosition as text.
     */
    CountDownTimer countDownTimer;
    /**
     * Layout mode, read on every bind: 1 shows the full card with a pager, 2 a half-screen-width
     * square, and any other value a third-width square. A change affects only items bound after
     * it.
     */
    private int state = 1;//1 列表 2 两列 其他为三列
    /**
     * Position of the item whose pager is built in auto-play mode and whose idle-scroll handler
     * starts voice playback. The default of -1 matches no position.
     */
    public int autoPlay = -1;
    /**
     * One-shot flag. When true, the next full-card bind starts its pager at page 0 instead of the
     * stored page, then clears the flag.
     */
    boolean isResetPageCurrent = false;
    /**
     * Time in ms of the last auto-play run. All holders share it, and it is used to drop idle
     * events that arrive within 200 ms of that run.
     */
    private long currentTime = 0;
    /**
     * When true, the follow button is shown and tapping the avatar can open the author's profile.
     */
    boolean isShowFollow = true;
    boolean isShowRecommend = false;
    boolean scrolling = false;
    /**
     * Total item count supplied by the caller. The value -1 means unknown, so the end marker never
     * shows.
     */
    private int total = -1;
    private int eventPosition;
    /**
     * Label of the screen hosting the list. The value "首页" narrows full cards by 32 dp, and the
     * label is also copied into the share data.
     */
    private String prev;
    /**
     * Receives long presses detected on a card's image area.
     */
    private OnItemLongCLick onItemLongCLick;

    public void setResetPageCurrent(boolean resetPageCurrent) {
        isResetPageCurrent = resetPageCurrent;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeAdapter.ViewHolder(parent, R.layout.item_home_content);
    }

    /**
     * Stores the argument as isShowFollow, so passing true shows the follow button.
     */
    public void setHideFollow(boolean isShowFollow) {
        this.isShowFollow = isShowFollow;
    }

    public void setShowRecommend(boolean isShowRecommend) {
        this.isShowRecommend = isShowRecommend;
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public class ViewHolder extends BaseRecyclerViewHolder<WorkBean, ItemHomeContentBinding> {

        private ViewPager.OnPageChangeListener pageChangeListener;
        private View.OnAttachStateChangeListener bigLikeAttachListener;

        /**
         * Each holder inflates item_home_content and replaces the adapter's shared countDownTimer
         * with a fresh 500 ms one.
         */
        public ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);

            countDownTimer = new CountDownTimer(500, 500) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause, eventPosition + ""));
                }
            };
        }

        /**
         * Rebinds the whole card. It sizes the center area for the current mode, fills the header
         * and counters in list mode, and chooses between the pager and a single image. It then
         * reattaches every click, page and attach listener so each one captures this listBean and
         * position.
         */
        @Override
        protected void onBindViewHolder(WorkBean listBean, final int position) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.layoutCenter.getLayoutParams();
            // The end marker shows only on the last item: with total 20, position 19 gives 19 + 1
            // == 20.
            if (total != -1 && total == position + 1) {
                binding.end.setVisibility(View.VISIBLE);
            } else {
                binding.end.setVisibility(View.GONE);
            }
            if (state == 1) {
                binding.layoutHeader.setVisibility(View.VISIBLE);
                binding.layoutBottom.setVisibility(View.VISIBLE);
                // On the home screen the card is 32 dp narrower than the screen; elsewhere it
                // spans the full width. In both cases the height equals the screen width.
                if ("首页".equals(prev)) {
                    layoutParams.width = DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(32);
                } else {
                    layoutParams.width = DisplayUtil.getScreenWidth(itemView.getContext());
                }
                layoutParams.height = DisplayUtil.getScreenWidth(itemView.getContext());
                ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), listBean.getAvatar(),
                        R.mipmap.user_default, R.mipmap.user_default, binding.imgHead);
                binding.content.setText(listBean.getTitle());
                binding.content.setVisibility(TextUtils.isEmpty(listBean.getTitle()) ? View.GONE : View.VISIBLE);
                binding.name.setText(listBean.getNickName());
                // Counts of zero or less show as empty text rather than as 0.
                binding.lookTxt.setText(listBean.getPageViewNumber() <= 0 ? "" : CommonUtil.getCount(listBean.getPageViewNumber()));
                binding.commentTxt.setText(listBean.getCommentNumber() <= 0 ? "" : CommonUtil.getCount(listBean.getCommentNumber()));
                // Recommended works show "推荐" in place of the publish time, but only when the
                // caller enabled isShowRecommend.
                binding.time.setText(listBean.getIsRecommend() == 1 && isShowRecommend ? "推荐" : listBean.getPublishTime());
                refreshTag(listBean);
                refreshLike(listBean);
                // refreshFollow sets the follow button's visibility from ownership alone. The
                // visibility set further down also checks isShowFollow, and it wins because it
                // runs later.
                refreshFollow(listBean);
            } else {
                binding.layoutBottom.setVisibility(View.GONE);
                binding.layoutHeader.setVisibility(View.GONE);
                if (state == 2) {
                    // Grid squares are a fraction of the screen width, truncated to int. On a 1080
                    // px screen, state 2 gives 540 x 540 and state 3 gives 360 x 360.
                    layoutParams.width = (int) (DisplayUtil.getScreenWidth(itemView.getContext()) * 1.0 / 2.0);
                    layoutParams.height = (int) (DisplayUtil.getScreenWidth(itemView.getContext()) * 1.0 / 2.0);
                } else {
                    layoutParams.width = (int) (DisplayUtil.getScreenWidth(itemView.getContext()) * 1.0 / 3.0);
                    layoutParams.height = (int) (DisplayUtil.getScreenWidth(itemView.getContext()) * 1.0 / 3.0);
                }
            }
            binding.layoutCenter.setLayoutParams(layoutParams);
            // Hides any heart left visible from an earlier binding of this view.
            binding.bigLike.setVisibility(View.GONE);
            // A single tap opens the detail screen, a double tap likes the work, and a long press
            // goes to onItemLongCLick; see OnClickBackListener.
            OnDoubleClick mOnItemTouchAndZoomListener = new OnDoubleClick(new OnClickBackListener(listBean));
            binding.layoutCenter.setOnTouchListener(mOnItemTouchAndZoomListener);
            // Runs only when both the image list and the default URL are present. It sets the
            // first image's URL to the default image URL and stamps every image with the work id.
            if (listBean.getImageList() != null && !TextUtils.isEmpty(listBean.getDefaultImageUrl())) {
                for (int i = 0; i < listBean.getImageList().size(); i++) {
                    listBean.getImageList().get(0).setImageUrl(listBean.getDefaultImageUrl());
                    listBean.getImageList().get(i).setWorkId(listBean.getWorkId() + "");
                }
            }
            // Only list mode uses the pager. Grid modes, and works without images, fall through to
            // the single ImageView branch.
            if (listBean.getImageList() != null && listBean.getImageList().size() > 0
                    && (state == 1)) {
                binding.imageView.setVisibility(View.GONE);
                binding.viewpager.setVisibility(View.VISIBLE);
                // Reads the stored page before the pager has this card's adapter, so
                // HomeItemPagerAdapter knows which page to start on.
                int currentItem = getCurrentPosition(position, false);
                // A new pager adapter is made on every bind. Auto-play is true only for the
                // autoPlay position, and the starting page is 0 when a reset was requested.
                HomeItemPagerAdapter myViewPagerAdapter = new HomeItemPagerAdapter(itemView.getContext(),
                        listBean.getImageList(), (autoPlay == position),
                        new OnDoubleClick(new OnClickBackListener(listBean)), position,
                        isResetPageCurrent ? 0 : currentItem);
                binding.viewpager.setAdapter(myViewPagerAdapter);
                binding.viewpager.setOffscreenPageLimit(1);
                binding.indicator.setVisibility(View.VISIBLE);
                binding.indicator.addPagerData(listBean.getImageList().size(), binding.viewpager);
                // Called again now that the adapter is attached, this time moving the pager to the
                // stored page. If no entry exists for this position, the pager stays where it is.
                getCurrentPosition(position, true);
                // Removes the listener from the previous bind, so the pager does not collect
                // listeners for earlier items.
                if (pageChangeListener != null) {
                    binding.viewpager.removeOnPageChangeListener(pageChangeListener);
                }
                pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int positions, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int page) {
                        // Writes are keyed by getLayoutPosition, while reads use the bind
                        // position. Example: swiping item 5 to page 2 stores 5 -> 2, and rebinding
                        // item 5 reopens page 2.
                        map.put(getLayoutPosition(), page);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // When the pager holds a single child view, scroll state changes are
                        // ignored.
                        if (binding.viewpager.getChildCount() == 1) {
                            return;
                        }
                        // Here state is the scroll-state parameter, which shadows the adapter's
                        // layout mode.
                        if (state == ViewPager.SCROLL_STATE_IDLE) {
                            Log.e("HOMEDEBUG", "state:0--" + position);
                            if (autoPlay == position) {//说明当前正在自动播放
                                // Debounce: if the last auto-play ran at 1000 ms, an idle event at
                                // 1150 ms is dropped (1200 > 1150), while one at 1250 ms proceeds.
                                if (currentTime + 200 > System.currentTimeMillis()) {
                                    return;
                                }
                                Handler handler = new Handler();
                                // After 200 ms, the page now showing has its status reset to 0 and
                                // starts its voice, if it has a voice URL. Every other page is
                                // paused, and the pager adapter is then notified so its pages
                                // redraw.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        currentTime = System.currentTimeMillis();
                                        Log.e("HOMEDEBUG", "自动播放");
                                        for (int i = 0; i < myViewPagerAdapter.getHomeViews().size(); i++) {
                                            if (i == binding.viewpager.getCurrentItem()) {
                                                // Reads the image from getData() by the bound
                                                // position, so the adapter data must still hold this
                                                // work at that index when the delay ends.
                                                if (!TextUtils.isEmpty(getData().get(position).getImageList().get(i).getVoiceUrl())) {
                                                    getData().get(position).getImageList().get(i).setStatus(0);
                                                    Log.e("HOMEDEBUG", "onClickListenerEvent");
                                                    myViewPagerAdapter.getHomeViews().get(i).onClickListenerEvent(getData().get(position).getImageList().get(i), true);
                                                }
                                            } else {
                                                myViewPagerAdapter.getHomeViews().get(i).setPauseState();
                                            }
                                        }
                                        myViewPagerAdapter.notifyDataSetChanged();
                                    }
                                }, 200);
                            }
                        }
                    }
                };
                binding.viewpager.addOnPageChangeListener(pageChangeListener);
                isResetPageCurrent = false;
                layoutParams.setMargins(DisplayUtil.dp2px(0), 0, 0, 0);
            } else {
                // Single-image branch: grid mode indents the card 3 dp on the left, and list mode
                // uses no margin. The ImageView's own layout params are reapplied unchanged.
                FrameLayout.LayoutParams cns = (FrameLayout.LayoutParams) binding.imageView.getLayoutParams();
                if (state == 1) {
                    layoutParams.setMargins(DisplayUtil.dp2px(0), 0, 0, 0);
                } else {
                    layoutParams.setMargins(DisplayUtil.dp2px(3), 0, 0, 0);
                }
                binding.imageView.setLayoutParams(cns);
                binding.viewpager.setVisibility(View.GONE);
                binding.imageView.setVisibility(View.VISIBLE);
                // Sets the default drawable before Glide starts, so the view does not keep the
                // previous work's picture while loading. A missing image list loads null, and
                // Glide then shows the error drawable.
                binding.imageView.setImageResource(R.drawable.image_def);
                GlideApp.with(itemView.getContext())
                        .load(listBean.getImageList() == null || listBean.getImageList().isEmpty()
                                ? null : listBean.getImageList().get(0).getImageUrl())
                        .placeholder(R.drawable.image_def).error(R.drawable.image_def)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .thumbnail(0.8f)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.imageView);
            }
            // Like toggle. Liking vibrates for 50 ms, adds one to the count locally, sends
            // likeWork and plays the heart. Unliking sends cancelLikeWork and lowers the count,
            // never below 0.
            binding.linked.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    // isLogin returns true when no user is logged in, after scheduling the login
                    // screen, so the click stops here.
                    if (isLogin()) return;
                    if (0 == listBean.getIsLike()) {
                        Vibrator vibrator = (Vibrator) itemView.getContext().getSystemService(Service.VIBRATOR_SERVICE);
                        vibrator.vibrate(50);
                        listBean.setIsLike(1);
                        listBean.setLikeNumber(listBean.getLikeNumber() + 1);
                        MobUtil.likeMob(listBean.getWorkId() + "", listBean.getTitle(), "列表页");
                        new HomeModel().likeWork(listBean.getWorkId() + "");
                        animation(binding.bigLike);
                        // The fourth guide is shown only when the context is MainActivity and no
                        // guide-4 value is stored yet; saveGuide4 is then called.
                        if (TextUtils.isEmpty(LoginBiz.getInstance().getGuide4())) {
                            if (itemView.getContext() == null) return;
                            if (itemView.getContext() instanceof MainActivity) {
                                ((MainActivity) itemView.getContext()).showGuide(4);
                                LoginBiz.getInstance().saveGuide4();
                            }
                        }
                    } else {
                        listBean.setIsLike(0);
                        listBean.setLikeNumber(listBean.getLikeNumber() > 0 ? listBean.getLikeNumber() - 1 : 0);
                        new HomeModel().cancelLikeWork(listBean.getWorkId() + "");
                    }
                    refreshLike(listBean);
                }
            });
            // The button is hidden for the user's own works and when the caller has turned
            // following off.
            binding.follow.setVisibility(isShowFollow && LoginBiz.getInstance().getUserId() != listBean.getUserId() ? View.VISIBLE : View.GONE);
            binding.follow.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    if (isLogin()) return;
                    // The follow action goes on only when MoreClickListener.isFastClick() returns
                    // true; the other guarded handlers use the same check.
                    if (!MoreClickListener.isFastClick()) return;
                    // Only sends the follow or unfollow request. listBean and the button text are
                    // not changed here, so they update only on a later bind.
                    if (listBean.getIsFollow() == 0) {
                        MobUtil.followMob(listBean.getUserId() + "", listBean.getWorkId() + "", listBean.getTitle(), "作品", "列表页");
                        new HomeModel().follow(listBean.getUserId() + "");
                    } else {
                        new HomeModel().cancelFollow(listBean.getUserId() + "");
                    }
                }
            });
            binding.tags.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!MoreClickListener.isFastClick()) return;
                    if (isLogin()) return;
                    // The star stays disabled while the action runs. The collect path re-enables
                    // it when the delayed chooser opens; the uncollect path re-enables it right
                    // away.
                    binding.tags.setEnabled(false);
                    // Collecting does not set isCollect here, so refreshTag keeps the outline star
                    // until the work is rebound. Uncollecting clears the flag locally and sends
                    // cancelCollect immediately.
                    if (listBean.getIsCollect() == 0) {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                        MobUtil.collectMob(listBean.getWorkId() + "", listBean.getTitle(), "列表页");
                        //延时打开选择收藏夹页面
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.tags.setEnabled(true);
                                CollectChooseActivity.openActivity(itemView.getContext(), listBean.getWorkId() + "", listBean.getDefaultImageUrl());
                            }
                        }, 300);
                    } else {
                        listBean.setIsCollect(0);
                        new HomeModel().cancelCollect(listBean.getWorkId() + "");
                        binding.tags.setEnabled(true);
                    }
                    refreshTag(listBean);
                }
            });
            binding.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLogin()) return;
                    if (!MoreClickListener.isFastClick()) return;
                    // isMe, passed to the dialog, is true when the viewer owns the work.
                    boolean isMe = LoginBiz.getInstance().getUserId() == listBean.getUserId();
                    ShareBean bean = new ShareBean();
                    bean.setPrev(prev);
                    bean.setTitle(String.format("厚薄Alight-艺术家社区"));
                    String content = "";
                    if (!TextUtils.isEmpty(listBean.getTitle())) {
                        // Builds the share text. A 15-character title becomes its first 10
                        // characters plus "...", followed by a newline and "作者:" with the nickname
                        // when one is present.
                        if (listBean.getTitle().length() > 10) {
                            content = listBean.getTitle().substring(0, 10) + "...";
                        } else {
                            content = listBean.getTitle();
                        }
                    }
                    if (!TextUtils.isEmpty(content)) {
                        content += "\n";
                    }
                    content += !TextUtils.isEmpty(listBean.getNickName()) ? ("作者:" + listBean.getNickName()) : "";
                    bean.setDesc(content);
                    bean.setImageUrl(listBean.getDefaultImageUrl());
                    // The share link is the app's shareUrl, followed by the workInfo path and the
                    // work id.
                    bean.setUrl(HBApplication.shareUrl + "/workInfo?workId=" + listBean.getWorkId());
                    bean.setNickName(listBean.getNickName());
                    bean.setBigImage(true);
                    bean.setUserId(listBean.getUserId() + "");
                    bean.setWorkId(listBean.getWorkId() + "");
                    // The cast requires the item's context to be an Activity.
                    CommonDialogUtil.getInstance().showMoreDialog((Activity) itemView.getContext(),
                            listBean.getWorkId(), "1", isMe, bean);
                }
            });
            // Only one detach listener is kept per holder; the old one is removed before the new
            // one is added.
            if (bigLikeAttachListener != null) {
                binding.bigLike.removeOnAttachStateChangeListener(bigLikeAttachListener);
            }
            bigLikeAttachListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {

                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    // Hides the heart and stops its fade when the view leaves the window, so a
                    // reused card does not reappear mid-animation.
                    binding.bigLike.setVisibility(View.GONE);
                    binding.bigLike.clearAnimation();
                }
            };
            binding.bigLike.addOnAttachStateChangeListener(bigLikeAttachListener);
            // Opens the author's profile only when following is shown, the user is logged in and
            // the author is someone else. The voice-pause event is posted first, and the profile
            // opens 200 ms later.
            binding.imgHead.setOnClickListener(view->{
                if (!MoreClickListener.isFastClick()) return;
                if(!isShowFollow) return;
                if (isLogin()) return;
                if (LoginBiz.getInstance().getUserId() == listBean.getUserId()) return;
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        UserDetailActivity.openActivity(itemView.getContext(), listBean.getUserId() + "");
                    }
                }, 200);
            });
            binding.look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!MoreClickListener.isFastClick()) return;
                    // When offline, a tap shows a toast and opens nothing.
                    if (!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())) {
                        ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                        return;
                    }
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WorkDetailActivity.openActivity(itemView.getContext(), listBean.getWorkId(), listBean.getPageViewNumber());
                        }
                    }, 200);
                }
            });
            binding.commentImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCommentListener(listBean);
                }
            });
            binding.comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCommentListener(listBean);
                }
            });
        }

        /**
         * Shared by the comment icon and the comment text. The analytics event is sent before the
         * login check, so it fires for logged-out users too. Both views stay disabled until the
         * delayed call asks WorkDetailActivity to open, with true as the extra argument.
         */
        private void onCommentListener(WorkBean listBean) {
            if (!MoreClickListener.isFastClick()) return;
            MobUtil.CommentMob(listBean.getWorkId() + "", listBean.getTitle(), "作品");
            if (isLogin()) return;
            if (!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())) {
                ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                return;
            }
            binding.comment.setEnabled(false);
            binding.commentImg.setEnabled(false);
            EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    WorkDetailActivity.openActivity(itemView.getContext(), listBean.getWorkId(), listBean.getPageViewNumber(), true);
                    binding.comment.setEnabled(true);
                    binding.commentImg.setEnabled(true);
                }
            }, 200);
        }

        /**
         * 通过记录获取当前条目的viewpager页码，isSet为true时同时切换到该页
         */
        private synchronized int getCurrentPosition(int position, boolean isSet) {
            // Defaults to the pager's current item, and a stored entry for this position overrides
            // it. The method locks this holder, not the shared map.
            int c = binding.viewpager.getCurrentItem();
            try {
                Iterator<Map.Entry<Integer, Integer>> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, Integer> entry = iterator.next();
                    int key = entry.getKey();
                    int value = entry.getValue();
                    if (position == key) {//说明就是当前页面
                        c = value;
                        if (isSet) {
                            binding.viewpager.setCurrentItem(value);
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return c;
        }

        private void refreshTag(WorkBean listBean) {
            // Filled star when isCollect is 1; outline star for any other value.
            binding.tags.setImageResource(listBean.getIsCollect() == 1 ? R.mipmap.ic_stars3 : R.mipmap.ic_stars3_un);
        }

        private void refreshFollow(WorkBean listBean) {
            boolean isMe = LoginBiz.getInstance().getUserId() == listBean.getUserId();
            binding.follow.setVisibility(isMe ? View.GONE : View.VISIBLE);
            // A followed author shows "已关注" in 12 sp normal white text; otherwise the button shows
            // "关注" in 14 sp bold blue.
            binding.follow.setText(listBean.getIsFollow() == 1 ? "已关注" : "关注");
            binding.follow.setTextSize(listBean.getIsFollow() == 1 ? 12 : 14);
            binding.follow.setTypeface(Typeface.defaultFromStyle(listBean.getIsFollow() == 1
                    ? Typeface.NORMAL : Typeface.BOLD));
            binding.follow.setTextColor(Color.parseColor(listBean.getIsFollow() == 1
                    ? "#FFFFFF" : "#4A97E7"));
        }

        private void refreshLike(WorkBean listBean) {
            // Empty text for a like count of zero or less. The filled heart icon appears only when
            // isLike is 1.
            binding.linkedTxt.setText(listBean.getLikeNumber() <= 0 ? "" : CommonUtil.getCount(listBean.getLikeNumber()));
            binding.icLike.setImageResource(listBean.getIsLike() == 1 ? R.mipmap.ic_like2 : R.mipmap.ic_like2_un);
        }

        /**
         * Subclass that only forwards the callback to DoubleClickListener; it adds no behavior.
         */
        private class OnDoubleClick extends DoubleClickListener {
            public OnDoubleClick(ClickCallBack callBack) {
                super(callBack);
            }
        }

        /**
         * Tap callbacks for one work. The card's touch listener and the pager adapter each get
         * their own instance.
         */
        private class OnClickBackListener implements DoubleClickListener.ClickCallBack {
            WorkBean listBean;

            public OnClickBackListener(WorkBean listBean) {
                this.listBean = listBean;
            }

            @Override
            public void onClick() {
                Log.e("HOMEDEBUG", "onClick");
                if (!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())) {
                    ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                    return;
                }
                // On page 1, both single and double taps are ignored when the second image carries
                // home user info.
                if (binding.viewpager.getCurrentItem() == 1 && listBean.getImageList() != null
                        && listBean.getImageList().size() > 1 && listBean.getImageList().get(1).getHomeUserInfo() != null)
                    return;
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WorkDetailActivity.openActivity(itemView.getContext(), listBean.getWorkId(), listBean.getPageViewNumber());
                    }
                }, 200);
            }

            @Override
            public void onDoubleClick() {
                // A double tap only ever likes. If the work is already liked, it just replays the
                // heart, with no request and no count change.
                if (isLogin()) return;
                if (binding.viewpager.getCurrentItem() == 1 && listBean.getImageList() != null
                        && listBean.getImageList().size() > 1 && listBean.getImageList().get(1).getHomeUserInfo() != null)
                    return;
                Vibrator vibrator = (Vibrator) itemView.getContext().getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(50);
                if (listBean.getIsLike() == 1) {
                    HomeAdapter.this.animation(binding.bigLike);
                    return;
                }
                listBean.setIsLike(1);
                listBean.setLikeNumber(listBean.getLikeNumber() + 1);
                MobUtil.likeMob(listBean.getWorkId() + "", listBean.getTitle(), "列表页");
                new HomeModel().likeWork(listBean.getWorkId() + "");
                HomeAdapter.this.animation(binding.bigLike);

                refreshLike(listBean);
            }

            @Override
            public void onLongClick() {
                // Forwarded only when a listener has been set.
                if (onItemLongCLick != null) {
                    onItemLongCLick.onLongCLick();
                }
            }
        }

        /**
         * Returns true when no user is logged in: it posts a voice pause and opens
         * LoginPreActivity 300 ms later. For a logged-in user it returns false and does nothing
         * else.
         */
        private boolean isLogin() {
            if (!LoginBiz.getInstance().isLogin()) {
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                Handler handler = new Handler();
                handler.postDelayed(()->{
                    LoginPreActivity.openActivity(itemView.getContext());
                },300);

                return true;
            }
            return false;
        }
    }

    /**
     * Makes the view visible, fades it from opaque to clear over 1000 ms, then hides it. The
     * detach listener cuts this short if the card leaves the window.
     */
    private void animation(final ImageView view) {
        view.setVisibility(View.VISIBLE);
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(1000);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view == null) return;
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(alpha);
    }

    public void setOnItemLongCLick(OnItemLongCLick onItemLongCLick) {
        this.onItemLongCLick = onItemLongCLick;
    }

    /**
     * The callback takes no arguments, so the receiver is not told which card was long-pressed.
     */
    public interface OnItemLongCLick {
        void onLongCLick();
    }
}
