/*
 * Adapter for a single work's detail screen, which turns a list of WorkInfoBean rows into ten row
 * kinds chosen by each bean's type: spacers, the title, the author header, image pages with
 * optional voice clips, the description and tag footer, a report footer, comments with their
 * replies, an empty state and a grid of recommended works. Each row reads the nested bean it needs
 * (work, image or comment), and like, follow and comment actions update that bean locally first,
 * then send the matching HomeModel request. Voice playback is shared across all image rows through
 * the index, lastPlay, countDownTimer and voiceTarget fields: a tap records the position and
 * rebinds everything, and the rebind starts, stops or resets each row's voice. Many rows cast
 * their context to WorkDetailActivity to report sizes, fetch replies or open the reply box, so the
 * adapter has to be hosted by that activity.
 */
package com.quanonor.app.ui.main.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quanonor.app.R;
import com.quanonor.app.bean.CommentBean;
import com.quanonor.app.bean.ReplyBean;
import com.quanonor.app.bean.WorkBean;
import com.quanonor.app.bean.WorkInfoBean;
import com.quanonor.app.databinding.ItemWorkCommentBinding;
import com.quanonor.app.databinding.ItemWorkContentBinding;
import com.quanonor.app.databinding.ItemWorkEmptyBinding;
import com.quanonor.app.databinding.ItemWorkFooterBinding;
import com.quanonor.app.databinding.ItemWorkFooterEndBinding;
import com.quanonor.app.databinding.ItemWorkHeaderBinding;
import com.quanonor.app.databinding.ItemWorkHeaderContentBinding;
import com.quanonor.app.databinding.ItemWorkRecommendBinding;
import com.quanonor.app.databinding.ItemWorkSpace1Binding;
import com.quanonor.app.databinding.ItemWorkSpaceBinding;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.TagDetailActivity;
import com.quanonor.app.ui.main.home.WorkDetailActivity;
import com.quanonor.app.ui.main.home.model.HomeModel;
import com.quanonor.app.ui.me.UserDetailActivity;
import com.quanonor.app.util.CommonDialogUtil;
import com.quanonor.app.util.ImageDoubleClickListener;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.view.audio.MediaManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.GlideApp;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.CommonUtil;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WorkDetailAdapter extends BaseRecyclerViewAdapter<WorkInfoBean> {

    /**
     * Voice request shared by all image rows. A tap sets it to the row's position, and the next
     * bind of that position plays the voice and sets it back to -1. The value -2 makes the next
     * image row bound release the player, reset itself and cancel the timer, then sets it back to
     * -1.
     */
    public int index;
    /**
     * Position of the last tapped voice. On bind, every voice row except this one is forced back
     * to the stopped state, so only this row keeps its loading or playing visuals across
     * notifyDataSetChanged.
     */
    public int lastPlay;
    /**
     * One timer for the whole adapter. It counts down the seconds of whichever voice is playing
     * and is cancelled whenever playback stops, finishes or another voice starts.
     */
    CountDownTimer countDownTimer;
    /** The voice download of the last playVoice; stopping a voice that is still loading clears it. */
    CustomTarget<File> voiceTarget;
    public boolean isStopTime = false;
    /**
     * Touch-down coordinates of the most recent press on any image row. onDown stores them and a
     * later single tap hands them to onClickImage, because that callback has no event of its own.
     */
    private float[] lastTouchDownXY = new float[2];
    /**
     * Recommended works shown by the recommend row. Each bind of that row copies the current
     * contents into a fresh RecommendAdapter.
     */
    private List<WorkBean> workBeanList = new ArrayList<>();

    public List<WorkBean> getWorkBeanList() {
        return workBeanList;
    }

    /**
     * Stores the given list reference itself, so changes made to it later appear the next time the
     * recommend row binds.
     */
    public void setWorkBeanList(List<WorkBean> workBeanList) {
        this.workBeanList = workBeanList;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup view, int type) {
        // Maps view types to rows: 0 top spacer, 1 title, 2 author header, 3 image page, 4
        // description and tag footer, 5 report footer, 6 comment, 7 empty state, 8 spacer with end
        // marker, 9 recommend grid. Any other type falls through to null.
        switch (type) {
            case 0:
                return new Space1Holder(view, R.layout.item_work_space1);
            case 1:
                return new HeaderContentHolder(view, R.layout.item_work_header_content);
            case 2:
                return new HeaderHolder(view, R.layout.item_work_header);
            case 3:
                return new ContentHolder(view, R.layout.item_work_content);
            case 4:
                return new FooterHolder(view, R.layout.item_work_footer);
            case 5:
                return new FooterEndHolder(view, R.layout.item_work_footer_end);
            case 6:
                return new CommentHolder(view, R.layout.item_work_comment);
            case 7:
                return new EmptyHolder(view, R.layout.item_work_empty);
            case 8:
                return new Space40Holder(view, R.layout.item_work_space);
            case 9:
                return new RecommendHolder(view, R.layout.item_work_recommend);

        }

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from each bean, so the order of the data list alone decides the
        // page layout, and every bean must carry a type from 0 to 9.
        return getData().get(position).getType();
    }

    /**
     * 插入点击事件
     *
     * @param listener
     */

    public void setOnClickChild(OnClickChild listener) {
        // Image rows check for null before using this listener, but the comment dialog's delete
        // action calls onClickDel directly, so set it before comment rows can be tapped.
        this.onClickChild = listener;
    }

    /**
     * 回调
     */

    private OnClickChild onClickChild;

    /**
     * onClickDel receives the comment's adapter position. onClickImage receives the tapped image
     * view, the original-size image URL and the touch-down point in that view's own coordinates,
     * as given by MotionEvent.getX and getY.
     */
    public interface OnClickChild {
        void onClickDel(int position);

        void onClickImage(ImageView view, String path, float x, float y);
    }

    /**
     * Spacer row whose layout alone gives the space, so binding does nothing.
     */
    public class Space1Holder extends BaseRecyclerViewHolder<WorkInfoBean, ItemWorkSpace1Binding> {

        public Space1Holder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(WorkInfoBean listBean, int position) {

        }
    }

    /**
     * Grid of recommended works nested inside one row of this list.
     */
    public class RecommendHolder extends BaseRecyclerViewHolder<WorkInfoBean, ItemWorkRecommendBinding> {

        public RecommendHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        RecommendAdapter adapter;

        @Override
        protected void onBindViewHolder(WorkInfoBean listBean, int position) {
            // A new adapter, three-column GridLayoutManager and animator are created on every
            // bind. The grid is therefore rebuilt from workBeanList each time this row rebinds,
            // including after any notifyDataSetChanged.
            adapter = new RecommendAdapter();
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerView.setNestedScrollingEnabled(true);
            adapter.addAll(workBeanList);
        }
    }


    public class HeaderContentHolder extends BaseRecyclerViewHolder<WorkInfoBean, ItemWorkHeaderContentBinding> {

        public HeaderContentHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(WorkInfoBean listBean, int position) {
            // Beans without a work part leave the row as it is.
            if (listBean == null) {
                return;
            }
            if (listBean.getWorkInfoBean() == null) {
                return;
            }
            binding.title.setText(listBean.getWorkInfoBean().getTitle());
            // The title is hidden when it is empty, so a work with no title takes no height here.
            binding.title.setVisibility(TextUtils.isEmpty(listBean.getWorkInfoBean().getTitle()) ? View.GONE : View.VISIBLE);
            // The title's height is only known after layout, so a one-shot global layout listener
            // reads it then. The activity's value is set only while it is still 0 or less, so the
            // first measured title wins. The listener removes itself, or it would run on every
            // later layout pass.
            binding.title.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            int height = binding.title.getHeight();
                            if (((WorkDetailActivity) itemView.getContext()).getTitleHeight() <= 0) {
                                ((WorkDetailActivity) itemView.getContext()).setTitleHeight(binding.title.getHeight());
                            }
                            binding.title.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
        }
    }

    public class FooterEndHolder extends BaseRecyclerViewHolder<WorkInfoBean, ItemWorkFooterEndBinding> {

        public FooterEndHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(WorkInfoBean listBean, int position) {
            // Rows without a work bean keep no report action.
            if (listBean.getWorkInfoBean() == null) {
                return;
            }
            final WorkBean workInfoBean = listBean.getWorkInfoBean();

            // Reporting needs a login: logged-out users are sent to the login screen instead of
            // the dialog. The dialog gets the work id and the fixed type argument "1".
            binding.rej.setOnClickListener(v -> {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }
                CommonDialogUtil.getInstance().showReportDialog(itemView.getContext(), workInfoBean.getWorkId(), "1");
            });
        }
    }

    public class FooterHolder extends BaseRecyclerViewHolder<WorkInfoBean, ItemWorkFooterBinding> {

        public FooterHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(WorkInfoBean listBean, int position) {
            // Rows without a work bean are left unbound.
            if (listBean.getWorkInfoBean() == null) {
                return;
            }
            final WorkBean workBean = listBean.getWorkInfoBean();
            binding.desc.setText(listBean.getWorkInfoBean().getDescription());

            binding.desc.setVisibility(TextUtils.isEmpty(listBean.getWorkInfoBean().getDescription()) ? View.GONE : View.VISIBLE);
            binding.time.setText(workBean.getPublishTime());
            // The raw view count is passed through CommonUtil.getCount for display rather than
            // shown as a plain number.
            binding.lookCount.setText(CommonUtil.getCount(workBean.getPageViewNumber()));

            // Sets the like count and icon from the bean before the click handler can change them.
            refreshLike(workBean);
            // The holder is reused across binds, so tags from an earlier bind are removed here.
            // Without this step, tags would pile up each time the row rebinds.
            binding.autoLine.removeAllViews();
            if (!TextUtils.isEmpty(workBean.getDomain())) {
                TextView textHead = new TextView(itemView.getContext());

                // Bold text with a fully transparent ARGB color takes up the width of the domain
                // label plus padding in autoLine, ahead of the theme tags, without showing any
                // text. The visible domain label is binding.theme.
                textHead.setText("#" + workBean.getDomain() + "        ");
                textHead.getPaint().setFakeBoldText(true);
                textHead.setTextColor(Color.parseColor("#00000000"));
                textHead.setTextSize(12);

                binding.theme.setText("#" + workBean.getDomain() + "    ");
                binding.theme.setVisibility(View.VISIBLE);
                binding.theme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The domain is passed as both the second and the third argument, with an
                        // empty fourth argument. Theme tags instead pass an empty third argument
                        // and the theme as the fourth.
                        TagDetailActivity.openActivity(itemView.getContext(), workBean.getDomain(), workBean.getDomain(), "");
                    }
                });
                binding.laine.setVisibility(View.VISIBLE);
                binding.layoutTag.setVisibility(View.VISIBLE);
                binding.autoLine.addView(textHead);
            } else {
                binding.theme.setVisibility(View.GONE);
                binding.layoutTag.setVisibility(View.GONE);
                binding.laine.setVisibility(View.GONE);
            }
            // Themes are one comma-separated string, so "a,b" yields the tags "#a  " and "#b  ",
            // each opening its own tag page. The laine view is visible only when both a domain and
            // themes exist. With domain "x" and no themes, the domain branch shows laine but the
            // else below hides it again. With no domain and theme "a", layoutTag is hidden by the
            // domain branch and shown again here.
            if (!TextUtils.isEmpty(workBean.getTheme())) {
                binding.layoutTag.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(workBean.getDomain())){
                    binding.laine.setVisibility(View.VISIBLE);
                }else{
                    binding.laine.setVisibility(View.GONE);
                }
                String[] themes = workBean.getTheme().split(",");

                for (int i = 0; i < themes.length; i++) {
                    TextView textHead = new TextView(itemView.getContext());
                    textHead.setText("#" + themes[i] + "  ");
                    textHead.setTextColor(Color.parseColor("#4A97E7"));
                    textHead.setTextSize(12);
                    // The loop counter changes on each pass, so a per-pass copy is captured for
                    // the click listener.
                    int finalI = i;
                    textHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            TagDetailActivity.openActivity(itemView.getContext(), themes[finalI], "", themes[finalI]);
                        }
                    });
                    binding.autoLine.addView(textHead);
                }
            } else {
                binding.laine.setVisibility(View.GONE);
            }


            // Like toggle with an optimistic update. The bean's flag and count change at once, the
            // request is sent without waiting for its result, and refreshLike redraws from the
            // bean. Unliking never takes the count below 0, so a bean showing liked with count 0
            // stays at 0.
            binding.liked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(itemView.getContext());
                        return;
                    }
                    if (workBean.getIsLike() == 0) {
                        // A 50 ms vibration and the activity's share guide happen only when
                        // liking, never when unliking.
                        Vibrator vibrator = (Vibrator) itemView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(50);
                        workBean.setIsLike(1);
                        workBean.setLikeNumber(workBean.getLikeNumber() + 1);
                        MobUtil.likeMob(workBean.getWorkId() + "", workBean.getTitle(), "内容详情页");

                        HomeModel model = new HomeModel();
                        model.likeWork(workBean.getWorkId() + "");

                        ((WorkDetailActivity) itemView.getContext()).showShareGuide();
                    } else {
                        workBean.setIsLike(0);
                        workBean.setLikeNumber(workBean.getLikeNumber() > 0 ? workBean.getLikeNumber() - 1 : 0);
                        HomeModel model = new HomeModel();
                        model.cancelLikeWork(workBean.getWorkId() + "");
                    }
                    refreshLike(workBean);

                }
            });
        }

        private void refreshLike(WorkBean workBean) {
            // A count of 0 shows empty text rather than "0", and the icon follows isLike exactly
            // equal to 1.
            binding.likeCount.setText(workBean.getLikeNumber() > 0 ? "" + CommonUtil.getCount(workBean.getLikeNumber()) : "");
            binding.liked.setImageResource(workBean.getIsLike() == 1 ? R.mipmap.ic_workd_like : R.mipmap.ic_workd_un_like);
        }
    }

    public class HeaderHolder extends BaseRecyclerViewHolder<WorkInfoBean, ItemWorkHeaderBinding> {

        public HeaderHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(WorkInfoBean listBean, int position) {
            // Nothing is bound when the bean or its work part is missing.
            if (listBean == null) {
                return;
            }
            if (listBean.getWorkInfoBean() == null) {
                return;
            }
            //头像
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), listBean.getWorkInfoBean().getAvatar(), R.mipmap.user_default, R.mipmap.user_default, binding.imgHead);
            //名字
            binding.name.setText(listBean.getWorkInfoBean().getNickName());

            //关注
            boolean isUser = LoginBiz.getInstance().getUserId() == listBean.getWorkInfoBean().getUserId();
            // Authors viewing their own work get no follow button. The check compares the
            // logged-in id with the work's user id.
            binding.follow.setVisibility(isUser ? View.GONE : View.VISIBLE);
            // Followed state shows white 12 sp normal text, and not followed shows blue 14 sp bold
            // text. The click handler below repeats these same four settings.
            binding.follow.setText(listBean.getWorkInfoBean().getIsFollow() == 1 ? "已关注" : "关注");
            binding.follow.setTextColor(Color.parseColor(listBean.getWorkInfoBean().getIsFollow() == 1 ? "#FFFFFF" : "#4A97E7"));
            binding.follow.setTextSize(listBean.getWorkInfoBean().getIsFollow() == 1 ? 12 : 14);
            binding.follow.setTypeface(Typeface.defaultFromStyle(listBean.getWorkInfoBean().getIsFollow() == 1 ? Typeface.NORMAL : Typeface.BOLD));
            // The follow toggle writes the new flag into the bean at this row's position, sends
            // follow or cancelFollow, and tells the activity the new state when the host is a
            // WorkDetailActivity. The button is then restyled in place instead of rebinding the
            // row.
            binding.follow.setOnClickListener(v -> {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }

                int isFollow = listBean.getWorkInfoBean().getIsFollow();
                if (isFollow == 0) {
                    getData().get(position).getWorkInfoBean().setIsFollow(1);
                    MobUtil.followMob(listBean.getWorkInfoBean().getUserId() + "", listBean.getWorkInfoBean().getWorkId() + "", listBean.getWorkInfoBean().getTitle(), "作品", "内容详情页");
                    HomeModel model = new HomeModel();
                    model.follow(listBean.getWorkInfoBean().getUserId() + "");
                    if (itemView.getContext() instanceof WorkDetailActivity) {
                        ((WorkDetailActivity) itemView.getContext()).refreshFollowState(1);
                    }
                } else {
                    getData().get(position).getWorkInfoBean().setIsFollow(0);
                    HomeModel model = new HomeModel();
                    model.cancelFollow(listBean.getWorkInfoBean().getUserId() + "");
                    if (itemView.getContext() instanceof WorkDetailActivity) {
                        ((WorkDetailActivity) itemView.getContext()).refreshFollowState(0);
                    }
                }
                binding.follow.setTextSize(listBean.getWorkInfoBean().getIsFollow() == 1 ? 12 : 14);
                binding.follow.setText(listBean.getWorkInfoBean().getIsFollow() == 1 ? "已关注" : "关注");
                binding.follow.setTypeface(Typeface.defaultFromStyle(listBean.getWorkInfoBean().getIsFollow() == 1 ? Typeface.NORMAL : Typeface.BOLD));
                binding.follow.setTextColor(Color.parseColor(listBean.getWorkInfoBean().getIsFollow() == 1 ? "#FFFFFF" : "#4A97E7"));
            });

            // Tapping the avatar needs a login, does nothing on one's own avatar, and otherwise
            // opens that user's profile with the id as a string.
            binding.imgHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(itemView.getContext());
                        return;
                    }
                    if (LoginBiz.getInstance().getUserId() == listBean.getWorkInfoBean().getUserId()) {
                        return;
                    }
                    UserDetailActivity.openActivity(itemView.getContext(), "" + listBean.getWorkInfoBean().getUserId());

                }
            });
        }
    }


    public class ContentHolder extends BaseRecyclerViewHolder<WorkInfoBean, ItemWorkContentBinding> {

        public ContentHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(WorkInfoBean listBean, int position) {
            if (listBean == null) {
                return;
            }
            // Rows without image data are left unbound.
            if (listBean.getImageListBean() == null) {
                return;
            }

            // Size parsing sits in the try block, so a malformed size string, such as one without
            // "_" or with a non-number, skips the sizing, the touch handling and the activity
            // height record. The image itself still loads after the block.
            try {
                //图片size格式：宽_高,如：100_200
                final String[] sizes = listBean.getImageListBean().getImageSize().split("_");
                final int screenWidth = DisplayUtil.getScreenWidth(itemView.getContext());
                final double width = Double.parseDouble(sizes[0]);
                final double height = Double.parseDouble(sizes[1]);
                final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.image.getLayoutParams();
                layoutParams.width = screenWidth;
                // The height keeps the image's aspect ratio at full screen width. For "100_200" on
                // a 1080 px screen, the height is 200 / 100 × 1080 = 2160 px.
                layoutParams.height = (int) ((height / width) * screenWidth);
                binding.image.setLayoutParams(layoutParams);
                // ImageDoubleClickListener tells press, single tap, double tap and long press
                // apart. A single tap opens the image through onClickChild with the last
                // touch-down point.
                binding.image.setOnTouchListener(new ImageDoubleClickListener(new ImageDoubleClickListener.ClickCallBack() {
                    @Override
                    public void onDown(MotionEvent event) {
                        lastTouchDownXY[0] = event.getX();
                        lastTouchDownXY[1] = event.getY();
                    }

                    @Override
                    public void onClick() {
                        if (onClickChild != null) {
                            float localX = lastTouchDownXY[0];
                            float localY = lastTouchDownXY[1];
                            onClickChild.onClickImage(binding.image, listBean.getImageListBean().getImageOriginalUrl(), localX, localY);
                        }
                    }

                    @Override
                    public void onDoubleClick() {
                        if (!LoginBiz.getInstance().isLogin()) {
                            LoginPreActivity.openActivity(itemView.getContext());
                            return;
                        }
                        // A double tap only ever likes: an already liked work is not unliked. The
                        // heart animation, the vibration and the full rebind still run on every
                        // logged-in double tap.
                        if (listBean.getWorkInfoBean().getIsLike() == 0) {
                            listBean.getWorkInfoBean().setIsLike(1);
                            listBean.getWorkInfoBean().setLikeNumber(listBean.getWorkInfoBean().getLikeNumber() + 1);
                            MobUtil.likeMob(listBean.getWorkInfoBean().getWorkId() + "", listBean.getWorkInfoBean().getTitle(), "内容详情页");

                            HomeModel model = new HomeModel();
                            model.likeWork(listBean.getWorkInfoBean().getWorkId() + "");

                            ((WorkDetailActivity) itemView.getContext()).showShareGuide();
                        }

                        ((WorkDetailActivity) itemView.getContext()).animation();
                        Vibrator vibrator = (Vibrator) itemView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(50);
                        // Rebinds every row so all rows redraw from the updated bean data.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onLongClick() {

                    }
                }));

                // Only the first measured image height is handed to the activity, while its stored
                // height is still 0 or less.
                if (((WorkDetailActivity) itemView.getContext()).getHeight() <= 0) {
                    ((WorkDetailActivity) itemView.getContext()).setHeight(layoutParams.height);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the row at adapter position 3 hides its divider line.
            binding.line.setVisibility(position == 3 ? View.GONE : View.VISIBLE);
            ImageLoader.getInstance().displayImage(itemView.getContext(), listBean.getImageListBean().getImageUrl(), binding.image);


            // Voice rows show the clip's duration and run the shared playback state on bind. The
            // tapped position plays (or stops, since playVoice toggles), -2 stops everything, and
            // rows other than lastPlay are reset to stopped.
            if (!TextUtils.isEmpty(listBean.getImageListBean().getVoiceUrl())) {
                binding.time.setText(listBean.getImageListBean().getVoiceDuration() + "s");
                if (index == position) {
                    playVoice(listBean);
                    index = -1;
                } else if (index == -2) {
                    MediaManager.release();
                    setState(listBean, 0);

                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    index = -1;
                } else if (position != lastPlay) {
                    setState(listBean, 0);
                }
                binding.layoutVoiceParent.setVisibility(View.VISIBLE);
                binding.icVoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap does not play directly. It records the position, requests the
                        // work's valid status, and rebinds everything, so playback starts when
                        // this row binds again with index equal to its position.
                        index = position;
                        lastPlay = position;
                        HomeModel model = new HomeModel();
                        model.getWorkValidStatus(listBean.getWorkInfoBean().getWorkId() + "");
                        notifyDataSetChanged();

                    }
                });
            } else {
                binding.layoutVoiceParent.setVisibility(View.GONE);
            }

            // The per-image caption is hidden when empty.
            binding.imageDesc.setText(listBean.getImageListBean().getDescribe());
            binding.imageDesc.setVisibility(TextUtils.isEmpty(listBean.getImageListBean().getDescribe()) ? View.GONE : View.VISIBLE);
        }

        //0停止 1加载中 2播放中
        public void setState(WorkInfoBean listBean, int index) {
            // The index parameter here is the playback status, not the adapter field of the same
            // name. It is stored in the image bean so that playVoice can later tell whether this
            // voice is stopped (0), loading (1) or playing (2).
            listBean.getImageListBean().setStatus(index);
            switch (index) {
                case 0:
                    // Stopped state: the play animation is set but held still, the pause icon is
                    // shown and the full duration replaces any countdown text.
                    binding.icPlay.setBackgroundResource(R.drawable.anim_voice_play);
                    ((AnimationDrawable) binding.icPlay.getBackground()).stop();
                    binding.icVoice.setImageResource(R.mipmap.ic_sound_pause);
                    binding.time.setText(listBean.getImageListBean().getVoiceDuration() + "s");
                    break;
                case 1:
                    binding.icPlay.setBackgroundResource(R.drawable.anim_voice_pause);
                    ((AnimationDrawable) binding.icPlay.getBackground()).start();
                    break;
                case 2:
                    ((AnimationDrawable) binding.icPlay.getBackground()).stop();
                    binding.icVoice.setImageResource(R.mipmap.ic_sound_play);

                    binding.icPlay.setBackgroundResource(R.drawable.anim_voice_play);
                    ((AnimationDrawable) binding.icPlay.getBackground()).start();

                    // Entering the playing state releases any previous player and cancels the old
                    // timer. playVoice sets this state before calling playSound, so the previous
                    // voice is gone before the new one starts.
                    MediaManager.release();
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    break;
            }
        }

        /**
         * Acts as a toggle: if this voice is loading or playing (status 1 or 2), the call stops it,
         * cancelling a download still under way, and returns without reloading.
         */
        public void playVoice(WorkInfoBean listBean) {
            if (listBean.getImageListBean().getStatus() != 0) {
                GlideApp.with(itemView.getContext()).clear(voiceTarget);
                MediaManager.release();
                setState(listBean, 0);

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                return;
            }
            // A fresh start cancels a timer still running for another voice and shows this row's
            // full duration first.
            if (countDownTimer != null) {
                binding.time.setText(listBean.getImageListBean().getVoiceDuration() + "s");
                countDownTimer.cancel();
            }

            HomeModel model = new HomeModel();
            // The listen is reported before the download begins, so it counts even when loading
            // later fails.
            model.reportVoiceView(listBean.getWorkInfoBean().getWorkId() + "", listBean.getImageListBean().getVoiceName());

            // The row shows loading, then Glide fetches the voice as a local File. The target is
            // kept in voiceTarget so that a toggle while loading can clear it.
            setState(listBean, 1);
            GlideApp.with(itemView.getContext())
                    .asFile()
                    .load(listBean.getImageListBean().getVoiceUrl())
                    .into(voiceTarget = new CustomTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            // The playing state must be set before playSound, because setState
                            // releases the shared player.
                            setState(listBean, 2);
                            // When the clip ends, the finish is reported, the row returns to
                            // stopped and the countdown is cancelled.
                            MediaManager.playSound(resource.getAbsolutePath(), new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {

                                    HomeModel model = new HomeModel();
                                    model.reportVoicePlaybackFinish(listBean.getWorkInfoBean().getWorkId() + "", listBean.getImageListBean().getVoiceName());

                                    setState(listBean, 0);
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                    }
                                }
                            });
                            // Duration in seconds, kept so that onFinish can restore the full
                            // label.
                            int[] seconds = new int[]{listBean.getImageListBean().getVoiceDuration()};
                            // The timer runs one second longer than the clip and ticks each
                            // second, showing the whole seconds left, truncated. A 5 s clip gives
                            // a 6000 ms timer.
                            countDownTimer = new CountDownTimer((seconds[0] + 1) * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinised) {
                                    String s = String.valueOf((int) (millisUntilFinised / 1000));
                                    binding.time.setText(s + "s");
                                }

                                @Override
                                public void onFinish() {
                                    // The full duration is shown again once the countdown ends.
                                    binding.time.setText(seconds[0] + "s");
                                    countDownTimer.cancel();
                                }
                            };
                            countDownTimer.start();

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // A failed download returns the row to stopped and shows a toast. No
                            // retry is made.
                            setState(listBean, 0);
                            ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                        }

                        // Nothing is done here because the stop path in playVoice already reset
                        // the row before clearing the target.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });


        }
    }


    public class CommentHolder extends BaseRecyclerViewHolder<WorkInfoBean, ItemWorkCommentBinding> {

        public CommentHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(WorkInfoBean listBean, int position) {
            CommentBean commentBean = listBean.getCommentBean();
            // Rows without a comment are left unbound.
            if (commentBean == null) {
                return;
            }
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), commentBean.getAvatar(), R.mipmap.user_default, R.mipmap.user_default, binding.imgHead);
            binding.name.setText(commentBean.getNickName());
            binding.time.setText(commentBean.getCommentTime());
            binding.content.setText(commentBean.getContent());
            binding.line.setVisibility(commentBean.getReplyNumber() == 0 ? View.GONE : View.VISIBLE);
            binding.lookComment.setVisibility(commentBean.getReplyNumber() == 0 ? View.GONE : View.VISIBLE);
            // Reply counts above 999 are capped in the label, so 1200 shows "999+". A count of 0
            // hides both the label and the line above.
            binding.lookComment.setText("查看回复(" + (commentBean.getReplyNumber() > 999 ? "999+" : commentBean.getReplyNumber()) + ")");

            refreshZan(commentBean);

            // Expand and collapse are kept in the comment's isShow flag, which survives rebinds.
            // Expanding with no cached replies resets the reply cursor to 0 and asks the activity
            // to fetch replies. With cached replies, the row rebinds so the reply list below gets
            // built. Collapsing hides the list and restores the count label.
            binding.lookComment.setOnClickListener(view -> {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }
                if (!commentBean.isShow()) {
                    commentBean.setShow(true);
                    if (commentBean.getReplyBeans() == null || commentBean.getReplyBeans().isEmpty()) {
                        commentBean.setCurrentCommentId(0);
                        ((WorkDetailActivity) itemView.getContext()).requestForReply(position, commentBean.getCommonId(), commentBean.getCurrentCommentId());
                    } else {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.line.setBackgroundColor(Color.parseColor("#99ffffff"));
                        binding.lookComment.setText("收起回复");
                        notifyItemChanged(position);
                    }
                } else {
                    commentBean.setShow(false);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.lookComment.setText("查看回复(" + (commentBean.getReplyNumber() > 999 ? "999+" : commentBean.getReplyNumber()) + ")");
                    binding.line.setBackgroundColor(Color.parseColor("#99ffffff"));
                }
            });

            // Same avatar rule as the work header: a login is required, one's own avatar does
            // nothing, and any other avatar opens that profile.
            binding.imgHead.setOnClickListener(view -> {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }
                if (LoginBiz.getInstance().getUserId() == commentBean.getUserId()) {
                    return;
                }
                UserDetailActivity.openActivity(itemView.getContext(), "" + commentBean.getUserId());

            });
            // Tapping the name opens the comment dialog with the type argument "2" and whether the
            // comment is the user's own. Choosing reply opens the reply input 300 ms later through
            // a Handler on the current thread's looper. Choosing delete calls onClickDel with this
            // row's position.
            binding.name.setOnClickListener(v -> {
                boolean isUser = LoginBiz.getInstance().getUserId() == commentBean.getUserId();
                CommonDialogUtil.getInstance().showCommentDialog((WorkDetailActivity) itemView.getContext(), commentBean.getCommonId(), "2", isUser, new CommonDialogUtil.OnClickComment() {
                    @Override
                    public void onClick() {
                        new Handler().postDelayed(() -> ((WorkDetailActivity) itemView.getContext()).showReply(commentBean.getWorkId(), commentBean.getCommonId(), commentBean.getCommonId(), commentBean.getUserId(), commentBean.getNickName(), position), 300);
                    }
                }, () -> onClickChild.onClickDel(position));
            });

            // Tapping the comment text opens the same dialog as tapping the name.
            binding.content.setOnClickListener(v -> {
                boolean isUser = LoginBiz.getInstance().getUserId() == commentBean.getUserId();
                CommonDialogUtil.getInstance().showCommentDialog((WorkDetailActivity) itemView.getContext(), commentBean.getCommonId(), "2", isUser, new CommonDialogUtil.OnClickComment() {
                    @Override
                    public void onClick() {
                        new Handler().postDelayed(() -> ((WorkDetailActivity) itemView.getContext()).showReply(commentBean.getWorkId(), commentBean.getCommonId(), commentBean.getCommonId(), commentBean.getUserId(), commentBean.getNickName(), position), 300);
                    }
                }, () -> onClickChild.onClickDel(position));
            });

            // The reply button opens the reply input at once, with the comment id used as both the
            // comment and the reply target.
            binding.replay.setOnClickListener(v -> {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }
                ((WorkDetailActivity) itemView.getContext()).showReply(commentBean.getWorkId(), commentBean.getCommonId(), commentBean.getCommonId(), commentBean.getUserId(), commentBean.getNickName(), position);
            });

            // Same optimistic toggle as the work like: the flag and count change locally, the
            // request is sent, and the count never drops below 0.
            binding.zan.setOnClickListener(view -> {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }
                if (commentBean.getIsLike() == 0) {
                    commentBean.setIsLike(1);
                    commentBean.setLikeNumber(commentBean.getLikeNumber() + 1);
                    final HomeModel model = new HomeModel();
                    model.likeComment(commentBean.getCommonId() + "");
                } else {
                    commentBean.setIsLike(0);
                    commentBean.setLikeNumber(commentBean.getLikeNumber() > 0 ? commentBean.getLikeNumber() - 1 : 0);
                    final HomeModel cancelModel = new HomeModel();
                    cancelModel.cancelLikComment(commentBean.getCommonId() + "");
                }
                refreshZan(commentBean);
            });
            // The reply list is built only when the comment is expanded and has cached replies. A
            // new WorkReplyAdapter is made on each bind and told the total reply count.
            if (commentBean.isShow() && commentBean.getReplyBeans() != null && !commentBean.getReplyBeans().isEmpty()) {
                binding.line.setBackgroundColor(Color.parseColor("#99ffffff"));
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.lookComment.setText("收起回复");
                WorkReplyAdapter adapter = new WorkReplyAdapter();
                adapter.setOnClickListener(new WorkReplyAdapter.OnClickListener() {
                    @Override
                    public void onLookMoreListener(int index, ReplyBean bean) {
                        commentBean.setShow(true);
                        ((WorkDetailActivity) itemView.getContext()).requestForReply(position, commentBean.getCommonId(), commentBean.getCurrentCommentId());
                    }

                    @Override
                    public void onReplay(long workId, long commentId, long replayId, long userId, String nickName) {
                        ((WorkDetailActivity) itemView.getContext()).showReply(workId, commentId, replayId, userId, nickName, position);
                    }

                    @Override
                    public void onClickDel(int index, ReplyBean bean) {
                        // A deleted reply is removed locally, the count is lowered by one, and the
                        // row rebinds so the label and list match.
                        commentBean.getReplyBeans().remove(bean);
                        commentBean.setReplyNumber(commentBean.getReplyNumber() - 1);
                        notifyItemChanged(position);
                    }
                });
                adapter.setCount(commentBean.getReplyNumber());
                binding.recyclerView.setAdapter(adapter);
                adapter.addAll(commentBean.getReplyBeans());
                adapter.notifyDataSetChanged();
            } else {
                binding.recyclerView.setVisibility(View.GONE);
            }
        }

        private void refreshZan(CommentBean commentBean) {
            // Liked comments show white count text and the filled icon. Others show grey text and
            // the outline icon, and a count of 0 shows empty text.
            binding.icZanCount.setText(commentBean.getLikeNumber() > 0 ? "" + CommonUtil.getCount(commentBean.getLikeNumber()) : "");
            binding.icZanCount.setTextColor(Color.parseColor(commentBean.getIsLike() == 0 ? "#666666" : "#ffffff"));
            binding.zan.setImageResource(commentBean.getIsLike() == 1 ? R.mipmap.ic_zan : R.mipmap.ic_zan_un);
        }

    }

    /**
     * Empty-state row whose layout alone is shown, so binding does nothing.
     */
    public class EmptyHolder extends BaseRecyclerViewHolder<WorkInfoBean, ItemWorkEmptyBinding> {

        public EmptyHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(WorkInfoBean listBean, int position) {


        }
    }

    public class Space40Holder extends BaseRecyclerViewHolder<WorkInfoBean, ItemWorkSpaceBinding> {

        public Space40Holder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(WorkInfoBean listBean, int position) {
            // The end marker shows only when the bean's isShowEnd flag is set.
            binding.end.setVisibility(listBean.isShowEnd ? View.VISIBLE : View.GONE);
        }
    }

}
