/*
 * Binds each work into a list card in one of three layouts, chosen by state. The first is a full
 * card with a header, a footer and an image pager. The other two are square grid tiles at half or
 * a third of the screen width, showing only the first image. The ViewHolder ties the image area,
 * like, follow, collect, more, avatar, view count and comment taps to a login check, analytics,
 * HomeModel requests and delayed activity launches. Before leaving the list, each of those paths
 * posts a voice-pause event on EventBus. The adapter-wide map stores the pager page each list
 * position last showed, so a re-bound holder can restore it. Like changes are written to the bean
 * and redrawn right after the HomeModel call is issued; no result of that call is read here.
 */
package com.quanonor.app.ui.main.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.ImageListBean;
import com.quanonor.app.bean.ShareBean;
import com.quanonor.app.bean.WorkBean;
import com.quanonor.app.databinding.ItemHomeContent1Binding;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.ui.main.home.HomeListFragment;
import com.quanonor.app.ui.main.home.WorkDetailActivity;
import com.quanonor.app.ui.main.home.model.HomeModel;
import com.quanonor.app.ui.me.CollectChooseActivity;
import com.quanonor.app.ui.me.UserDetailActivity;
import com.quanonor.app.util.CommonDialogUtil;
import com.quanonor.app.util.DoubleClickListener;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.util.MoreClickListener;
import com.quanonor.app.util.NoDoubleClickListener;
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
 * 首页作品列表适配器
 */
public class HomeAdapter1 extends BaseRecyclerViewAdapter<WorkBean> {

