/*
 * Shows the detail page of one work as a single RecyclerView list of typed WorkInfoBean rows, with
 * comments, replies, follow, collect, share, an image viewer overlay and one-time guide overlays.
 * Loading runs as a chain: initData requests recommendations, that observer stores them and
 * requests the work info, and the work observer rebuilds the header and content rows and requests
 * the first comment page. The comment observers then rebuild only the rows after Footer_END, keyed
 * on the row type codes, so every list edit depends on the row order the work observer sets up. A
 * bottom input bar, moved by soft keyboard callbacks, sends either a new comment or a reply,
 * chosen by the isReply flag that showReply sets.
 */
package com.quanonor.app.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.CommentBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.ReplyBean;
import com.quanonor.app.bean.ShareBean;
import com.quanonor.app.bean.WorkBean;
import com.quanonor.app.bean.WorkInfoBean;
import com.quanonor.app.databinding.ActivityWorkDetailBinding;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.adapter.WorkDetailAdapter;
import com.quanonor.app.ui.main.home.model.HomeModel;
import com.quanonor.app.ui.main.home.model.WorkDetailModel;
import com.quanonor.app.ui.me.CollectChooseActivity;
import com.quanonor.app.ui.me.UserDetailActivity;
import com.quanonor.app.util.CommonDialogUtil;
import com.quanonor.app.util.LengthFilter;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.view.audio.MediaManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.glide.GlideApp;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.ErrorBean;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.SoftKeyBoardListener;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;
import com.lzy.imagepicker.big.ImageWatcher;
import com.lzy.imagepicker.ui.GlideSimpleLoader;
import com.lzy.imagepicker.util.BitmapUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkDetailActivity extends BaseActivity<WorkDetailModel, ActivityWorkDetailBinding> {
    /**
     * Row type codes stored in each WorkInfoBean. After loading, the list runs TOPSPACE,
     * HeaderContent, Header, one Content per image, Footer, Footer_END, and then the comment area:
     * Comment rows or one Empty row, then Space40 and at most one Recommend. Header is therefore
     * always at index 2, which the follow toggle relies on.
     */
    public static final int Comment = 6;
    public static final int Content = 3;
    public static final int Empty = 7;
    public static final int Footer = 4;
    public static final int Footer_END = 5;
    public static final int Header = 2;
    public static final int HeaderContent = 1;
    public static final int Recommend = 9;
    public static final int Space40 = 8;
    public static final int TOPSPACE = 0;

    /**
     * Starts the page only when the network is available; otherwise it shows a network-failure
     * toast and starts nothing. The "workId" and "pageNumber" extras are read back in initData.
     */
    public static void openActivity(Context activity, long workId, long pageNumber) {
        if (!CheckUpdateUtil.isNetWorkAvailable(activity)) {
            ToastUtil.showToastLong(activity, "网络连接失败\n请重试");
            return;
        }
        Intent intent = new Intent(activity, WorkDetailActivity.class);
        intent.putExtra("workId", workId);
        intent.putExtra("pageNumber", pageNumber);
        activity.startActivity(intent);
    }

    /**
     * Same as the two-argument form, and also passes the "prey" extra, which onDestroy reports as
     * the page path of the duration event.
     */
    public static void openActivity(Context activity, long workId, long pageNumber, String prey) {
        if (!CheckUpdateUtil.isNetWorkAvailable(activity)) {
            ToastUtil.showToastLong(activity, "网络连接失败\n请重试");
            return;
        }
        Intent intent = new Intent(activity, WorkDetailActivity.class);
        intent.putExtra("workId", workId);
        intent.putExtra("prey", prey);
        intent.putExtra("pageNumber", pageNumber);
        activity.startActivity(intent);
    }

    /**
     * Holds at most one InputActivityProxy. The keyboard listener in doBusiness forwards keyboard
     * show and hide heights to it when one is set, and onDestroy clears it.
     */
    private static class InputActivityProxyManager {
        private InputActivityProxy proxy;

        /**
         * Holder idiom: the JVM creates the single instance when InstanceHolder is first loaded,
         * which happens on the first getInstance call.
         */
        public static InputActivityProxyManager getInstance() {
            return InstanceHolder.instance;
        }

        public void setProxy(InputActivityProxy proxy) {
            this.proxy = proxy;
        }

        public InputActivityProxy getProxy() {
            return proxy;
        }

        public void clearProxy() {
            this.proxy = null;
        }

        static class InstanceHolder {
            static final InputActivityProxyManager instance = new InputActivityProxyManager();
        }
    }

    /**
     * Callback given the keyboard visibility and the height reported by SoftKeyBoardListener.
     */
    public interface InputActivityProxy {
        void onKeyBoardHeight(boolean showing, int height);
    }


    /**
     * The adapter's data list is the row list edited by every observer; its recommendation list
     * (setWorkBeanList) is kept apart from the rows.
     */
    WorkDetailAdapter adapter;
    /**
     * currentCommentId is the paging cursor for top-level comments: 0 asks for the first page, and
     * after each non-empty page it holds the commonId of that page's last comment.
     */
    long workId, currentCommentId;
    long pageNumber;
    WorkBean workBean;

    /**
     * Target of the reply being typed, stored by showReply and sent by the send button through
     * replyAdd while isReply is true.
     */
    long replyWorkId;
    long replyId;
    long mainCommonId;
    long replyUserId;
    /**
     * Adapter index of the comment row that the reply goes to; the reply-added observer appends
     * the new reply to the CommentBean at this index.
     */
    int position;

    /**
     * Set to 0 when the work observer rebuilds the rows. showGuide reads it to place the guide
     * image, so a caller that wants the offset must set it before the delayed showGuide call runs.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Combined with titleHeight in showGuide: the guide's top margin is height / 2 + 114dp +
     * titleHeight.
     */
    private int height = 0;

    public int getTitleHeight() {
        return titleHeight;
    }

    public void setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
    }

    /**
     * Extra vertical offset added in showGuide; 0 unless setTitleHeight is called.
     */
    private int titleHeight = 0;


    /**
     * @param activity
     * @param workId
     * @param scrollToComment 打开后是否滚动到评论区
     */
    public static void openActivity(Context activity, long workId, long pageNumber, boolean scrollToComment) {
        // Adds the "scroll" extra; initData copies it into the scroll field, which the first
        // comment page uses to jump to the comment area.
        if (!CheckUpdateUtil.isNetWorkAvailable(activity)) {
            ToastUtil.showToastLong(activity, "网络连接失败\n请重试");
            return;
        }
        Intent intent = new Intent(activity, WorkDetailActivity.class);
        intent.putExtra("workId", workId);
        intent.putExtra("pageNumber", pageNumber);
        intent.putExtra("scroll", scrollToComment);
        activity.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_work_detail;
    }

    /**
     * One-shot flag: the comment observer scrolls to the comment area once and then clears it, so
     * later pages from load-more do not jump.
     */
    boolean scroll = false;
    /**
     * Start of the visit; onDestroy reports the elapsed time in whole seconds.
     */
    private long startTime;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration is needed for onEventMainThread to receive collect and delete events;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        adapter = new WorkDetailAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Change animations are disabled so that notifyItemChanged, used for follow state and
        // replies, rebinds a row in place without a cross-fade.
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator())
                .setSupportsChangeAnimations(false);
        initBack(binding.back);
        // Load-more asks for the page after currentCommentId; the comment observer then appends
        // the rows and moves the cursor.
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.commentPage(workId, currentCommentId);
        });

        startTime = System.currentTimeMillis();
        // The status bar is transparent, so the top container is padded by the status bar height
        // to keep its content below the bar.
        binding.layoutCon.setPadding(0, DisplayUtil.getStatusBarHeight(getApplicationContext()), 0, 0);

        binding.layoutShareGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutShareGuide.setVisibility(View.GONE);
            }
        });
        binding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutShareGuide.setVisibility(View.GONE);
                moreClick();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The workId defaults to 0 when no extra was given. A pageNumber of -1 means the caller
        // passed no view count, which turns off the view-count event below.
        workId = getIntent().getLongExtra("workId", 0);
        pageNumber = getIntent().getLongExtra("pageNumber", -1);
        scroll = getIntent().getBooleanExtra("scroll", false);
        viewModel.work_info_recommend(workId);
        currentCommentId = 0;
        // Pull-to-refresh does not reload: it vibrates for 50 ms and closes the page.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(50);
            finish();
        });
        // Runs for each work-info result. It rebuilds the list from scratch, so any comment rows
        // are dropped and requested again at the end.
        viewModel.getWorkBeanMutableLiveData().observe(this, workBean -> {
            // Resets the guide offset before the rows are rebuilt.
            setHeight(0);
            adapter.clear();
            // The add order fixes the row indices used elsewhere; for example, the follow toggle
            // updates index 2, the Header row.
            adapter.add(new WorkInfoBean(TOPSPACE, workBean));
            adapter.add(new WorkInfoBean(HeaderContent, workBean));
            adapter.add(new WorkInfoBean(Header, workBean));
            this.workBean = workBean;
            initTitle();
            setFollowInfo();
            // One Content row per image, in imageList order, each also carrying the whole
            // WorkBean.
            for (int i = 0; i < workBean.getImageList().size(); i++) {
                adapter.add(new WorkInfoBean(Content, workBean.getImageList().get(i), workBean));
            }
            adapter.add(new WorkInfoBean(Footer, workBean));
            adapter.add(new WorkInfoBean(Footer_END, workBean));
            // When the caller passed a view count and the server's count differs, posts
            // onHomeLookChangeKey with the new count. For example, a caller with 120 and a server
            // value of 121 posts 121, while a pageNumber of -1 posts nothing.
            if (pageNumber != workBean.getPageViewNumber() && pageNumber != -1) {
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onHomeLookChangeKey,
                        workId + "",
                        workBean.getPageViewNumber()));
            }
            adapter.notifyDataSetChanged();
            // Only for works the user has not liked: 300 ms later the like guide is shown, once,
            // while the guide5 flag is still empty, and the flag is then saved so it never shows
            // again.
            if (workBean.getIsLike() != 1) {
                new Handler().postDelayed(() -> {
                    if (TextUtils.isEmpty(LoginBiz.getInstance().getGuide5())) {
                        showGuide();
                        LoginBiz.getInstance().saveGuide5();
                    }
                }, 300);
            }
            // Comments load only after the work rows exist, because the comment observer places
            // its rows after Footer_END.
            viewModel.commentPage(workId, currentCommentId);
        });
        // Handles each comment page. A non-empty page, or any page after the first
        // (currentCommentId != 0), takes the first branch; an empty first page falls through to
        // the empty-state rows.
        viewModel.getListMutableLiveData().observe(this, commentBeans -> {
            // Load-more is finished before anything else, so the refresh footer stops even when
            // the page adds nothing.
            binding.smartRefreshLayout.finishLoadMore();
            // After 300 ms, so the new rows are laid out, this scans from the end for the last
            // Footer or Footer_END row and puts the row after it at the top. If there are no
            // comments on the first page, the input bar appears and the keyboard opens 300 ms
            // later; otherwise only the bar is shown.
            if (scroll) {
                new Handler().postDelayed(() -> {
                    for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                        if (adapter.getData().get(i).getType() == Footer || adapter.getData().get(i).getType() == Footer_END) {
                            if (i + 1 < adapter.getData().size()) {
                                binding.recyclerView.scrollToPosition(i + 1);
                                ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(i + 1, 0);
                                if (commentBeans != null && commentBeans.size() > 0 || currentCommentId != 0) {
                                    binding.layoutInput.setVisibility(View.VISIBLE);
                                } else {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.layoutInput.setVisibility(View.VISIBLE);
                                            KeyboardUtil.showKeyboard(binding.hintInput);
                                        }
                                    }, 300);
                                }
                                break;
                            }
                        }
                    }
                }, 300);
                // Cleared at once, not inside the delayed task, so a load-more page that arrives
                // within the 300 ms does not queue a second jump.
                scroll = false;
            }
            // A later page that is empty still enters this branch; it skips the append and only
            // closes the list with the no-more-data tail.
            if (commentBeans != null && commentBeans.size() > 0 || currentCommentId != 0) {
                if (commentBeans != null && commentBeans.size() > 0) {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                    // Backwards loop so that removing row i does not shift the rows still to be
                    // checked. On a later page only the Space40 and Recommend tail is removed, so
                    // earlier comments stay and the new page follows them; on the first page every
                    // comment-area row is removed.
                    for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                        if (currentCommentId != 0) {
                            if (adapter.getData().get(i).getType() == Space40 ||
                                    adapter.getData().get(i).getType() == Recommend) {
                                adapter.remove(i);
                            }
                        } else if (adapter.getData().get(i).getType() == Comment ||
                                adapter.getData().get(i).getType() == Empty ||
                                adapter.getData().get(i).getType() == Space40 ||
                                adapter.getData().get(i).getType() == Recommend) {
                            adapter.remove(i);
                        }
                    }
                    // Appends in server order, after the header and content rows, because the tail
                    // rows were just removed.
                    for (int i = 0; i < commentBeans.size(); i++) {
                        adapter.add(new WorkInfoBean(Comment, commentBeans.get(i)));
                    }
                    // The next load-more request starts after the last comment of this page. For
                    // example, a page ending with commonId 5531 makes 5531 the cursor.
                    currentCommentId = commentBeans.get(commentBeans.size() - 1).getCommonId();
                }
                // Ten or more comments are taken to mean another page may exist: load-more stays
                // on and Space40 is added with false. With fewer, the list is marked as having no
                // more data and Space40(true) is followed by the recommendation row. For example,
                // a first page of 7 ends the list as Comment×7, Space40(true), Recommend.
                if (commentBeans != null && commentBeans.size() >= 10) {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                    binding.smartRefreshLayout.resetNoMoreData();
                    adapter.add(new WorkInfoBean(Space40, false));
                } else {
                    binding.smartRefreshLayout.setNoMoreData(true);
                    adapter.add(new WorkInfoBean(Space40, true));
                    addRecommend();
                }
                adapter.notifyDataSetChanged();
                return;
            }
            // Empty first page: clears the comment area, turns load-more off and shows the Empty
            // placeholder, Space40(false) and the recommendation row.
            for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                if (adapter.getData().get(i).getType() == Comment ||
                        adapter.getData().get(i).getType() == Empty ||
                        adapter.getData().get(i).getType() == Space40 ||
                        adapter.getData().get(i).getType() == Recommend) {
                    adapter.remove(i);
                }
            }
            binding.smartRefreshLayout.setEnableLoadMore(false);
            adapter.add(new WorkInfoBean(Empty, new WorkBean()));
            adapter.add(new WorkInfoBean(Space40, false));
            addRecommend();
            adapter.notifyDataSetChanged();
        });
        // Recommendations arrive first, and only then is the work info requested. This way
        // addRecommend, which does nothing while the list is empty, can add its row when comments
        // are loaded.
        viewModel.getListWorkMutableLiveData().observe(this, new Observer<List<WorkBean>>() {
            @Override
            public void onChanged(List<WorkBean> workBeans) {
                // Stores the list on the adapter; this list is what addRecommend checks and what
                // the delete event edits.
                adapter.setWorkBeanList(workBeans);
                viewModel.workInfo(workId);
            }
        });
        // Handles a page of replies for one comment row, whose adapter index is
        // replyBase.getPosition(). An empty or missing page changes nothing.
        viewModel.getReplyMutableLiveData().observe(this, replyBase -> {
            if (replyBase == null || replyBase.getReplyBeans() == null || replyBase.getReplyBeans().isEmpty())
                return;
            List<ReplyBean> replyBeans = new ArrayList<>();
            // Gated on the top-level comment cursor: when it is non-zero, the page is appended to
            // the replies the row already has; otherwise the row's replies start from this page
            // alone.
            if (currentCommentId != 0) {
                replyBeans = adapter.getData().get(replyBase.getPosition()).getCommentBean().getReplyBeans();
                if (replyBeans == null || replyBeans.isEmpty()) {
                    replyBeans = new ArrayList<>();
                }
            }
            replyBeans.addAll(replyBase.getReplyBeans());
            if (replyBeans.size() > 0) {
                // Stores the last reply's commonId on the comment, so the next reply page for it
                // starts after that reply.
                adapter.getData().get(replyBase.getPosition()).getCommentBean().setCurrentCommentId(replyBeans.get(replyBeans.size() - 1).getCommonId());
                adapter.getData().get(replyBase.getPosition()).getCommentBean().setReplyBeans(replyBeans);
                adapter.notifyItemChanged(replyBase.getPosition());
            }
        });
        // Handles a newly posted top-level comment by inserting it as the first Comment row.
        viewModel.getCommentBeanMutableLiveData().observe(this, commentBean -> {
            if (isFinishing() || commentBean == null || adapter == null) return;
            // The insertion index starts at 6, becomes the row after Footer_END, and is then
            // replaced by the index of the first existing Comment row if there is one. For
            // example, with two images Footer_END is at 6, so with only Empty after it the index
            // is 7.
            int index = Comment;
            boolean b = false;
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getType() == Footer_END) {
                    index = i + 1;
                    break;
                }
            }
            // A new comment goes above all loaded comments, at the index of the first Comment row.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getType() == Comment) {
                    index = i;
                    break;
                }
            }
            // Drops the Empty placeholder; b records whether it was present, meaning this is the
            // first comment on the list.
            for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                if (adapter.getData().get(i).getType() == Empty) {
                    adapter.remove(i);
                    b = true;
                }
            }
            // When the empty placeholder was showing, the Space40 and Recommend rows are removed
            // here and added again after the new comment, so Recommend stays last.
            if (b) {
                for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                    if (adapter.getData().get(i).getType() == Recommend ||
                            adapter.getData().get(i).getType() == Space40) {
                        adapter.remove(i);
                    }
                }
            }
            // In the first-comment case the list now ends at Footer_END, so inserting at the index
            // after it appends. The tail is then rebuilt as Space40(true) and Recommend, and
            // load-more is turned on.
            if (index > 0) {
                adapter.add(index, new WorkInfoBean(Comment, commentBean));
                if (b) {
                    adapter.add(new WorkInfoBean(Space40, true));
                    addRecommend();
                }
                adapter.notifyDataSetChanged();
                binding.smartRefreshLayout.setEnableLoadMore(true);
            }
        });
        // Handles a newly posted reply. It writes to the comment row at position, which showReply
        // stored when the reply was started.
        viewModel.getReplyBeanMutableLiveData().observe(this, replyBean -> {
            if (isFinishing() || replyBean == null || adapter == null) return;
            // Rows that carry no CommentBean are left unchanged.
            CommentBean bean = adapter.getData().get(position).getCommentBean();
            if (bean == null) {
                return;
            }
            List<ReplyBean> replyBeans = new ArrayList<>();
            if (bean.getReplyBeans() != null && bean.getReplyBeans().size() > 0) {
                replyBeans = bean.getReplyBeans();
            }
            // The new reply goes at the end of the loaded replies, or becomes the only reply when
            // none were loaded.
            replyBeans.add(replyBean);
            bean.setReplyBeans(replyBeans);
            // The visible reply count goes up by one, and setShow(true) keeps the replies shown so
            // the new one can be seen.
            bean.setReplyNumber(bean.getReplyNumber() + 1);
            bean.setShow(true);
            adapter.notifyItemChanged(position);
        });
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.bigImage.handleBackPressed();
                binding.layoutBig.setVisibility(View.GONE);
            }
        });
        // Saves the image the viewer is showing; loadImage fetches it as a bitmap and stores it
        // with isSave true.
        binding.imgDownload.setOnClickListener(v -> {
            loadImage("" + binding.bigImage.getDisplayingUri(), true);
        });

        adapter.setOnClickChild(new WorkDetailAdapter.OnClickChild() {
            @Override
            public void onClickImage(ImageView imageView, String url, float x, float y) {
                if (!CheckUpdateUtil.isNetWorkAvailable(WorkDetailActivity.this)) {
                    ToastUtil.showToastLong(WorkDetailActivity.this, "网络连接失败\n请重试");
                    return;
                }
                // Any audio that is playing is released, and the adapter's playback indices are
                // reset to -2 and -1 before the full-screen viewer opens.
                MediaManager.release();
                adapter.index = -2;
                adapter.lastPlay = -1;
                adapter.notifyDataSetChanged();
                // The viewer gets a one-item list: the tapped URL, with the tapped ImageView at
                // index 0 as its source view, and the tap point as its origin.
                List<Uri> uri = new ArrayList<>();
                uri.add(Uri.parse(url));
                SparseArray<ImageView> sparseArray = new SparseArray<>();
                sparseArray.append(0, imageView);
                binding.layoutBig.setVisibility(View.VISIBLE);
                binding.bigImage.setPointX(x);
                binding.bigImage.setPointY(y);
                binding.bigImage.setLoader(new GlideSimpleLoader());
                binding.bigImage.setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clickSourceIv, int position, Uri uri, float percent, int animatedId) {

                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int useId) {
                        // On state code 4 from the viewer, the overlay is hidden and the rows are
                        // rebound.
                        if (useId == 4) {
                            binding.layoutBig.setVisibility(View.GONE);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
                binding.bigImage.show(imageView, sparseArray, uri);
            }

            @Override
            public void onClickDel(int adapterPosition) {
                if (!CheckUpdateUtil.isNetWorkAvailable(WorkDetailActivity.this)) {
                    ToastUtil.showToastLong(WorkDetailActivity.this, "网络连接失败\n请重试");
                    return;
                }
                if (adapter == null) {
                    return;
                }
                if (adapterPosition > 0 && adapterPosition >= adapter.getData().size()) return;
                // Removes the row directly from the adapter's data list; the full rebind at the
                // end updates the display.
                adapter.getData().remove(adapterPosition);
                boolean b = false;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).getType() == Comment) {
                        b = true;
                        break;
                    }
                }
                // When the last Comment row is gone, the comment area is rebuilt as an empty first
                // page: tail rows are removed, load-more is turned off, and Empty, Space40(false)
                // and Recommend are added.
                if (!b) {
                    for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                        if (adapter.getData().get(i).getType() == Recommend ||
                                adapter.getData().get(i).getType() == Empty ||
                                adapter.getData().get(i).getType() == Space40) {
                            adapter.remove(i);
                        }
                    }
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    adapter.add(new WorkInfoBean(Empty, new WorkBean()));
                    adapter.add(new WorkInfoBean(Space40, false));
                    addRecommend();
                }
                adapter.notifyDataSetChanged();
            }
        });

        // When the like view leaves the window, it is hidden and its animation cleared, so it is
        // not left visible part-way through its fade.
        binding.bigLike.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                binding.bigLike.setVisibility(View.GONE);
                binding.bigLike.clearAnimation();
            }
        });
    }

    /**
     * Shows the large like icon and fades it from fully opaque to fully transparent over 1000 ms,
     * then hides it.
     */
    public void animation() {
        binding.bigLike.setVisibility(View.VISIBLE);
        AlphaAnimation aa = new AlphaAnimation(1, 0);
        aa.setDuration(1000);
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.bigLike.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.bigLike.startAnimation(aa);
    }


    /**
     * The share guide shows at most once, and only after the like guide flag (guide5) has been
     * saved; guide8 records that it was shown.
     */
    public void showShareGuide() {
        if (!TextUtils.isEmpty(LoginBiz.getInstance().getGuide5())) {
            if (TextUtils.isEmpty(LoginBiz.getInstance().getGuide8())) {
                binding.layoutShareGuide.setVisibility(View.VISIBLE);
                LoginBiz.getInstance().saveGuide8();
            }
        }
    }

    /**
     * Fills the author bar from workBean. The follow button is hidden when the logged-in user is
     * the author.
     */
    private void setFollowInfo() {
        if (workBean == null) {
            return;
        }
        ImageLoader.getInstance().displayImageCircleCrop(this, workBean.getAvatar(), R.mipmap.user_default, R.mipmap.user_default, binding.imgHead);
        binding.name.setText(workBean.getNickName());
        // Ownership is a plain comparison of user IDs.
        boolean itself = LoginBiz.getInstance().getUserId() == workBean.getUserId();
        binding.follow.setVisibility(itself ? View.GONE : View.VISIBLE);
        refreshFollowState(workBean.getIsFollow());
        // Follow and unfollow change the page state first: the local bean, the Header row at index
        // 2 and the button. Only then is the network request sent through a new HomeModel.
        // Anything thrown while doing so is caught and printed.
        binding.follow.setOnClickListener(v -> {
            if (!LoginBiz.getInstance().isLogin()) {
                LoginPreActivity.openActivity(this);
                return;
            }
            if (!CheckUpdateUtil.isNetWorkAvailable(WorkDetailActivity.this)) {
                ToastUtil.showToastLong(this, "网络连接失败\n请重试");
                return;
            }
            try {
                // A value of 0 means not followed. Only the follow action sends the MobUtil follow
                // event; unfollowing sends none.
                if (workBean.getIsFollow() == 0) {
                    workBean.setIsFollow(1);
                    ((WorkInfoBean) adapter.getData().get(2)).getWorkInfoBean().setIsFollow(1);
                    refreshFollowState(1);
                    adapter.notifyItemChanged(2);
                    MobUtil.followMob("" + workBean.getUserId(),
                            "" + workBean.getWorkId(),
                            workBean.getTitle(), "作品",
                            "内容详情页");
                    new HomeModel().follow("" + workBean.getUserId());
                } else {
                    workBean.setIsFollow(0);
                    ((WorkInfoBean) adapter.getData().get(2)).getWorkInfoBean().setIsFollow(0);
                    refreshFollowState(0);
                    adapter.notifyItemChanged(2);
                    new HomeModel().cancelFollow("" + workBean.getUserId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // A tap on the author's avatar opens their profile, but only for a logged-in user, and not
        // for the user's own work.
        binding.imgHead.setOnClickListener(v -> {
            if (!LoginBiz.getInstance().isLogin()) {
                LoginPreActivity.openActivity(this);
                return;
            }
            if (LoginBiz.getInstance().getUserId() == workBean.getUserId()) return;
            UserDetailActivity.openActivity(this, "" + workBean.getUserId());
        });
    }

    /**
     * Stores isFollow on workBean and styles the button: 12 sp normal white "已关注" when following,
     * 14 sp bold blue "关注" otherwise.
     */
    public void refreshFollowState(int isFollow) {
        workBean.setIsFollow(isFollow);
        // This method only ever hides the floating author bar; the scroll listener decides when it
        // is shown.
        if (isFollow == 1) {
            binding.layoutHe.setVisibility(View.GONE);
        }
        if (LoginBiz.getInstance().getUserId() == workBean.getUserId()) {
            binding.layoutHe.setVisibility(View.GONE);
        }
        binding.follow.setTextSize(workBean.getIsFollow() == 1 ? 12 : 14);
        binding.follow.setTypeface(Typeface.defaultFromStyle(workBean.getIsFollow() == 1 ? Typeface.NORMAL : Typeface.BOLD));
        binding.follow.setText(workBean.getIsFollow() == 1 ? "已关注" : "关注");
        binding.follow.setTextColor(Color.parseColor(workBean.getIsFollow() == 1 ? "#FFFFFF" : "#4A97E7"));
    }

    /**
     * Appends the single Recommend row. It does nothing when no recommendations were loaded or
     * when a Recommend row already exists, so the list never holds two.
     */
    private void addRecommend() {
        if (adapter.getWorkBeanList().isEmpty()) {
            return;
        }
        boolean byWork = false;
        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
            if (adapter.getData().get(i).getType() == Recommend) {
                byWork = true;
            }
        }
        if (byWork) return;
        adapter.add(new WorkInfoBean(Recommend, workBean));
    }

    /**
     * After the base error handling, a message containing "不存在" (does not exist) or "封禁" (banned)
     * posts onHomeDeleteChangeKey with isAdd false for this workId, so lists that subscribe can
     * drop the work.
     */
    @Override
    public void showError(Object errorBean) {
        super.showError(errorBean);
        try {
            ErrorBean bean = (ErrorBean) errorBean;
            if (bean != null) if (bean.getErrorMsg().contains("不存在") || bean.getErrorMsg().contains("封禁")) {
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onHomeDeleteChangeKey, workId + "", false));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The page closes on every error, whether or not the event was posted.
        finish();
    }

    @Override
    protected void doBusiness() {

        // Focusing the input while logged out removes the focus and opens the login page, so
        // comments can only be typed after login.
        binding.hintInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    if (!LoginBiz.getInstance().isLogin()) {
                        binding.hintInput.clearFocus();
                        LoginPreActivity.openActivity(WorkDetailActivity.this);
                    }
                }
            }
        });

        // Keyboard show and hide move and resize the input bar, forward the height to the proxy
        // when one is set, and toggle layoutFrame, whose tap closes the keyboard.
        SoftKeyBoardListener.setListener(this,
                new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        Log.e("RENJIE", "keyBoardShow:" + height);
                        InputActivityProxy inputActivityProxy = InputActivityProxyManager.getInstance().getProxy();
                        if (inputActivityProxy != null)
                            inputActivityProxy.onKeyBoardHeight(true, height); //如果软键盘显示出来，则执行改变底部控件位置的方法
                        binding.layoutFrame.setVisibility(View.VISIBLE);
                        binding.layoutInput.animate().alpha(1).setDuration(150).start();
                        // Moves the bar up by the keyboard height less 2 px; for example, a height
                        // of 800 px gives a translation of -798.
                        bottomHeight = -height + 2;
                        translationY(binding.layoutInput, bottomHeight);
                        // While the keyboard is open, the input grows to four lines at 85 dp and
                        // the send button appears; keyBoardHide shrinks it back to one line at 40
                        // dp.
                        binding.hintInput.setMinLines(4);
                        binding.hintInput.setHeight(DisplayUtil.dp2px(85));
                        binding.send.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        Log.e("RENJIE", "keyBoardHide:" + height);
                        // Closing the keyboard ends reply mode, so the next send posts a top-level
                        // comment unless showReply is called again.
                        isReply = false;
                        binding.hintInput.setHint("请输入评论...");
                        InputActivityProxy inputActivityProxy = InputActivityProxyManager.getInstance().getProxy();
                        if (inputActivityProxy != null)
                            inputActivityProxy.onKeyBoardHeight(false, height);
                        binding.layoutFrame.setVisibility(View.GONE);
                        binding.hintInput.setMinLines(1);
                        binding.hintInput.setHeight(DisplayUtil.dp2px(40));
                        // Settles the bar at a translation of 1 px instead of 0.
                        translationY(binding.layoutInput, 1);
                        bottomHeight = 0;
                        binding.send.setVisibility(View.GONE);
                    }
                });
        binding.layoutFrame.setOnClickListener(v -> {
            KeyboardUtil.hideKeyboard(binding.hintInput);
        });
        // Send starts disabled and is enabled only while the input has text, with the icon
        // switching between blue and black to match.
        binding.send.setEnabled(false);
        binding.hintInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence chatMessage, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    binding.send.setEnabled(true);
                    binding.send.setImageResource(R.mipmap.ic_send_blue);
                } else {
                    binding.send.setEnabled(false);
                    binding.send.setImageResource(R.mipmap.ic_send_black);
                }
            }
        });
        // The input is read and cleared before the request is sent. The new comment or reply
        // appears only when the matching LiveData observer runs.
        binding.send.setOnClickListener(v -> {
            if (!LoginBiz.getInstance().isLogin()) {
                LoginPreActivity.openActivity(this);
                return;
            }
            if (!CheckUpdateUtil.isNetWorkAvailable(WorkDetailActivity.this)) {
                ToastUtil.showToastLong(this, "网络连接失败\n请重试");
                return;
            }
            String content = "" + binding.hintInput.getText();
            binding.hintInput.setText("");
            // isReply picks the request: replyAdd uses the target saved by showReply, while
            // commentAdd posts to this page's work.
            if (!isReply) {
                MobUtil.CommentSendMob("" + workBean.getWorkId(), workBean.getTitle(), "作品");
                viewModel.commentAdd(workId, content);
            } else {
                viewModel.replyAdd(replyWorkId, content, replyId, mainCommonId, replyUserId);
            }
        });
        // Input length is limited by the project's LengthFilter, set to 500.
        binding.hintInput.setFilters(new InputFilter[]{new LengthFilter(500)});
        binding.icStar.setOnClickListener(v -> {
            if (!LoginBiz.getInstance().isLogin()) {
                LoginPreActivity.openActivity(this);
                return;
            }
            if (!CheckUpdateUtil.isNetWorkAvailable(WorkDetailActivity.this)) {
                ToastUtil.showToastLong(this, "网络连接失败\n请重试");
                return;
            }
            if (workBean == null) {
                return;
            }
            // Not collected: opens the collection chooser, and the icon changes only when an
            // onHomeCollectChangeKey event arrives. Collected: the bean is set to 0 and the cancel
            // request is sent without waiting for its result.
            if (workBean.getIsCollect() == 0L) {
                MobUtil.collectMob("" + workBean.getWorkId(),
                        workBean.getTitle(),
                        "内容详情页");
                CollectChooseActivity.openActivity(this, "" + workBean.getWorkId(), workBean.getDefaultImageUrl());
            } else {
                workBean.setIsCollect(0L);
                new HomeModel().cancelCollect("" + workBean.getWorkId());
            }
            // Refreshes the star from the local state; after opening the chooser it stays
            // unstarred, since isCollect is still 0.
            binding.icStar.setImageResource(workBean.getIsCollect() == 1 ? R.mipmap.ic_stars : R.mipmap.ic_star_un);
        });
        binding.icMore.setOnClickListener(v -> {
            moreClick();
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Visibility of the floating author bar, the top title and the input bar is
                // decided from the first and last visible rows on each scroll.
                int firstVisibleItem = ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                int lastVisibleItem = ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // The author bar shows only once the list has scrolled past row 1 and the top row
                // is still part of the work, not the comment area. It stays hidden for followed
                // authors and for the user's own work.
                if (firstVisibleItem > 1) {
                    if (workBean.getIsFollow() == 1 ||
                            LoginBiz.getInstance().getUserId() == workBean.getUserId() ||
                            adapter.getData().get(firstVisibleItem).getType() == Footer_END ||
                            adapter.getData().get(firstVisibleItem).getType() == Comment ||
                            adapter.getData().get(firstVisibleItem).getType() == Space40 ||
                            adapter.getData().get(firstVisibleItem).getType() == Empty
                    ) {
                        binding.layoutHe.setVisibility(View.GONE);
                    } else {
                        binding.layoutHe.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.layoutHe.setVisibility(View.GONE);
                }
                // The title appears in the top bar once the Header row at index 2 has scrolled off
                // the top.
                if (firstVisibleItem > 2) {
                    binding.topTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.topTitle.setVisibility(View.GONE);
                }
                if (lastVisibleItem >= 0 && lastVisibleItem < adapter.getData().size())
                if (dy != 0) {
                    // scrollDistance is reset while a footer is the last visible row, and grows by
                    // dy while a comment-area row is. The input bar shows once more than 60 dp has
                    // been scrolled into the comment area, and hides again when the last row is
                    // outside that area and the distance is under 60 dp.
                    if (adapter.getData().get(lastVisibleItem).getType() == Footer || adapter.getData().get(lastVisibleItem).getType() == Footer_END) {
                        scrollDistance = 0;
                    }
                    if (adapter.getData().get(lastVisibleItem).getType() == Empty ||
                            adapter.getData().get(lastVisibleItem).getType() == Comment ||
                            adapter.getData().get(lastVisibleItem).getType() == Space40 ||
                            adapter.getData().get(lastVisibleItem).getType() == Recommend) {
                        scrollDistance = scrollDistance + dy;
                    }
                    if (adapter.getData().get(lastVisibleItem).getType() == Recommend ||
                            adapter.getData().get(lastVisibleItem).getType() == Comment ||
                            adapter.getData().get(lastVisibleItem).getType() == Space40 ||
                            adapter.getData().get(lastVisibleItem).getType() == Empty) {
                        if (binding.layoutInput.getVisibility() == View.GONE && scrollDistance > DisplayUtil.dp2px(60)) {
                            binding.layoutInput.setVisibility(View.VISIBLE);
                        }
                    } else if (binding.layoutInput.getVisibility() == View.VISIBLE && scrollDistance < DisplayUtil.dp2px(60)) {
                        binding.layoutInput.setVisibility(View.GONE);
                    }
                }
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // Audio stops once its image row has scrolled out of view. When the row just
                    // above the first visible one is Content with a status above 0, playback is
                    // released and the adapter's playback state reset.
                    if (firstVisibleItem - 1 >= 0 && adapter.getData().get(firstVisibleItem - 1).getType() == Content) {
                        //上面还有item
                        if (adapter.getData().get(firstVisibleItem - 1).getImageListBean().getStatus() > 0) {
                            MediaManager.release();
                            adapter.index = -2;
                            adapter.lastPlay = -1;
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        break;
                    }
                }
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // Same check for the row just below the last visible one, guarded against
                    // running past the end of the list.
                    if (lastVisibleItem + 1 < adapter.getItemCount() && adapter.getData().get(lastVisibleItem + 1).getType() == Content) {
                        //下面还有item
                        if (adapter.getData().get(lastVisibleItem + 1).getImageListBean().getStatus() > 0) {
                            MediaManager.release();
                            adapter.index = -2;
                            adapter.lastPlay = -1;
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        break;
                    }
                }
            }
        });
    }

    /**
     * Keyboard offset applied to the input bar: the negative keyboard height plus 2 while the
     * keyboard is open, 0 after it closes.
     */
    int bottomHeight = 0;
    /**
     * Pixels scrolled with a comment-area row at the bottom of the screen; compared with 60 dp to
     * show or hide the input bar.
     */
    private int scrollDistance = 0;


    /**
     * Requires login and loaded work data, then opens the shared more dialog with a ShareBean
     * built from the work.
     */
    private void moreClick() {
        if (!LoginBiz.getInstance().isLogin()) {
            LoginPreActivity.openActivity(this);
            return;
        }
        if (workBean == null) {
            return;
        }
        boolean byMe = LoginBiz.getInstance().getUserId() == workBean.getUserId();
        ShareBean shareBean = new ShareBean();
        shareBean.setTitle("厚薄Alight-艺术家社区");

        String title = "";
        if (!TextUtils.isEmpty(workBean.getTitle())) {
            // Titles over ten characters are cut to their first ten characters plus "..."; for
            // example, a 14-character title becomes 10 characters and "...".
            if (workBean.getTitle().length() > 10) {
                title = workBean.getTitle().substring(0, 10) + "...";
            } else {
                title = workBean.getTitle();
            }
        }
        if (!TextUtils.isEmpty(title)) title = title + "\n";
        title = !TextUtils.isEmpty(workBean.getNickName()) ? (title + "作者:" + workBean.getNickName()) : title;
        shareBean.setDesc(title);
        shareBean.setImageUrl(workBean.getDefaultImageUrl());
        // The share link is the application's shareUrl followed by "/workInfo?workId=" and the
        // work ID.
        shareBean.setUrl(HBApplication.shareUrl + "/workInfo?workId=" + workBean.getWorkId());
        shareBean.setNickName(workBean.getNickName());
        shareBean.setBigImage(true);
        shareBean.setUserId("" + workBean.getUserId());
        shareBean.setWorkId("" + workBean.getWorkId());
        // byMe tells the dialog whether the viewer is the author; the work type is passed as "1".
        CommonDialogUtil.getInstance().showMoreDialog(WorkDetailActivity.this, workId, "1", byMe, shareBean);
    }

    private void initTitle() {
        binding.icStar.setImageResource(workBean.getIsCollect() == 1 ? R.mipmap.ic_stars : R.mipmap.ic_star_un);
        binding.topTitle.setText(workBean.getTitle());
    }

    /**
     * Enters reply mode for one comment row: stores the target IDs and row index, shows "回复 " plus
     * the nickname as the hint, and opens the keyboard, whose show callback then expands the
     * input.
     */
    public void showReply(long replyWorkId, long replyId, long mainCommonId, long replyUserId, String nickName, int position) {
        this.replyWorkId = replyWorkId;
        this.replyId = replyId;
        this.mainCommonId = mainCommonId;
        this.replyUserId = replyUserId;
        this.position = position;
        isReply = true;
        binding.hintInput.setHint("回复 " + nickName);
        KeyboardUtil.showKeyboard(binding.hintInput);
    }

    /**
     * Animates the view to the given translation in 250 ms with a light overshoot (tension 0.2).
     */
    private void translationY(View view, int bottomHeight) {
        view.animate().translationY(bottomHeight).setInterpolator(new OvershootInterpolator(0.2f)).setDuration(250).start();
    }

    /**
     * True between showReply and the next keyboard hide; decides which request the send button
     * makes.
     */
    boolean isReply = false;

    /**
     * Asks for the next page of replies for one comment; the result comes to the reply-page
     * observer in initData.
     */
    public void requestForReply(int likeNumber, long lastCommonId, long mainCommentId) {
        viewModel.replyPage(lastCommonId, mainCommentId, likeNumber);
    }

    @Override
    protected void onDestroy() {
        try {
            // Integer division drops the remainder, so 95400 ms is reported as "95".
            long time = System.currentTimeMillis() - startTime;
            Map map = new HashMap();
            map.put("EventDuration", time / 1000 + "");
            map.put("workId", workId + "");
            String prey = getIntent().getStringExtra("prey");
            // The page path is the "prey" extra when the caller gave one, otherwise
            // MobUtil.getPrey().
            map.put("PagePath", TextUtils.isEmpty(prey) ? MobUtil.getPrey() : prey);
            MobUtil.mob("App_Artwork_Show", map);
            EventBus.getDefault().unregister(this);
            InputActivityProxyManager.getInstance().clearProxy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Audio is released on pause, and adapter.isStopTime is set, until onResume clears it.
        MediaManager.release();
        adapter.isStopTime = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 300 ms after resuming, the timer flag is cleared and the playback state reset, and all
        // rows are rebound.
        new Handler().postDelayed(() -> {
            adapter.isStopTime = false;
            adapter.index = -2;
            adapter.lastPlay = -1;
            adapter.notifyDataSetChanged();
        }, 300);
    }

    @Override
    public void onBackPressed() {
        if (binding.bigImage == null) {
            super.onBackPressed();
            return;
        }
        // The image viewer handles back first; when it does, only the overlay is hidden and the
        // page stays open.
        if (!binding.bigImage.handleBackPressed()) {
            super.onBackPressed();
        } else {
            binding.layoutBig.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey event) {
        if (isFinishing()) return;
        // onHomeDeleteChangeKey with isAdd true closes this page. With false, the work whose ID
        // matches is removed from the recommendation list.
        if (event.getKey() == EventStaticKey.onHomeDeleteChangeKey) if (event.isAdd()) {
            finish();
        } else {
            //删除作品 判断在不在此列表
            for (int i = 0; i < adapter.getWorkBeanList().size(); i++) {
                // IDs are compared as strings, so a long work ID matches the event's ID value in
                // whatever type it has.
                if (("" + adapter.getWorkBeanList().get(i).getWorkId()).equals("" + event.getIdsValue())) {
                    //找到此条作品 删除
                    adapter.getWorkBeanList().remove(i);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if (event.getKey() == EventStaticKey.onHomeCollectChangeKey) {
            // An event that matches the current collect state is ignored; otherwise the state and
            // star icon are updated, including after a collect made through the chooser.
            if ((event.isAdd() ? 1 : 0) == workBean.getIsCollect()) return;
            workBean.setIsCollect(event.isAdd() ? 1 : 0);
            binding.icStar.setImageResource(workBean.getIsCollect() == 1 ? R.mipmap.ic_stars : R.mipmap.ic_star_un);
        }
    }

    /**
     * Loads the URL as a bitmap with Glide while a progress dialog is shown. Both success and
     * failure dismiss the dialog.
     */
    private void loadImage(String url, boolean isSave) {
        if (!CheckUpdateUtil.isNetWorkAvailable(WorkDetailActivity.this)) {
            ToastUtil.showToastLong(this, "网络连接失败\n请重试");
            return;
        }
        showDialog();
        GlideApp.with(WorkDetailActivity.this)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        dismissDialog();
                        if (isSave) {
                            // A success toast is shown only when saveViewPic returns a non-empty
                            // path.
                            String urlRes = BitmapUtil.saveViewPic(WorkDetailActivity.this, resource);
                            if (!TextUtils.isEmpty(urlRes)) {
                                ToastUtil.showToastLong(WorkDetailActivity.this, "保存成功");
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        dismissDialog();
                    }
                });
    }

    /**
     * Shows the like guide overlay with its image placed relative to the content header.
     */
    public void showGuide() {
        // The empty listener makes the overlay clickable, so taps do not reach the list below;
        // only the confirm button closes it.
        binding.layoutGuide.setOnClickListener(v -> {

        });
        Log.e("RENJIE", (height / 2d) + "===");
        // Top margin is height / 2 + 114 dp + titleHeight; for example, 600 / 2 + 342 px (114 dp
        // at 3x) + 0 gives 642 px.
        float translationY = (float) ((height / 2d) + DisplayUtil.dp2px(114) + titleHeight);
        // The margin is capped at half the screen height; on a 2000 px screen, anything above 1000
        // becomes 1000.
        if (DisplayUtil.getScreenHeight(this) / 2d < translationY) {
            translationY = (float) (DisplayUtil.getScreenHeight(this) / 2d);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.image.getLayoutParams();
        params.setMargins(0, (int) translationY, 0, 0);
        binding.image.setLayoutParams(params);
        binding.layoutGuide.setVisibility(View.VISIBLE);
        binding.confirm.setOnClickListener(v -> {
            binding.layoutGuide.setVisibility(View.GONE);
        });
    }
}
