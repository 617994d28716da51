/*
 * Renders a mixed discover feed in which each record's source type picks the row layout: negative
 * types give horizontal carousels or a hint row, and 1, 2 and 3 give a large card, an inline video
 * player and a course card. Any other type falls back to the large card. Rows size their media
 * from the screen width minus 30dp and take text and background colors from hex strings on the
 * record. Most taps first check the login state and may reject records whose status is 3 before
 * opening a detail or list screen. The video row shares mute state with the global player manager
 * and a static flag on MainActivity.
 */
package com.quanonor.app.ui.main.home.adapter;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanonor.app.R;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.databinding.ItemDiscoverBinding;
import com.quanonor.app.databinding.ItemDiscoverCourseRadiusBinding;
import com.quanonor.app.databinding.ItemDiscoverHintBinding;
import com.quanonor.app.databinding.ItemDiscoverHorCourseBinding;
import com.quanonor.app.databinding.ItemDiscoverHorPgcBinding;
import com.quanonor.app.databinding.ItemDiscoverHorVideoBinding;
import com.quanonor.app.databinding.ItemDiscoverVideoBinding;
import com.quanonor.app.ui.course.CourseVideoDetailActivity;
import com.quanonor.app.ui.discover.CourseListActivity;
import com.quanonor.app.ui.discover.DiscoverDetailActivity;
import com.quanonor.app.ui.discover.PgcListActivity;
import com.quanonor.app.ui.discover.VideoDetailActivity;
import com.quanonor.app.ui.discover.VideoListActivity;
import com.quanonor.app.ui.discover.bean.DiscoverDetailBean;
import com.quanonor.app.ui.discover.viewmodel.VideoDetailModel;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.util.MoreClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.GlideApp;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.CommonUtil;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * The records come from the base adapter's getData() list, and each record's sourceType is used
 * directly as the RecyclerView view type.
 */
public class DiscoverItemAdapter extends BaseRecyclerViewAdapter<DiscoverListBean.RecordsBean> {

    /**
     * Prefix for each inline player's play tag; appending the record id gives every video row its
     * own tag, for example this prefix followed by 42 for record 42.
     */
    public static final String TAG = "RENJIE_VIDEO";