    private static final int DOUBLE_CLICK_TIME = 350;
    // 列表位置 -> 当前图片页
    public Map<Integer, Integer> map = new ConcurrentHashMap<>();
    /**
     * Shared by all holders. Each ViewHolder constructor replaces it with a fresh 500 ms timer
     * whose finish posts a voice-pause event carrying eventPosition as text.
     */
    CountDownTimer countDownTimer;
    /**
     * Position sent as the text argument of the timer's pause event.
     */
    private int eventPosition;
    private OnItemLongCLick onItemLongCLick;
    /**
     * Source label. When it equals the fixed home label, default cards are 32 dp narrower than the
     * screen. It is also copied into the share data built by the more button.
     */
    private String prev;
    /**
     * Layout mode: 1 is the full card with header, footer and pager; 2 is a two-column tile; any
     * other value is a three-column tile.
     */
    private int state = 1;
    /**
     * List position whose pager is built with autoplay and whose settled scroll starts voice
     * playback. Positions are never negative, so -1 matches no row.
     */
    public int autoPlay = -1;
    /**
     * When true, the next pager bind opens at page 0 instead of the stored page. It is cleared
     * right after that bind, so it affects a single bind only.
     */
    boolean isResetPageCurrent = false;
    /**
     * Time of the last autoplay run. A settled scroll within 200 ms of it is ignored.
     */
    private long currentTime = 0;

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
        // Every row uses the same layout; viewType is not read.
        return new ViewHolder(parent, R.layout.item_home_content1);
    }

    int itemViewHeight = 0;
    /**
     * Gates the follow button's visibility and whether a tap on the avatar opens the author's
     * profile.
     */
    boolean isShowFollow = true;
    /**
     * When true, works flagged as recommended show a recommend label in place of the publish time.
     */
    boolean isShowRecommend = false;

    /**
     * The argument is stored as is, so passing true shows the follow button despite the method
     * name.
     */
    public void setHideFollow(boolean isShowFollow) {
        this.isShowFollow = isShowFollow;
    }

    public void setShowRecommend(boolean showRecommend) {
        isShowRecommend = showRecommend;
    }

    boolean scrolling = false;

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    public class ViewHolder extends BaseRecyclerViewHolder<WorkBean, ItemHomeContent1Binding> {


        /**
         * Kept so the next bind can remove the previous listener before adding a new one;
         * otherwise a recycled holder would stack listeners tied to earlier items.
         */
        private ViewPager.OnPageChangeListener pageChangeListener;
        private View.OnAttachStateChangeListener bigLikeAttachListener;

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // Overwrites the adapter's shared timer each time a holder is created, so only the
            // newest holder's timer stays reachable through the field.
            countDownTimer = new CountDownTimer(500, 500) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Concatenating an empty string turns the int position into the text the event
                    // carries.
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause, eventPosition + ""));
                }
            };
        }


        @Override
        protected void onBindViewHolder(WorkBean listBean, int position) {
            // This params object is edited in place in both layout branches and applied once to
            // the centre layout after them.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutCenter.getLayoutParams();
            if (state == 1) {//默认
                binding.cardView.setRadius(DisplayUtil.dp2px(5));
                binding.viewSpace.setVisibility(View.VISIBLE);
                binding.layoutHeader.setVisibility(View.VISIBLE);
                binding.layoutBottom.setVisibility(View.VISIBLE);
                if ("首页".equals(prev)) {
                    // Worked example: a 1080 px screen at density 3 gives 1080 - 96 = 984 px.
                    // Height copies width, so the image area is square.
                    layoutParams.width = DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(32);
                } else {
                    layoutParams.width = DisplayUtil.getScreenWidth(itemView.getContext());
                }
                layoutParams.height = layoutParams.width;
                ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), listBean.getAvatar(), R.mipmap.user_default, R.mipmap.user_default, binding.imgHead);
                binding.content.setText(listBean.getTitle());
                binding.layoutContentView.setVisibility(TextUtils.isEmpty(listBean.getTitle()) ? View.GONE : View.VISIBLE);
                binding.name.setText(listBean.getNickName());
                // Caps the nickname width so it leaves 174 dp for the rest of the header row.
                binding.name.setMaxWidth(DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(174));
                // Zero or negative counts show empty text instead of 0; larger counts go through
                // CommonUtil.getCount for display.
                binding.lookTxt.setText((listBean.getPageViewNumber() <= 0) ? "" : CommonUtil.getCount(listBean.getPageViewNumber()));
                binding.commentTxt.setText((listBean.getCommentNumber() <= 0) ? "" : CommonUtil.getCount(listBean.getCommentNumber()));
                binding.layoutColor.setPadding(0, DisplayUtil.dp2px(13), 0, DisplayUtil.dp2px(7));
                // The recommend label replaces the publish time only when the work is flagged
                // recommended and the adapter enables it.
                binding.time.setText((listBean.getIsRecommend() == 1 && isShowRecommend) ? "推荐" : listBean.getPublishTime());
                refreshTag(listBean);
                refreshLike(listBean);
                refreshFollow(listBean);
            } else {//其他
                binding.cardView.setRadius(DisplayUtil.dp2px(0));
                binding.viewSpace.setVisibility(View.GONE);
                binding.layoutBottom.setVisibility(View.GONE);
                binding.layoutColor.setPadding(0, DisplayUtil.dp2px(1.25f), 0, 0);
                binding.layoutHeader.setVisibility(View.GONE);
                if (state == 2) {
                    // Two columns share the width minus 15 dp. On a 1080 px, density 3 screen that
                    // is (1080 - 45) / 2 = 517.5, truncated to 517 px square.
                    layoutParams.width = (int) ((DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(15)) * 1.0 / 2);
                    layoutParams.height = (int) ((DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(15)) * 1.0 / 2);
                } else {
                    // Three columns share the width minus 16 dp. On the same screen that is (1080
                    // - 48) / 3 = 344 px square.
                    layoutParams.width = (int) ((DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(16)) * 1.0 / 3);
                    layoutParams.height = (int) ((DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(16)) * 1.0 / 3);
                }
            }
            binding.layoutCenter.setLayoutParams(layoutParams);
            // Hidden on every bind so a recycled holder does not show an overlay left visible by
            // another item.
            binding.bigLike.setVisibility(View.GONE);

            //双击点赞或进入详情
            binding.layoutCenter.setOnTouchListener(new OnDoubleClick(new OnClickBackListener(listBean)));

            // Runs only when a default image URL exists. Every pass writes the default URL into
            // image 0 and stamps image i with the work id. With three images, image 0 ends with
            // the default URL and all three carry the id.
            if (listBean.getImageList() != null && !TextUtils.isEmpty(listBean.getDefaultImageUrl())) {
                for (int i = 0; i < listBean.getImageList().size(); i++) {
                    listBean.getImageList().get(0).setImageUrl(listBean.getDefaultImageUrl());
                    listBean.getImageList().get(i).setWorkId(listBean.getWorkId() + "");
                }
            }

            // The pager is used only in the default layout with at least one image. The else
            // branch reads image 0 only when the image list is non-null and non-empty.
            if (listBean.getImageList() != null && listBean.getImageList().size() > 0 && state == 1) {
                binding.imageView.setVisibility(View.GONE);
                binding.viewpager.setVisibility(View.VISIBLE);

                binding.tags.setVisibility(View.VISIBLE);

                // The first lookup only reads the stored page, without moving the pager, so the
                // new adapter can be told its starting page.
                int currentPage = getCurrentPosition(position, false);
                // The pager adapter gets the same double-click handler as the centre layout.
                // Autoplay is set only for the row equal to autoPlay, and the start page is 0 when
                // a reset is pending.
                HomeItemPagerAdapter1 myViewPagerAdapter = new HomeItemPagerAdapter1(itemView.getContext(), listBean.getImageList(), autoPlay == position, new OnDoubleClick(new OnClickBackListener(listBean)), position, isResetPageCurrent ? 0 : currentPage);
                binding.viewpager.setAdapter(myViewPagerAdapter);
                binding.indicator.setVisibility(View.VISIBLE);
                binding.indicator.addPagerData(listBean.getImageList().size(), binding.viewpager);

                // Keeps one page on each side of the current page alive.
                binding.viewpager.setOffscreenPageLimit(1);

                // The second lookup moves the pager to the stored page now that the adapter is
                // set. When the map has no entry for this row, the pager stays where it is.
                getCurrentPosition(position, true);

                if (pageChangeListener != null) {
                    binding.viewpager.removeOnPageChangeListener(pageChangeListener);
                }
                binding.viewpager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Page 1 hides the collect icon; every other page shows it.
                        if (position == 1) {
                            binding.tags.setVisibility(View.GONE);
                        } else {
                            binding.tags.setVisibility(View.VISIBLE);
                        }


                        // The layout position is used as the key, so the stored page follows the
                        // row's current place. getCurrentPosition later matches it against the
                        // bind position.
                        int layoutPosition = getLayoutPosition();
                        map.put(layoutPosition, position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        //0停止 1拖拽 2释放
                        if (binding.viewpager.getChildCount() == 1) {
                            return;
                        }
                        // Here state is the scroll-state parameter, which shadows the adapter
                        // field, and 0 means the scroll has settled. position is the bind position
                        // captured from onBindViewHolder.
                        if (state == 0) {
                            Log.e("RENJIE", "state:0--" + position);
                            if (autoPlay == position) {
                                // Debounce example: if the last run started at 1000 ms and the
                                // scroll settles at 1150 ms, then 1200 > 1150 and the run is
                                // skipped.
                                if (currentTime + 200 > System.currentTimeMillis()) {
                                    return;
                                }
                                // After 200 ms, every page view is visited. The current page with
                                // a voice URL is reset to status 0 and started; the other pages
                                // are paused; a current page without a voice URL is left
                                // untouched. The pager is then refreshed.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        currentTime = System.currentTimeMillis();
                                        Log.e("RENJIE", "自动播放");
                                        for (int i = 0; i < myViewPagerAdapter.getHomeViews().size(); i++) {
                                            if (i == binding.viewpager.getCurrentItem()) {
                                                // Reads the work from the adapter's live data at the
                                                // bind position, not from the listBean captured by
                                                // this bind.
                                                if (TextUtils.isEmpty(getData().get(position).getImageList().get(i).getVoiceUrl())) {
                                                    continue;
                                                }
                                                getData().get(position).getImageList().get(i).setStatus(0);
                                                Log.e("RENJIE", "onClickListenerEvent");
                                                myViewPagerAdapter.getHomeViews().get(i).onClickListenerEvent(getData().get(position).getImageList().get(i), true);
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
                });
                // Consumes the reset request, so later binds fall back to the stored pages.
                isResetPageCurrent = false;
                layoutParams.setMargins(DisplayUtil.dp2px(0), 0, 0, 0);


            } else {
                binding.tags.setVisibility(View.GONE);

                // Read and written back without change; only the container margins differ between
                // layouts.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.imageView.getLayoutParams();
                if (state == 1) {
                    layoutParams.setMargins(DisplayUtil.dp2px(0), 0, 0, 0);
                } else if (state == 2) {
                    layoutParams.setMargins(DisplayUtil.dp2px(3), DisplayUtil.dp2px(2), 0, 0);
                } else {
                    layoutParams.setMargins(DisplayUtil.dp2px(2), DisplayUtil.dp2px(1), 0, 0);
                }

                binding.indicator.setVisibility(View.GONE);

                binding.imageView.setLayoutParams(params);
                binding.viewpager.setVisibility(View.GONE);
                binding.imageView.setVisibility(View.VISIBLE);
                // The default drawable is set before Glide starts, so a recycled view does not
                // flash the previous item's image.
                binding.imageView.setImageResource(R.drawable.image_def);
                // With no images the model is null. Because both the placeholder and the error
                // drawable are image_def, the tile still ends on that drawable. The thumbnail
                // request loads at 80% size first.
                GlideApp.with(itemView.getContext())
                        .load(listBean.getImageList() != null && listBean.getImageList().size() > 0 ? listBean.getImageList().get(0).getImageUrl() : null)
                        .placeholder(R.drawable.image_def)
                        .error(R.drawable.image_def)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .thumbnail(0.8f)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.imageView);
            }

            //点赞
            binding.linked.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // isLogin returns true when the user is not logged in, after it schedules the
                    // login screen, so returning here cancels the like.
                    if (isLogin()) {
                        return;
                    }
                    // Records the bean in a static field on HomeListFragment. This happens only on
                    // the logged-in path here, unlike the double-click path.
                    HomeListFragment.likeWokeBean = listBean;

                    // Not yet liked: the count is raised, the device vibrates for 50 ms, analytics
                    // and the like request are sent, and the overlay fades. Already liked: the
                    // flag is cleared and the count lowered.
                    if (listBean.getIsLike() == 0) {
                        listBean.setIsLike(1);
                        listBean.setLikeNumber(listBean.getLikeNumber() + 1);
                        ((Vibrator) itemView.getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(50);
                        MobUtil.likeMob(listBean.getWorkId() + "", listBean.getTitle(), "列表页");

                        new HomeModel().likeWork(listBean.getWorkId() + "");

                        animation(binding.bigLike);

                        // Guide 4 shows on the first like. Guide 8 is considered only once guide 4
                        // has been saved, and only when the pager is not on page 1. Each guide is
                        // saved only when the context is MainActivity, so other hosts never mark
                        // it shown.
                        if (TextUtils.isEmpty(LoginBiz.getInstance().getGuide4())) {
                            if (itemView.getContext() == null) {
                                return;
                            }
                            if (itemView.getContext() instanceof MainActivity) {
                                ((MainActivity) itemView.getContext()).showGuide(4);
                                LoginBiz.getInstance().saveGuide4();
                            }
                        } else {
                            if (binding.viewpager.getCurrentItem() != 1) {
                                if (TextUtils.isEmpty(LoginBiz.getInstance().getGuide8())) {
                                    if (itemView.getContext() == null) {
                                        return;
                                    }
                                    if (itemView.getContext() instanceof MainActivity) {
                                        ((MainActivity) itemView.getContext()).showShareGuide(TextUtils.isEmpty(listBean.getTitle()));
                                        LoginBiz.getInstance().saveGuide8();
                                    }
                                }
                            }
                        }
                    } else {
                        listBean.setIsLike(0);
                        // Clamped so a zero count does not go negative.
                        listBean.setLikeNumber(listBean.getLikeNumber() > 0 ? listBean.getLikeNumber() - 1 : 0);
                        new HomeModel().cancelLikeWork(listBean.getWorkId() + "");
                    }
                    // Both branches end by redrawing the like icon and count from the updated
                    // bean.
                    refreshLike(listBean);
                }
            });

            //关注
            binding.follow.setVisibility((isShowFollow) && (LoginBiz.getInstance().getUserId() != listBean.getUserId()) ? View.VISIBLE : View.GONE);
            // Visibility is set just above, after refreshFollow ran, so isShowFollow overrides
            // refreshFollow's choice. The tap below sends a follow or unfollow request; the bean's
            // follow flag is not changed here.
            binding.follow.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (isLogin()) {
                        return;
                    }
                    // Proceeds only when MoreClickListener.isFastClick() returns true.
                    if (!MoreClickListener.isFastClick()) return;

                    if (listBean.getIsFollow() == 0) {
                        MobUtil.followMob(listBean.getUserId() + "", listBean.getWorkId() + "", listBean.getTitle(), "作品", "列表页");
                        new HomeModel().follow(listBean.getUserId() + "");
                    } else {
                        //取消关注
                        new HomeModel().cancelFollow(listBean.getUserId() + "");
                    }
                }
            });

            //收藏
            binding.tags.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!MoreClickListener.isFastClick()) return;

                    if (isLogin()) {
                        return;
                    }
                    // Disabled to block repeat taps until the delayed chooser launch or the
                    // immediate cancel re-enables it.
                    binding.tags.setEnabled(false);
                    // For an uncollected work, the bean is not marked collected here, so
                    // refreshTag keeps the outline icon while the chooser opens after 300 ms. For
                    // a collected work, the flag is cleared and a cancel request is sent.
                    if (listBean.getIsCollect() == 0) {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                        MobUtil.collectMob(listBean.getWorkId() + "", listBean.getTitle(), "列表页");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.tags.setEnabled(true);
                                //进入收藏选择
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

            //更多
            binding.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isLogin()) {
                        return;
                    }

                    if (!MoreClickListener.isFastClick()) return;

                    // The viewer is the author when the ids match; this is passed to the dialog as
                    // isDelete.
                    boolean isDelete = LoginBiz.getInstance().getUserId() == listBean.getUserId();

                    ShareBean mShareBean = new ShareBean();
                    mShareBean.setPrev(prev);
                    mShareBean.setTitle("厚薄Alight-艺术家社区");
                    // Description example: a 13-character title keeps its first 10 characters plus
                    // "...", then a newline and the author label with the nickname. With no title,
                    // only the author part remains; with neither, the description is empty.
                    String title = "";
                    if (TextUtils.isEmpty(listBean.getTitle())) {
                    } else {
                        if (listBean.getTitle().length() > 10) {
                            title = listBean.getTitle().substring(0, 10) + "...";
                        } else {
                            title = listBean.getTitle();
                        }
                    }
                    if (!TextUtils.isEmpty(title)) {
                        title += "\n";
                    }
                    title += TextUtils.isEmpty(listBean.getNickName()) ? "" : ("作者:" + listBean.getNickName());
                    mShareBean.setDesc(title);


                    mShareBean.setImageUrl(listBean.getDefaultImageUrl());
                    // Uses the first image's colorh5, or an empty colour when the image list is null or empty.
                    mShareBean.setUrl(HBApplication.shareUrl + "/workInfo?workId=" + listBean.getWorkId() + "&color=" + (listBean.getImageList() != null && listBean.getImageList().size() > 0 ? listBean.getImageList().get(0).getColorh5() : ""));

                    mShareBean.setNickName(listBean.getNickName());
                    mShareBean.setBigImage(true);
                    mShareBean.setWorkId(listBean.getWorkId() + "");
                    mShareBean.setUserId(listBean.getUserId() + "");
                    // The cast requires the item view's context to be an Activity.
                    CommonDialogUtil.getInstance().showMoreDialog((Activity) itemView.getContext(),
                            listBean.getWorkId(),
                            "1", isDelete, mShareBean);
                }
            });
            // Same remove-then-add pattern as the pager listener, so each recycled holder keeps
            // exactly one attach listener.
            if (bigLikeAttachListener != null) {
                binding.bigLike.removeOnAttachStateChangeListener(bigLikeAttachListener);
            }
            binding.bigLike.addOnAttachStateChangeListener(bigLikeAttachListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // When the overlay leaves the window, it is hidden and its fade is cleared, so
                    // a reattached view does not resume a half-finished fade.
                    binding.bigLike.setVisibility(View.GONE);
                    binding.bigLike.clearAnimation();
                }
            });
            // The avatar tap opens the author's profile after 200 ms, but only when follow is
            // shown, the user is logged in and the author is someone else.
            binding.imgHead.setOnClickListener(v -> {

                if (!MoreClickListener.isFastClick()) return;

                if (!isShowFollow)
                    return;

                if (isLogin()) {
                    return;
                }
                if (LoginBiz.getInstance().getUserId() == listBean.getUserId()) {

                    return;
                }
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        UserDetailActivity.openActivity(itemView.getContext(), listBean.getUserId() + "");
                    }
                }, 200);
            });
            // The view-count tap checks the network, pauses voice, then opens the work detail
            // after 200 ms.
            binding.look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!MoreClickListener.isFastClick()) return;

                    if (!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())) {
                        ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                        return;
                    }

                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WorkDetailActivity.openActivity(itemView.getContext(), listBean.getWorkId(), listBean.getPageViewNumber());
                        }
                    }, 200);
                }
            });

            //评论
            binding.commentImg.setOnClickListener(new View.OnClickListener() {
                // Both the comment icon and the comment text use the same handler.
                @Override
                public void onClick(View v) {
                    onCommentListener(listBean);
                }
            });
            binding.comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCommentListener(listBean);
                }
            });
        }


        //评论事件
        private void onCommentListener(WorkBean listBean) {
            // Analytics is sent before the login check, so it is recorded even when the tap then
            // leads to the login screen.
            if (!MoreClickListener.isFastClick()) return;
            MobUtil.CommentMob(listBean.getWorkId() + "", listBean.getTitle(), "作品");
            if (isLogin()) {
                return;
            }
            if (!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())) {
                ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                return;
            }
            // Both comment views stay disabled until the delayed launch re-enables them 200 ms
            // later.
            binding.comment.setEnabled(false);
            binding.commentImg.setEnabled(false);
            EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Unlike the other detail launches, this call passes an extra true argument.
                    WorkDetailActivity.openActivity(itemView.getContext(), listBean.getWorkId(), listBean.getPageViewNumber(), true);
                    binding.comment.setEnabled(true);
                    binding.commentImg.setEnabled(true);
                }
            }, 200);
        }

        /**
         * Starts from the pager's current item and scans the map for a key equal to current. With
         * map {4→2}, current 4 returns 2, and when flag is set the pager also moves to page 2.
         * Current 5 returns the pager's current item unchanged. Any exception is printed and the
         * default is kept.
         */
        private synchronized int getCurrentPosition(int current, boolean flag) {
            int result = binding.viewpager.getCurrentItem();
            try {
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    int key = (int) entry.getKey();
                    int value = (int) entry.getValue();
                    if (current == key) {
                        result = value;
                        if (flag) {
                            binding.viewpager.setCurrentItem(value);
                        }
                        break;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * 刷新收藏图标显示
         */
        private void refreshTag(WorkBean listBean) {
            // A collect flag of 1 shows the filled icon; any other value shows the outline.
            binding.tags.setImageResource(listBean.getIsCollect() == 1 ? R.mipmap.ic_stars3 : R.mipmap.ic_stars3_un);
        }

        /**
         * 刷新关注图标显示
         */
        private void refreshFollow(WorkBean listBean) {
            // Hidden for the viewer's own works. The background, text and colour switch between
            // followed and not followed.
            boolean isMyUser = LoginBiz.getInstance().getUserId() == listBean.getUserId();
            binding.follow.setVisibility(isMyUser ? View.GONE : View.VISIBLE);
            binding.follow.setBackgroundResource(listBean.getIsFollow() == 1 ? R.drawable.shape_follow_n3 : R.drawable.shape_follow_bt);
            binding.follow.setText(listBean.getIsFollow() == 1 ? "已关注" : "关注");
            binding.follow.setTextColor(Color.parseColor(listBean.getIsFollow() == 1 ? "#797979" : "#FFFFFF"));
        }

        /**
         * 刷新点赞显示
         */
        private void refreshLike(WorkBean listBean) {
            // Shows no text for zero likes. A like flag of 1 selects the filled icon.
            binding.linkedTxt.setText((listBean.getLikeNumber() <= 0 ? "" : CommonUtil.getCount(listBean.getLikeNumber())));
            binding.icLike.setImageResource(listBean.getIsLike() == 1 ? R.mipmap.ic_like2 : R.mipmap.ic_like2_un);
        }

        /**
         * Wraps a ClickCallBack so that single, double and long taps are told apart. It serves as
         * the centre layout's touch listener and is passed to each pager adapter.
         */
        private class OnDoubleClick extends DoubleClickListener {

            public OnDoubleClick(ClickCallBack clickCallBack) {
                super(clickCallBack);
            }
        }

        /**
         * The name reads inverted: this returns true when the user is not logged in. It then
         * pauses voice and opens the login screen after 300 ms. Callers return when it is true.
         */
        private boolean isLogin() {
            if (!LoginBiz.getInstance().isLogin()) {
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                new Handler().postDelayed(() -> LoginPreActivity.openActivity(itemView.getContext()), 300);
                return true;
            }
            return false;
        }

        /**
         * 图片点击事件回调
         */
        private class OnClickBackListener implements DoubleClickListener.ClickCallBack {


            /**
             * The work this callback acts on, fixed when the callback is created during a bind.
             */
            WorkBean listBean;

            public OnClickBackListener(WorkBean listBean) {
                this.listBean = listBean;
            }

            @Override
            public void onClick() {
                Log.e("RENJIE", "onClick");
                // Without a network, only a toast is shown.
                if (!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())) {
                    ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                    return;
                }
                // Page 1 is tappable only when its image has no home user info; otherwise the tap
                // is ignored. A recycled pager can keep current item 1, so get(1) is read only when
                // the list has at least two images.
                if (binding.viewpager.getCurrentItem() == 1 && listBean.getImageList() != null && listBean.getImageList().size() > 1 && listBean.getImageList().get(1).getHomeUserInfo() != null) {
                    return;
                }
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WorkDetailActivity.openActivity(itemView.getContext(), listBean.getWorkId(), listBean.getPageViewNumber());
                    }
                }, 200);
            }


            /**
             * 长按事件
             */
            @Override
            public void onLongClick() {
                // Forwards to the adapter-level listener when one is set; no item data is passed.
                if (null != onItemLongCLick) {
                    onItemLongCLick.onLongCLick();
                }
            }


            /**
             * 双击事件
             */
            @Override
            public void onDoubleClick() {
                // Stored before the login check, so it is set even when the double tap ends at the
                // login screen.
                HomeListFragment.likeWokeBean = listBean;

                if (isLogin()) {
                    return;
                }

                if (binding.viewpager.getCurrentItem() == 1 && listBean.getImageList() != null && listBean.getImageList().size() > 1 && listBean.getImageList().get(1).getHomeUserInfo() != null) {
                    return;
                }
                ((Vibrator) itemView.getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(50);


                // The device has already vibrated. An already liked work only replays the fade,
                // with no second request and no count change.
                if (listBean.getIsLike() == 1) {
                    animation(binding.bigLike);
                    return;
                }

                // Guide 8 is offered once, off page 1, only in MainActivity. A null context
                // returns here, before the like is applied.
                if (binding.viewpager.getCurrentItem() != 1) {
                    if (TextUtils.isEmpty(LoginBiz.getInstance().getGuide8())) {
                        if (itemView.getContext() == null) {
                            return;
                        }
                        if (itemView.getContext() instanceof MainActivity) {
                            ((MainActivity) itemView.getContext()).showShareGuide(TextUtils.isEmpty(listBean.getTitle()));
                            LoginBiz.getInstance().saveGuide8();
                        }
                    }
                }

                // Same like steps as the like button, without the guide 4 check.
                listBean.setIsLike(1);
                listBean.setLikeNumber(listBean.getLikeNumber() + 1);
                MobUtil.likeMob(listBean.getWorkId() + "", listBean.getTitle(), "列表页");
                new HomeModel().likeWork(listBean.getWorkId() + "");
                animation(binding.bigLike);
                refreshLike(listBean);
            }
        }
    }

    /**
     * Shows the view, fades it from fully opaque to transparent over 1000 ms, then sets it to GONE
     * when the fade ends.
     */
    private void animation(ImageView view) {
        view.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(1000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view == null) {
                    return;
                }
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Starting a new fade on the same view replaces any fade still running.
        view.startAnimation(animation);
    }

    /**
     * 长按事件
     */
    public void setOnItemLongCLick(OnItemLongCLick onItemLongCLick) {
        this.onItemLongCLick = onItemLongCLick;
    }

    /**
     * Long-press callback with no arguments, so the receiver cannot tell which row was pressed.
     */
    public interface OnItemLongCLick {
        void onLongCLick();
    }


}