    public DiscoverItemAdapter() {
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps view types to holders: -1 video carousel, -2 course carousel, -3 PGC carousel, -4
        // hint row, 1 card, 2 inline video, 3 course card; for example a sourceType of 0 or 7
        // reaches the final branch and gets the plain card.
        if (viewType == -1) {
            return new ViewVideoHorHolder(parent, R.layout.item_discover_hor_video);
        } else if (viewType == -2) {
            return new CourseVideoHorHolder(parent, R.layout.item_discover_hor_course);
        } else if (viewType == -3) {
            return new PgcVideoHorHolder(parent, R.layout.item_discover_hor_pgc);
        } else if (viewType == -4) {
            return new HintVideoHorHolder(parent, R.layout.item_discover_hint);
        } else if (viewType == 1) {
            return new ViewHolder(parent, R.layout.item_discover);
        } else if (viewType == 2) {
            return new VideoViewHolder(parent, R.layout.item_discover_video);
        } else if (viewType == 3) {
            return new CourseHolder(parent, R.layout.item_discover_course_radius);
        } else {
            return new ViewHolder(parent, R.layout.item_discover);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Because the raw sourceType is the view type, RecyclerView only recycles a holder into
        // another record with the same sourceType, so each holder's bind assumes its own layout
        // binding.
        return getData().get(position).getSourceType();
    }

    /**
     * Large card row whose tap opens the detail screen with a shared element transition.
     */
    public class ViewHolder extends BaseRecyclerViewHolder<DiscoverListBean.RecordsBean, ItemDiscoverBinding> {

        public ViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(DiscoverListBean.RecordsBean detailByIdBean, int position) {
            if (null != binding) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cardView.getLayoutParams();
                // The card is as tall as the screen is wide minus 30dp; on a 1080 px wide screen
                // where 30dp is 90 px, the card becomes 990 px tall.
                layoutParams.height = DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(30);

                binding.cardView.setLayoutParams(layoutParams);

                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so fontColor must be a valid color string such as a #RRGGBB value, or binding
                // this row fails.
                binding.tvTitle.setTextColor(Color.parseColor(detailByIdBean.getFontColor()));
                binding.tvSubTitle.setTextColor(Color.parseColor(detailByIdBean.getFontColor()));

                binding.count.setTextColor(Color.parseColor(detailByIdBean.getFontColor()));
                // Counts below 10 hide the badge; 9 gives GONE and 10 gives VISIBLE. The text is
                // still set in both cases.
                binding.count.setVisibility(detailByIdBean.getRecommendNumber() < 10 ? View.GONE : View.VISIBLE);
                binding.count.setText(CommonUtil.getCount(detailByIdBean.getRecommendNumber()));

                binding.tvSubTitle.setText(detailByIdBean.getSubTitle());

                ImageLoader.getInstance().displayImage(itemView.getContext(), detailByIdBean.getMainImage(), binding.ivCover);

                // The default avatar goes in first, so a recycled holder does not keep showing the
                // previous record's avatar while the new one loads.
                binding.author.setImageResource(R.mipmap.user_default);
                ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), detailByIdBean.getAvatar(), binding.author);
                binding.layoutContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The tap goes ahead only when isFastClick returns true; any other tap is
                        // dropped.
                        if (!MoreClickListener.isFastClick()) {
                            return;
                        }

                        // Logged-out users go to the login screen, which gets a source label, and
                        // the detail screen is not opened.
                        if (!LoginBiz.getInstance().isLogin()) {
                            LoginPreActivity.openActivity(itemView.getContext(), "PGC详情页");
                            return;
                        }

                        // Copies the card's display fields into a DiscoverDetailBean, which is
                        // sent as the "item" extra next to the record id under "EXTRA_ID".
                        DiscoverDetailBean bean = new DiscoverDetailBean();
                        bean.setFontColor(detailByIdBean.getFontColor());
                        bean.setMainImage(detailByIdBean.getMainImage());
                        bean.setMainTitle(detailByIdBean.getMainTitle());
                        bean.setSubTitle(detailByIdBean.getSubTitle());
                        bean.setNickName(detailByIdBean.getNickNameStr());
                        bean.setAvatar(detailByIdBean.getAvatar());

                        // The transition options cast the item's context to BaseActivity, so this
                        // adapter must sit inside a BaseActivity or the tap throws
                        // ClassCastException.
                        Intent intent = new Intent(itemView.getContext(), DiscoverDetailActivity.class);
                        intent.putExtra("EXTRA_ID", detailByIdBean.getId());
                        intent.putExtra("item", bean);
                        // shared element transition into the detail page
                        final ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((BaseActivity) itemView.getContext(), new Pair<View, String>(binding.cardView, "share"), new Pair<View, String>(binding.tvTitle, "title"), new Pair<View, String>(binding.tvSubTitle, "desc"), new Pair<View, String>(binding.author, "authorIc"));
                        // The four views are paired with the names share, title, desc and
                        // authorIc; the target screen must give its views the same transition
                        // names for the animation to connect them.
                        itemView.getContext().startActivity(intent, options.toBundle());

                    }
                });

                // Fields not set by hand above go through the layout's data binding;
                // executePendingBindings applies them at once, so the row is laid out with this
                // record's values and not the recycled ones.
                binding.setItemdata(detailByIdBean);
                binding.executePendingBindings();
            }
        }
    }

    /**
     * Inline video row: on each bind it resizes the player, rebuilds its thumbnail and options,
     * and wires the mute and navigation taps.
     */
    public class VideoViewHolder extends BaseRecyclerViewHolder<DiscoverListBean.RecordsBean, ItemDiscoverVideoBinding> {

        /**
         * Replaced by a new ImageView on every bind and handed to the option builder as the player
         * thumbnail.
         */
        ImageView imageView;

        /**
         * A single builder per holder that is reused across binds; each bind overwrites its
         * settings before build applies them to this row's player.
         */
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();

        public VideoViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(DiscoverListBean.RecordsBean detailByIdBean, int position) {

            if (null != binding) {
                // Width minus 30dp, times 0.5625; a 990 px width gives 556.875, which the int cast
                // below truncates to 556 px.
                float f = DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(30);
                // 16:9 player height
                double d = f * 0.5625;

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.videoItemPlayer.getLayoutParams();
                layoutParams.height = (int) d;
                binding.videoItemPlayer.setLayoutParams(layoutParams);


                RelativeLayout.LayoutParams layoutParamsC = (RelativeLayout.LayoutParams) binding.layoutCon.getLayoutParams();
                // The overlay layoutCon is given the player's exact height, so it covers the video
                // area and takes taps on it.
                layoutParamsC.height = layoutParams.height;
                binding.layoutCon.setLayoutParams(layoutParamsC);


                binding.tvTitle.setTextColor(Color.parseColor(detailByIdBean.getFontColor()));
                binding.tvSubTitle.setTextColor(Color.parseColor(detailByIdBean.getFontColor()));

                // Subtitles longer than 15 characters are cut to their first 15 plus "..."; a
                // 20-character subtitle becomes 15 characters and "...", and a null or empty one
                // becomes "", shown as "<>".
                String subS = !TextUtils.isEmpty(detailByIdBean.getSubTitle()) ? detailByIdBean.getSubTitle().length() > 15 ? detailByIdBean.getSubTitle().substring(0, 15) + "..." : detailByIdBean.getSubTitle() : "";

                binding.tvSubTitle.setText("<" + subS + ">");

                // The layout's background must be a GradientDrawable or this cast throws; its fill
                // is then set from the record's bgColor, which must also parse as a color.
                GradientDrawable drawable = (GradientDrawable) binding.layoutBot.getBackground();
                drawable.setColor(Color.parseColor(detailByIdBean.getBgColor()));
                binding.layoutBot.setBackground(drawable);

                // Glide loads the main image as a center-cropped bitmap into the new thumbnail
                // view, shows image_def while loading and on error, and caches with
                // DiskCacheStrategy.ALL.
                imageView = new ImageView(itemView.getContext());
                GlideApp.with(itemView.getContext()).asBitmap().load(detailByIdBean.getMainImage()).error(R.drawable.image_def).centerCrop().placeholder(R.drawable.image_def).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

                binding.videoItemPlayer.setStateV(binding.timeN, binding.volly, detailByIdBean.getMainImage(), detailByIdBean.getVideoDuration());
                // The record id as a string is stored as the player view's tag, so other code can
                // find the player for a given record.
                binding.videoItemPlayer.setTag(detailByIdBean.getId() + "");

                // Turns off touch gestures, caches while playing, rotates automatically and locks
                // landscape in fullscreen. The play tag and play position together mark which list
                // row owns playback in the shared GSY manager.
                gsyVideoOptionBuilder.setIsTouchWiget(false).setThumbImageView(imageView).setUrl(detailByIdBean.getVideoUrl()).setVideoTitle("").setCacheWithPlay(true).setRotateViewAuto(true).setLockLand(true).setPlayTag(TAG + detailByIdBean.getId()).setVideoAllCallBack(new VideoAllCallBack() {
                    // Only onAutoComplete has a body; every other callback in this listener is
                    // empty.
                    @Override
                    public void onStartPrepared(String url, Object... objects) {

                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {

                    }

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {

                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {

                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {

                    }

                    @Override
                    public void onClickStopFullscreen(String url, Object... objects) {

                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {

                    }

                    @Override
                    public void onClickResumeFullscreen(String url, Object... objects) {

                    }

                    @Override
                    public void onClickSeekbar(String url, Object... objects) {

                    }

                    @Override
                    public void onClickSeekbarFullscreen(String url, Object... objects) {

                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {

                        try {
                            // The view report is wrapped in a try, so an exception here is printed
                            // and the restart below still runs.
                            new VideoDetailModel().view_video_bottom(detailByIdBean.getId().intValue());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // replay from the start without showing the thumbnail
                        binding.videoItemPlayer.setSeekOnStart(1);
                        binding.videoItemPlayer.setShowThumb(false);
                        // Restarting inside the completion callback makes the clip loop, and every
                        // finished loop sends another view report for the same id.
                        binding.videoItemPlayer.startPlayLogic();


                        Log.e("RENJIE", "onAutoComplete");
                    }

                    @Override
                    public void onComplete(String url, Object... objects) {

                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {

                    }

                    @Override
                    public void onEnterSmallWidget(String url, Object... objects) {

                    }

                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {

                    }

                    @Override
                    public void onTouchScreenSeekVolume(String url, Object... objects) {

                    }

                    @Override
                    public void onTouchScreenSeekPosition(String url, Object... objects) {

                    }

                    @Override
                    public void onTouchScreenSeekLight(String url, Object... objects) {

                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {

                    }

                    @Override
                    public void onClickStartThumb(String url, Object... objects) {

                    }

                    @Override
                    public void onClickBlank(String url, Object... objects) {

                    }

                    @Override
                    public void onClickBlankFullscreen(String url, Object... objects) {

                    }

                    @Override
                    public void choose() {

                    }

                    @Override
                    public void check(long time) {

                    }

                    @Override
                    public void collect() {

                    }

                    @Override
                    public void volley() {

                    }

                    @Override
                    public void like() {

                    }

                    @Override
                    public void back() {

                    }

                    @Override
                    public void onClickShare() {

                    }
                }).setShowFullAnimation(true).setNeedLockFull(true).setPlayPosition(position).build(binding.videoItemPlayer);

                // Tapping over the video checks login and the deleted state (status 3 shows a
                // "video does not exist" toast), then opens the video detail with id, URL, image
                // and title; this path has no fast-click guard.
                binding.layoutCon.setOnClickListener(v -> {

                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(itemView.getContext(), "视频详情页");
                        return;
                    }

                    if (detailByIdBean.getStatus() == 3) {
                        ToastUtil.showToastShort(itemView.getContext(), "该视频不存在");
                        return;
                    }

                    VideoDetailActivity.openActivity(itemView.getContext(), detailByIdBean.getId().intValue(), detailByIdBean.getVideoUrl(), detailByIdBean.getMainImage(), detailByIdBean.getMainTitle());

                });

                // The icon follows the manager's global mute flag at bind time, so rows bound
                // after a toggle show the current state.
                binding.volly.setImageResource(!GSYVideoManager.instance().isNeedMute() ? R.mipmap.ic_volly : R.mipmap.ic_volly_un);
                binding.volly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!LoginBiz.getInstance().isLogin()) {
                            LoginPreActivity.openActivity(itemView.getContext(), "视频详情页");
                            return;
                        }

                        // The static MainActivity.isMute flag and the manager's mute flag are each
                        // negated on their own; the icon is then redrawn from the manager's value.
                        MainActivity.isMute = !MainActivity.isMute;
                        GSYVideoManager.instance().setNeedMute(!GSYVideoManager.instance().isNeedMute());
                        binding.volly.setImageResource(!GSYVideoManager.instance().isNeedMute() ? R.mipmap.ic_volly : R.mipmap.ic_volly_un);

                    }
                });

                // The list player hides its title and back button.
                binding.videoItemPlayer.getTitleTextView().setVisibility(View.GONE);
                binding.videoItemPlayer.getBackButton().setVisibility(View.GONE);

                // Same steps as the overlay tap, but taps that isFastClick rejects are dropped
                // first.
                binding.layoutContent.setOnClickListener(v -> {

                    if (!MoreClickListener.isFastClick()) {
                        return;
                    }

                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(itemView.getContext(), "视频详情页");
                        return;
                    }

                    if (detailByIdBean.getStatus() == 3) {
                        ToastUtil.showToastShort(itemView.getContext(), "该视频不存在");
                        return;
                    }

                    VideoDetailActivity.openActivity(itemView.getContext(), detailByIdBean.getId().intValue(), detailByIdBean.getVideoUrl(), detailByIdBean.getMainImage(), detailByIdBean.getMainTitle());
                });

                // Data-bound fields are applied right away, as in the card holder.
                binding.setItemdata(detailByIdBean);
                binding.executePendingBindings();
            }
        }
    }

    /**
     * Course card row with a 3:2 cover that opens the course detail screen when tapped.
     */
    public class CourseHolder extends BaseRecyclerViewHolder<DiscoverListBean.RecordsBean, ItemDiscoverCourseRadiusBinding> {

        public CourseHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(DiscoverListBean.RecordsBean items, int po) {

            // Width minus 30dp times two thirds; a 990 px width gives a 660 px cover.
            float f = DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(30);
            // 3:2 cover height
            double d = f * 0.6666666666666666;

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivCover.getLayoutParams();
            layoutParams.height = (int) d;
            binding.ivCover.setLayoutParams(layoutParams);

            ImageLoader.getInstance().displayImage(itemView.getContext(), items.getMainImage(), binding.ivCover);
            binding.user.setImageResource(R.mipmap.user_default);
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), items.getAvatar(), binding.user);

            // The lesson count gets the "节" suffix, so 12 is shown as "12节".
            binding.count.setText(items.getCourseNumber() + "节");
            binding.title.setText(items.getMainTitle());
            binding.subTitle.setText(items.getSubTitle());
            binding.name.setText(items.getNickNameStr());

            // The whole row is clickable: logged-out users are sent to login, status 3 shows a
            // "course does not exist" toast, and otherwise the course detail opens with the record
            // id and -1.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(itemView.getContext(), "公开课详情页");
                        return;
                    }

                    if (items.getStatus() == 3) {
                        ToastUtil.showToastShort(itemView.getContext(), "该公开课不存在");
                        return;
                    }

                    CourseVideoDetailActivity.openActivity(itemView.getContext(), items.getId().intValue(), -1);

                }
            });
        }
    }

    /**
     * Horizontal video carousel; its layout manager and nested adapter are made once per holder
     * and reused by every bind.
     */
    public class ViewVideoHorHolder extends BaseRecyclerViewHolder<DiscoverListBean.RecordsBean, ItemDiscoverHorVideoBinding> {
        HorVideoAdapter mHomeAdapter;
        LinearLayoutManager layoutManager2;

        public ViewVideoHorHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);

            // A LinearLayoutManager can be attached to only one RecyclerView, and each holder owns
            // its own manager for its own list.
            layoutManager2 = new LinearLayoutManager(itemView.getContext());
            layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            mHomeAdapter = new HorVideoAdapter();
        }

        @Override
        protected void onBindViewHolder(DiscoverListBean.RecordsBean items, int po) {
            // getDataLists() must not be null. An empty list hides the whole section and leaves
            // the nested adapter's old items in place, unseen.
            if (items.getDataLists().isEmpty()) {
                binding.layoutContent.setVisibility(View.GONE);
            } else {
                binding.layoutContent.setVisibility(View.VISIBLE);
                // Setting the same manager and adapter again on each bind keeps the holder's own
                // instances attached to this row's list.
                binding.headHomeRecyclerview.setLayoutManager(layoutManager2);
                binding.headHomeRecyclerview.setAdapter(mHomeAdapter);

                // Clear, addAll and notifyDataSetChanged replace the carousel's contents wholesale
                // with this record's items.
                mHomeAdapter.clear();
                mHomeAdapter.addAll(items.getDataLists());
                mHomeAdapter.notifyDataSetChanged();


                // A slide past the end of the carousel and a tap on the header both open the full
                // video list after the same login check.
                binding.scrollSlideView.setOnStartActivity(() -> {
                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(itemView.getContext(), "公开课详情页");
                        return;
                    }

                    VideoListActivity.openActivity(itemView.getContext());
                });
                binding.header.setOnClickListener(v -> {
                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(itemView.getContext(), "公开课详情页");
                        return;
                    }

                    VideoListActivity.openActivity(itemView.getContext());
                });

            }
        }
    }

    /**
     * Course carousel; built like the video carousel, but it uses HorCourseAdapter and opens the
     * course list.
     */
    public class CourseVideoHorHolder extends BaseRecyclerViewHolder<DiscoverListBean.RecordsBean, ItemDiscoverHorCourseBinding> {
        HorCourseAdapter mHomeAdapter;
        LinearLayoutManager layoutManager2;

        public CourseVideoHorHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);

            layoutManager2 = new LinearLayoutManager(itemView.getContext());
            layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            mHomeAdapter = new HorCourseAdapter();
        }

        @Override
        protected void onBindViewHolder(DiscoverListBean.RecordsBean items, int po) {
            // An empty list hides the section; otherwise the items are loaded into the reused
            // nested adapter.
            if (items.getDataLists().isEmpty()) {
                binding.layoutContent.setVisibility(View.GONE);
            } else {
                binding.layoutContent.setVisibility(View.VISIBLE);
                binding.headHomeRecyclerview.setLayoutManager(layoutManager2);
                binding.headHomeRecyclerview.setAdapter(mHomeAdapter);

                mHomeAdapter.clear();
                mHomeAdapter.addAll(items.getDataLists());
                mHomeAdapter.notifyDataSetChanged();


                // A slide past the end or a header tap opens the course list once the user is
                // logged in.
                binding.scrollSlideView.setOnStartActivity(() -> {
                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(itemView.getContext(), "公开课详情页");
                        return;
                    }

                    CourseListActivity.openActivity(itemView.getContext());
                });
                binding.header.setOnClickListener(v -> {
                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(itemView.getContext(), "公开课详情页");
                        return;
                    }

                    CourseListActivity.openActivity(itemView.getContext());
                });

            }
        }
    }

    /**
     * PGC carousel; built like the other carousels, with HorPgcAdapter and the PGC list as its
     * target.
     */
    public class PgcVideoHorHolder extends BaseRecyclerViewHolder<DiscoverListBean.RecordsBean, ItemDiscoverHorPgcBinding> {
        HorPgcAdapter mHomeAdapter;
        LinearLayoutManager layoutManager2;

        public PgcVideoHorHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);

            layoutManager2 = new LinearLayoutManager(itemView.getContext());
            layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            mHomeAdapter = new HorPgcAdapter();
        }

        @Override
        protected void onBindViewHolder(DiscoverListBean.RecordsBean items, int po) {
            // An empty list hides the section; otherwise the items are loaded into the reused
            // nested adapter.
            if (items.getDataLists().isEmpty()) {
                binding.layoutContent.setVisibility(View.GONE);
            } else {
                binding.layoutContent.setVisibility(View.VISIBLE);
                binding.headHomeRecyclerview.setLayoutManager(layoutManager2);
                binding.headHomeRecyclerview.setAdapter(mHomeAdapter);

                mHomeAdapter.clear();
                mHomeAdapter.addAll(items.getDataLists());
                mHomeAdapter.notifyDataSetChanged();


                // A slide past the end or a header tap opens the PGC list once the user is logged
                // in.
                binding.scrollSlideView.setOnStartActivity(() -> {
                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(itemView.getContext(), "公开课详情页");
                        return;
                    }

                    PgcListActivity.openActivity(itemView.getContext());
                });
                binding.header.setOnClickListener(v -> {
                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(itemView.getContext(), "公开课详情页");
                        return;
                    }


                    PgcListActivity.openActivity(itemView.getContext());
                });

            }
        }
    }

    /**
     * Hint row; on each bind it only decides whether hinta is visible.
     */
    public class HintVideoHorHolder extends BaseRecyclerViewHolder<DiscoverListBean.RecordsBean, ItemDiscoverHintBinding> {

        public HintVideoHorHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(DiscoverListBean.RecordsBean items, int po) {
            // A record whose id is -2 hides hinta and any other id shows it; setting both branches
            // keeps a recycled row from carrying over the previous visibility.
            if (items.getId().intValue() == -2) {
                binding.hinta.setVisibility(View.GONE);
            } else {
                binding.hinta.setVisibility(View.VISIBLE);
            }
        }
    }
}
