/*
 * Shows one answer with its comment thread and lets the user comment, reply, like, follow the
 * author, report and share. Loading starts in doBusiness, and each LiveData observer registered in
 * initData rebuilds part of the adapter's list of typed AnswerBean rows. The answer rows come
 * first, with the HTML body split off the main thread into image and text rows. Comment pages are
 * appended after them, ending in a type-25 row. The keyboard listener, showReply and commentAdd
 * share the isReply and reply-id fields, so a send goes out as a reply only after showReply and
 * before the keyboard hides.
 */
package com.quanonor.app.ui.ask;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.CommentBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.PraiseStatusBean;
import com.quanonor.app.bean.ReplyBean;
import com.quanonor.app.bean.ReplyBeanBase;
import com.quanonor.app.bean.ShareBean;
import com.quanonor.app.bean.request.ReqCommentReply;
import com.quanonor.app.databinding.ActivityAnswerDetailBinding;
import com.quanonor.app.ui.ask.adapter.AnserDetailAdapter;
import com.quanonor.app.ui.ask.bean.AnswerBean;
import com.quanonor.app.ui.ask.bean.AnswerDetailBean;
import com.quanonor.app.ui.ask.bean.QuestionListBean;
import com.quanonor.app.ui.ask.viewmodel.AnswerDetailViewModel;
import com.quanonor.app.ui.course.model.CourseVideoModel;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.model.HomeModel;
import com.quanonor.app.ui.me.UserDetailActivity;
import com.quanonor.app.util.CommonDialogUtil;
import com.quanonor.app.util.LengthFilter;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.util.StringUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hb.hblib.SDKApplication;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.SoftKeyBoardListener;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.WrapContentLinearLayoutManager;
import com.lzy.imagepicker.big.ImageWatcher;
import com.lzy.imagepicker.ui.GlideSimpleLoader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 问答详情
 */
public class AnswerDetailActivity extends BaseActivity<AnswerDetailViewModel, ActivityAnswerDetailBinding> implements View.OnClickListener {

    /**
     * Holds every row of the screen. Observers and click handlers find rows by their getType()
     * value, so the order and types of its items are what the scroll listener and the insert and
     * remove loops depend on.
     */
    AnserDetailAdapter anserDetailAdapter;
    /**
     * Kept as a field because the scroll listener reads first and last visible positions from it,
     * and scroolBottom scrolls through it with an offset.
     */
    WrapContentLinearLayoutManager linearLayoutManager;
    /**
     * Stays null until the first detail response arrives. Handlers that read it before then return
     * early or fail inside a try block.
     */
    private AnswerDetailBean answerDetailBean;
    /**
     * Set from the launch intent, then replaced by the answer's first image once details load;
     * moreclick attaches it to the share data only when it is non-empty.
     */
    private String shareImgUrl;


    /**
     * Current vertical shift of the input bar: minus the keyboard height plus 2 while the keyboard
     * is up, and 0 after it hides.
     */
    int bottomHeight = 0;
    /**
     * Read once from the intent; scroolBottom clears it after its first run so later comment pages
     * don't scroll the list again.
     */
    boolean isNeedScrool = false;
    private static final String EXTRA_ID = "extra_id";
    private static final String EXTRA_IMG_URL = "extra_img_url";
    private static final String EXTRA_NEEDSCROOL = "extra_needscroo";

    /**
     * -1 means no answer id was passed, and doBusiness then loads nothing.
     */
    private int id = -1;

    /**
     * Launch variant that passes a share image and leaves the scroll-to-comments flag at its
     * default of false.
     */
    public static void startAnswerDetailActivity(Context context, int id, String imgurl) {
        Intent intent = new Intent(context, AnswerDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_IMG_URL, imgurl);
        context.startActivity(intent);
    }


    /**
     * Launch variant that can ask the screen to jump to the comment area once comments arrive; no
     * image URL is passed, so shareImgUrl stays null until the details load.
     */
    public static void startAnswerDetailActivity(Context context, int id, boolean isNeedScrool) {
        Intent intent = new Intent(context, AnswerDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_NEEDSCROOL, isNeedScrool);
        context.startActivity(intent);
    }




    @Override
    protected int bindLayout() {
        return R.layout.activity_answer_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets up a transparent status bar with light icons before the views are wired, so content
        // draws under the bar.
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .statusBarDarkFont(false)   //状态栏浅色字体图标
                .init();
        initRycylerView();
        initListener();
        initSmartRefresh();
        // Registers for onEventMainThread; onDestroy unregisters, so the two must stay paired.
        EventBus.getDefault().register(this);
        // Start of the visit; onDestroy reports the elapsed seconds.
        startTime = System.currentTimeMillis();
        binding.hintInput.setFilters(new InputFilter[]{new LengthFilter(500)});

        new CourseVideoModel().getShareUrl();
    }

    private void initSmartRefresh() {
        // Pull-to-refresh does not reload: it gives a 50 ms vibration and closes the screen.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(50);
            finish();
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load-more asks the view model for the next comment page of this answer. The
                // comments observer appends the results and decides whether more can load.
                viewModel.loadComment(id);
            }


        });
    }

    private void initListener() {
        binding.back.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        // Tapping the dim layer shown while the keyboard is up hides the keyboard, which in turn
        // runs keyBoardHide.
        binding.layoutFrame.setOnClickListener(v -> KeyboardUtil.hideKeyboard(binding.hintInput));
        binding.hintInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send is enabled only while the box holds at least one character. commentAdd
                // checks for empty text again, so a programmatic click on an empty box also does
                // nothing.
                if (s.length() > 0) {
                    binding.send.setEnabled(true);
                    binding.send.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    binding.send.setEnabled(false);
                    binding.send.setTextColor(Color.parseColor("#999999"));
                }
            }
        });

        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Positions come from the layout manager, so they refer to adapter rows; -1 is
                // returned when nothing is visible, which the range check further down guards
                // against.
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                if (answerDetailBean == null) {
                    return;
                }
                // The author bar appears only after the first row has scrolled past, and only if
                // the user neither follows the author nor is the author.
                if (firstVisibleItem > 0) {
                    if (answerDetailBean.getIsFollow() == 1 || LoginBiz.getInstance().getUserId() == answerDetailBean.getUserId()) {
                        binding.layoutHe.setVisibility(View.GONE);
                    } else {
                        binding.layoutHe.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.layoutHe.setVisibility(View.GONE);
                }
                // The question title in the top bar appears under the same condition, once the
                // first row is no longer the top visible item.
                if (firstVisibleItem > 0) {
                    binding.tvCenterTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.tvCenterTitle.setVisibility(View.GONE);
                }
                // The input bar shows while the last visible row is a comment row (23), the
                // type-24 row or the closing type-25 row, so it appears once the reader reaches
                // the comment area.
                if (lastVisibleItem >= 0 && lastVisibleItem < anserDetailAdapter.getData().size()) {
                    if (anserDetailAdapter.getData().get(lastVisibleItem).getType() == 25 || anserDetailAdapter.getData().get(lastVisibleItem).getType() == 24 || anserDetailAdapter.getData().get(lastVisibleItem).getType() == 23) {
                        binding.layoutPut.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutPut.setVisibility(View.GONE);
                    }
                }
            }
        });

        binding.send.setOnClickListener(this);
    }


    private void initRycylerView() {
        anserDetailAdapter = new AnserDetailAdapter();
        anserDetailAdapter.setAnswerAdapterDelegateClick(new AnserDetailAdapter.AnswerAdapterDelegateClick() {
            @Override
            public void reportClick(AnswerBean answerBean, int id) {
                // The callback's own arguments are not used; the report is filed against the
                // loaded answer's id with type code "4".
                CommonDialogUtil.getInstance().showReportDialog(AnswerDetailActivity.this, answerDetailBean.getId(), "4");
            }

            @Override
            public void praiseClick(AnswerBean answerBean, int positon) {
                // The current like state on the row's detail bean picks like or unlike. The
                // request uses this screen's answer id plus the row position, and failures come
                // back through praiseStatusBeanMutableLiveData.
                if (answerBean.getAnswerDetailBean().getIsLike() == 0) {
                    MobUtil.zanMob(answerBean.getAnswerDetailBean().getId() + "", answerBean.getAnswerDetailBean().getQuestionId() + "", "详情页");
                    viewModel.priseAnswer(id, positon);

                } else {
                    viewModel.cancelPriseAnswer(id, positon);
                }
            }

            @Override
            public void onClickDel(int position) {
                if (anserDetailAdapter == null) return;
                // When the guard passes, the row at position is removed, and the rest of the list
                // is scanned for any remaining type-23 comment row.
                if (!(position > 0 && position >= anserDetailAdapter.getData().size())) {
                    anserDetailAdapter.getData().remove(position);
                    boolean isNoComment = false;
                    for (int i = 0; i < anserDetailAdapter.getData().size(); i++) {
                        if (anserDetailAdapter.getData().get(i).getType() == 23) {
                            isNoComment = true;
                            break;
                        }

                    }

                    // With no comment rows left, the paging cursor is reset to 0 and any closing
                    // type-25 row is dropped. Then the type-24 row and a type-25 row flagged false
                    // are appended, the same tail the comments observer builds for an empty first
                    // page.
                    if (!isNoComment) {
                        viewModel.setCurrentCommentId(0);
                        for (int i = anserDetailAdapter.getData().size() - 1; i >= 0; i--) {
                            if (anserDetailAdapter.getData().get(i).getType() == 25) {
                                anserDetailAdapter.getData().remove(i);
                            }
                        }
                        anserDetailAdapter.add(new AnswerBean(24));
                        anserDetailAdapter.add(new AnswerBean(25, false));
                    }
                    anserDetailAdapter.notifyDataSetChanged();
                    // Tells other screens a comment was deleted; this screen's own handler returns
                    // at once for this key.
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCommentDeleteChangeKey));
                }

            }

            @Override
            public void onClickImage(ImageView imageView, String imgUrl) {
                // The viewer gets a one-image list, with the tapped view registered at index 0 as
                // the image it zooms from.
                List<Uri> imageList = new ArrayList<>();
                Uri uri = Uri.parse(imgUrl);
                imageList.add(uri);
                SparseArray<ImageView> origins = new SparseArray<>();
                origins.append(0, imageView);
                binding.layoutBig.setVisibility(View.VISIBLE);
                binding.bigImage.setLoader(new GlideSimpleLoader());
                binding.bigImage.setOnStateChangedListener(
                        new ImageWatcher.OnStateChangedListener() {
                            @Override
                            public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri accurateUri, float scale, int state) {
                            }

                            @Override
                            public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {
                                switch (state) {
                                    case ImageWatcher.STATE_ENTER_DISPLAYING:
                                        break;
                                    // When the viewer finishes hiding, the overlay is removed and
                                    // the list is redrawn.
                                    case ImageWatcher.STATE_EXIT_HIDING:
                                        binding.layoutBig.setVisibility(View.GONE);
                                        anserDetailAdapter.notifyDataSetChanged();
                                        break;
                                }
                            }
                        });
                binding.bigImage.show(imageView, origins, imageList);

            }
        });
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.rvList.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) binding.rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Removing the animator entirely, after turning off change animations, makes inserts,
        // removes and notifyItemChanged calls redraw without animation.
        binding.rvList.setItemAnimator(null);
        binding.rvList.setAdapter(anserDetailAdapter);
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button lets the viewer run its own exit first, then hides the overlay
                // at once.
                binding.bigImage.handleBackPressed();
                binding.layoutBig.setVisibility(View.GONE);
            }
        });
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The extras are read here instead of in initView, so id is set before doBusiness uses it.
        id = getIntent().getIntExtra(EXTRA_ID, -1);
        shareImgUrl = getIntent().getStringExtra(EXTRA_IMG_URL);
        isNeedScrool = getIntent().getBooleanExtra(EXTRA_NEEDSCROOL, false);
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.e("KEYBOARD", "height:" + height);
                // An external listener, if one has been registered with the manager, also gets
                // keyboard heights; onDestroy clears it.
                InputActivityProxy inputActivityProxy = InputActivityProxyManager.getInstance().getProxy();
                if (inputActivityProxy != null)
                    inputActivityProxy.onKeyBoardHeight(true, height);
                binding.layoutFrame.setVisibility(View.VISIBLE);
                binding.layoutPut.animate().alpha(1).setDuration(150).start();
                // Lifts the input bar by the keyboard height less 2 px; for example, a 780 px
                // keyboard gives a translation of -778.
                bottomHeight = -height + +2;
                translationY(binding.layoutPut, bottomHeight);
                // The box grows to four lines and 85 dp while typing; keyBoardHide shrinks it back
                // to one line and 40 dp.
                binding.hintInput.setMinLines(4);
                binding.hintInput.setHeight(DisplayUtil.dp2px(85));
                binding.send.setVisibility(View.VISIBLE);

            }

            @Override
            public void keyBoardHide(int height) {
                // Closing the keyboard always ends reply mode and restores the comment hint, so
                // the next send is a top-level comment unless showReply runs again.
                isReply = false;
                binding.hintInput.setHint("请输入评论...");
                InputActivityProxy inputActivityProxy = InputActivityProxyManager.getInstance().getProxy();
                if (inputActivityProxy != null)
                    inputActivityProxy.onKeyBoardHeight(false, height);
                binding.layoutFrame.setVisibility(View.GONE);
                binding.hintInput.setMinLines(1);
                binding.hintInput.setHeight(DisplayUtil.dp2px(40));
                // Moves the bar back to a translation of 1 px rather than 0.
                translationY(binding.layoutPut, 1);
                bottomHeight = 0;
                binding.send.setVisibility(View.GONE);
            }
        });


        viewModel.response.observe(this, new Observer<AnswerDetailBean>() {
            @Override
            public void onChanged(AnswerDetailBean answerDetailBean) {
                // A new detail response rebuilds the list from scratch: the two header rows first,
                // then the asynchronously parsed body rows and the type-26 row, and the comment
                // rows after the comment load that starts a few lines down.
                anserDetailAdapter.getData().clear();
                anserDetailAdapter.add(new AnswerBean(19, answerDetailBean));
                anserDetailAdapter.add(new AnswerBean(20, answerDetailBean));

                showDataSync(answerDetailBean);//解析数据
                // Must be assigned before setFollowInfo, which returns early while the field is
                // null.
                AnswerDetailActivity.this.answerDetailBean = answerDetailBean;
                setFollowInfo();
                shareImgUrl = answerDetailBean.getFirstImage();
                viewModel.loadComment(id);
                // The author sees neither the follow button nor the floating author bar on their
                // own answer.
                if (LoginBiz.getInstance().isLogin() && LoginBiz.getInstance().getUserId() == answerDetailBean.getUserId()) {
                    binding.follow.setVisibility(View.INVISIBLE);
                    binding.layoutHe.setVisibility(View.GONE);
                }
                binding.tvCenterTitle.setText(answerDetailBean.getQuestionTitle());
            }
        });

        viewModel.followStatus.observe(this, aBoolean -> {
            // Drives the follow button and author bar from the view model's follow result,
            // separate from the instant local toggle done in setFollowInfo's click handler.
            if (aBoolean) {
                binding.layoutHe.setVisibility(View.GONE);
                binding.follow.setTextColor(getResources().getColor(R.color.black_66));
                binding.follow.setText("已关注");
                binding.follow.setTextSize(12);
            } else {
                binding.layoutHe.setVisibility(View.VISIBLE);
                binding.follow.setTextColor(getResources().getColor(R.color.green_20));
                binding.follow.setText("关注");
                binding.follow.setTextSize(14);
            }
        });
        viewModel.commentBeanAdd.observe(this, commentBean -> {
            if (isFinishing()) return;
            if (commentBean == null) return;
            if (anserDetailAdapter == null) return;
            // Tells other screens a comment was added, then clears the input box.
            EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onAddComment));
            binding.hintInput.setText("");
            // Looks for the first existing comment row as the insert point.
            int index = 23;
            for (int i = 0; i < anserDetailAdapter.getData().size(); i++) {
                if (anserDetailAdapter.getData().get(i).getType() == 23) {
                    index = i;
                    break;
                }
            }
            // When paging has not started (cursor 0), any type-24 row is removed and its position
            // becomes the insert point, so the first comment replaces the type-24 row.
            for (int i = anserDetailAdapter.getData().size() - 1; i >= 0; i--) {
                if (viewModel.getCurrentCommentId() == 0 && anserDetailAdapter.getData().get(i).getType() == 24) {
                    anserDetailAdapter.remove(i);
                    index = i;
                }
            }
            // An index of 0 would put the comment above the answer header, so no insert happens
            // then.
            if (index > 0) {
                AnswerBean answerBean=new AnswerBean(23);
                answerBean.setCommentBean(commentBean);
                anserDetailAdapter.add(index,answerBean);
                anserDetailAdapter.notifyDataSetChanged();
            }
        });
        viewModel.comments.observe(this, new Observer<List<CommentBean>>() {
            @Override
            public void onChanged(List<CommentBean> commentBeans) {
                // An empty first page (cursor 0) clears all comment rows and ends the list with
                // the type-24 row and a type-25 row flagged false; load-more is turned off.
                if ((commentBeans == null || commentBeans.size() <= 0) && viewModel.getCurrentCommentId() == 0) {
                    for (int i = anserDetailAdapter.getData().size() - 1; i >= 0; i--) {
                        if (anserDetailAdapter.getData().get(i).getType() == 23) {
                            anserDetailAdapter.remove(i);
                        }
                    }

                    anserDetailAdapter.add(new AnswerBean(24));
                    binding.smartRefreshLayout.setNoMoreData(true);
                    anserDetailAdapter.add(new AnswerBean(25, false));
                    anserDetailAdapter.notifyDataSetChanged();
                    scroolBottom(commentBeans);
                    return;
                }
                if (commentBeans != null) {

                    // Walking backwards keeps the indices of rows not yet visited valid while rows
                    // are removed.
                    for (int i = anserDetailAdapter.getData().size() - 1; i >= 0; i--) {
                        // On a later page (cursor non-zero) only the closing type-25 row is
                        // dropped, so new comments append below the ones already shown. On the
                        // first page all type-23, 24 and 25 rows are cleared first.
                        if (viewModel.getCurrentCommentId() != 0) {
                            if (anserDetailAdapter.getData().get(i).getType() == 25) {
                                anserDetailAdapter.remove(i);
                            }
                        } else {
                            if (anserDetailAdapter.getData().get(i).getType() == 23 || anserDetailAdapter.getData().get(i).getType() == 24 || anserDetailAdapter.getData().get(i).getType() == 25) {
                                anserDetailAdapter.remove(i);
                            }
                        }
                    }

                    for (int i = 0; i < commentBeans.size(); i++) {
                        AnswerBean bean=  new AnswerBean(23);
                        bean.setCommentBean(commentBeans.get(i));
                        anserDetailAdapter.add(bean);
                    }
                    // A short page ends paging: with a page size of 10, a page of 4 comments turns
                    // off load-more and closes the list with a type-25 row flagged true, while a
                    // full page of 10 keeps load-more on and closes with a row flagged false.
                    if (commentBeans.size() < viewModel.getPageSize()) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        anserDetailAdapter.add(new AnswerBean(25, true));
                    } else {
                        binding.smartRefreshLayout.finishLoadMore();
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                        anserDetailAdapter.add(new AnswerBean(25, false));

                    }
                    anserDetailAdapter.notifyDataSetChanged();
                    scroolBottom(commentBeans);
                }
            }
        });
        viewModel.apiErrorMsg.observe(this, error -> {
            // Any API error hides the keyboard before the message is shown as a long toast.
            KeyboardUtils.hideSoftInput(this);
            ToastUtil.showToastLong(SDKApplication.getInstance().getApplicationContext(), error);
        });
        viewModel.replyBeans.observe(this, new Observer<ReplyBeanBase>() {
            @Override
            public void onChanged(ReplyBeanBase replyBeanBase) {
                if (replyBeanBase != null && replyBeanBase.getReplyBeans() != null && !replyBeanBase.getReplyBeans().isEmpty()) {
                    List<ReplyBean> list = new ArrayList<>();
                    // When the cursor is non-zero, the new replies are appended after those
                    // already stored on the comment at the given position; otherwise they start a
                    // new list.
                    if (viewModel.getCurrentCommentId() != 0) {
                        list = anserDetailAdapter.getData().get(replyBeanBase.getPosition()).getCommentBean().getReplyBeans();
                        if (list == null || list.isEmpty()) {
                            list = new ArrayList<>();
                        }
                    }
                    list.addAll(replyBeanBase.getReplyBeans());
                    if (list.size() > 0) {
                        // The last reply's common id is stored on the comment as its own cursor,
                        // for fetching its next reply page.
                        anserDetailAdapter.getData().get(replyBeanBase.getPosition()).getCommentBean().setCurrentCommentId(list.get(list.size() - 1).getCommonId());
                        anserDetailAdapter.getData().get(replyBeanBase.getPosition()).getCommentBean().setReplyBeans(list);
                        anserDetailAdapter.notifyItemChanged(replyBeanBase.getPosition());
                    }
                    requestForReply();
                }
            }
        });
        viewModel.replyBeanAdd.observe(this, new Observer<ReplyBean>() {
            @Override
            public void onChanged(ReplyBean replyBean) {
                if (isFinishing()) return;
                if (replyBean == null) return;
                if (anserDetailAdapter == null) return;
                binding.hintInput.setText("");
                // The target comment comes from the position field set by showReply, so a reply
                // must follow a showReply call for the same row.
                CommentBean commentBean = anserDetailAdapter.getData().get(position).getCommentBean();
                if (commentBean == null) return;
                List<ReplyBean> list = new ArrayList<>();
                if (commentBean.getReplyBeans() != null && commentBean.getReplyBeans().size() > 0)
                    list = commentBean.getReplyBeans();
                // The new reply goes at the end of the comment's reply list; the reply count goes
                // up by one and the replies are shown expanded.
                list.add(replyBean);
                commentBean.setReplyBeans(list);
                commentBean.setReplyNumber(commentBean.getReplyNumber() + 1);
                commentBean.setShow(true);
                anserDetailAdapter.notifyItemChanged(position);
                requestForReply();
            }
        });

        viewModel.praiseStatusBeanMutableLiveData.observe(this, new Observer<PraiseStatusBean>() {
            @Override
            public void onChanged(PraiseStatusBean praiseStatusBean) {
                // Only failed like or unlike calls are shown, as a toast with the server's
                // message.
                if (!praiseStatusBean.isSuccess()) {
                    ToastUtil.showToastLong(SDKApplication.getInstance().getApplicationContext(), praiseStatusBean.getMsg());
                }
            }
        });


    }

    @Override
    protected void doBusiness() {
        // Without an id from the intent nothing is requested, and the screen stays empty.
        if (id != -1) {
            viewModel.loadDetailData(id);
        }
    }



    private void showDataSync(AnswerDetailBean answerDetailBean) {
        String html = answerDetailBean.getAnswerContent();
        // Splitting the HTML runs on an io thread, and rows are added on the main thread in the
        // order the chunks are emitted.
        Observable.create((ObservableOnSubscribe<String>) emitter -> showEditData(emitter, html)).subscribeOn(Schedulers.io())//生产事件在io
                .observeOn(AndroidSchedulers.mainThread())//消费事件在UI线程
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can stop the parse if the screen closes first.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(String text) {
                        try {
                            // A chunk counts as an image when it contains both "<img" and "src=".
                            // Its source URL becomes a type-21 row, and every other chunk becomes
                            // a type-22 text row.
                            if (text.contains("<img") && text.contains("src=")) {
                                String imagePath = StringUtils.getImgSrc(text);
                                anserDetailAdapter.add(new AnswerBean(21, imagePath,null));
                            } else {
                                anserDetailAdapter.add(new AnswerBean(22, null,text));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("解析错误：图片不存在或已损坏");
                    }

                    @Override
                    public void onComplete() {
                        // The type-26 row is added only after every body chunk, and
                        // onEventMainThread later searches for it to refresh the like count. When
                        // parsing fails, onError shows a toast and this row is not added.
                        anserDetailAdapter.add(new AnswerBean(26, answerDetailBean));
                    }
                });
    }


    private void showEditData(ObservableEmitter<String> emitter, String html) {
        try {
            // A failure while cutting the HTML is sent to onError instead of being thrown into the
            // stream.
            List<String> textList = StringUtils.cutStringByImgTag(html);
            for (int i = 0; i < textList.size(); i++) {
                String text = textList.get(i);
                emitter.onNext(text);
            }
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }

    }


    public void requestForReply() {

    }

    /**
     * Asks the view model for a page of replies to one comment; the result arrives in the
     * replyBeans observer.
     */
    public void requestForReply(int type, long workId, long commentId) {
        viewModel.replyPage(workId, commentId, type);
    }

    @Override
    public void onBackPressed() {
        if (binding.bigImage == null) {
            super.onBackPressed();
            return;
        }
        // The image viewer gets the back press first; if it consumes it, only the overlay is
        // hidden and the screen stays open.
        if (!binding.bigImage.handleBackPressed()) {
            super.onBackPressed();
        } else {
            binding.layoutBig.setVisibility(View.GONE);
        }
    }

    /**
     * Reply target ids set by showReply and read by commentAdd while isReply is true.
     */
    private long replyWorkId;
    private long replyId, mainCommonId, replyUserId;
    private boolean isReply = false;

    /**
     * Row of the comment being replied to; the replyBeanAdd observer updates this row.
     */
    private int position;

    /**
     * Enters reply mode: stores the target ids and row, sets the hint to the reply target's name
     * and opens the keyboard. The keyboard listener's keyBoardHide undoes reply mode.
     */
    public void showReply(long replyWordId, long replyId, long mainCommonId, long replyUserId, String name, int position) {
        replyWorkId = replyWordId;
        this.replyId = replyId;
        this.mainCommonId = mainCommonId;
        this.replyUserId = replyUserId;
        this.position = position;
        isReply = true;
        binding.hintInput.setHint("回复 " + name);
        KeyboardUtil.showKeyboard(binding.hintInput);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.send:
                commentAdd();
                break;
            case R.id.iv_more:
                moreclick();
                break;
        }
    }

    /**
     * 设置关注信息
     */
    private void setFollowInfo() {
        // Does nothing until details are loaded; this also protects refreshFollowState, which
        // reads the bean without a null check.
        if (answerDetailBean == null) return;
        ImageLoader.getInstance().displayImageCircleCrop(this, answerDetailBean.getAvatar(), R.mipmap.user_default, R.mipmap.user_default, binding.imgHead);
        binding.name.setText(answerDetailBean.getNickName());
        boolean isMe = LoginBiz.getInstance().getUserId() == answerDetailBean.getUserId();
        // Hides the follow button for the author's own answer.
        binding.follow.setVisibility(isMe ? View.GONE : View.VISIBLE);
        refreshFollowState(answerDetailBean.getIsFollow());
        binding.follow.setOnClickListener(v -> {
            if (!LoginBiz.getInstance().isLogin()) {
                LoginPreActivity.openActivity(AnswerDetailActivity.this);
                return;
            }
            try {

                // The follow toggle is applied locally first, both to this bean and to the detail
                // bean of adapter row 1 (the type-20 header row), before the request is sent. An
                // exception, such as a list with fewer than two rows, is caught and printed.
                if (answerDetailBean.getIsFollow() == 0) {
                    answerDetailBean.setIsFollow(1);
                    anserDetailAdapter.getData().get(1).getAnswerDetailBean().setIsFollow(1);
                    refreshFollowState(1);
                    anserDetailAdapter.notifyItemChanged(1);
                    MobUtil.followMob(answerDetailBean.getUserId() + "", answerDetailBean.getId() + "", answerDetailBean.getQuestionTitle(), "问答", "内容详情页");
                    new HomeModel().follow(answerDetailBean.getUserId() + "");
                } else {
                    answerDetailBean.setIsFollow(0);
                    anserDetailAdapter.getData().get(1).getAnswerDetailBean().setIsFollow(0);
                    refreshFollowState(0);
                    anserDetailAdapter.notifyItemChanged(1);
                    new HomeModel().cancelFollow(answerDetailBean.getUserId() + "");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        // Avatar taps need a login, and are ignored on the author's own answer.
        binding.imgHead.setOnClickListener(v -> {
            if (answerDetailBean == null) return;
            if (!LoginBiz.getInstance().isLogin()) {
                LoginPreActivity.openActivity(AnswerDetailActivity.this);
                return;
            }
            if (LoginBiz.getInstance().getUserId() == answerDetailBean.getUserId()) {
                return;
            }
            UserDetailActivity.openActivity(AnswerDetailActivity.this, answerDetailBean.getUserId() + "");
        });
    }

    private void commentAdd() {
        String comment = binding.hintInput.getText().toString();
        // Blank input sends nothing; the keyboard is hidden before the request, which also ends
        // reply mode via keyBoardHide.
        if (TextUtils.isEmpty(comment)) return;
        KeyboardUtils.hideSoftInput(this);
        if (isReply) {
            ReqCommentReply reqCommentReply = new ReqCommentReply();
            reqCommentReply.setAnswerId(id);
            reqCommentReply.setContent(comment);
            // The stored long ids are narrowed to int for the request.
            reqCommentReply.setMainCommonId((int) mainCommonId);
            reqCommentReply.setReplyId((int) replyId);
            reqCommentReply.setReplyUserId((int) replyUserId);
            viewModel.addCommentReply(reqCommentReply);
        } else {
            // The comment request is sent even if details have not loaded; only the analytics
            // event needs the bean.
            viewModel.addComment(id, comment);
            if (answerDetailBean == null) return;
            MobUtil.CommentSendMob(id + "", answerDetailBean.getQuestionTitle(), "回答");
        }
    }

    private void moreclick() {

        if (answerDetailBean == null) {
            return;
        }
        boolean isme = LoginBiz.getInstance().getUserId() == answerDetailBean.getUserId();
        ShareBean shareBean = new ShareBean();
        shareBean.setTitle("厚薄Alight-艺术家社区");
        if (!TextUtils.isEmpty(answerDetailBean.getQuestionTitle())) {
            // Titles over 10 characters are cut; a 15-character title becomes its first 10
            // characters plus "...".
            if (answerDetailBean.getQuestionTitle().length() > 10) {
                shareBean.setTitle(answerDetailBean.getQuestionTitle().substring(0, 10) + "...");
            } else {
                shareBean.setTitle(answerDetailBean.getQuestionTitle());
            }
        }
        String desc = "";
        if (!TextUtils.isEmpty(answerDetailBean.getAnswerContent())) {
            // The img tags are removed from the body so only text goes into the share description
            // and content.
            Pattern p = Pattern.compile("<img.*?src=\\\"(.*?)\\\".*?>");
            Matcher m = p.matcher(answerDetailBean.getAnswerContent());
            String content = m.replaceAll("");
            // The description keeps up to 22 characters and the content up to 10, each with "..."
            // when cut; a 30-character body gives 22 plus "..." and 10 plus "..." respectively.
            if (content.length() > 22) {
                desc = "\n" + content.substring(0, 22) + "...";
            } else {
                desc = "\n" + content;
            }
            if (content.length() > 10) {
                shareBean.setContent(content.substring(0, 10) + "...");
            } else {
                shareBean.setContent(content);
            }
        }
        // All line breaks are removed, including those inside the body text, and one is added back
        // only when text remains, so the author line sits on its own line.
        desc = desc.replaceAll("\n", "");
        if (!TextUtils.isEmpty(desc)) {
            desc = desc + "\n";
        }
        if (!TextUtils.isEmpty(answerDetailBean.getNickName())) {
            desc = desc + "作者:" + answerDetailBean.getNickName();
        }

        shareBean.setDesc(desc);
        if (!TextUtils.isEmpty(shareImgUrl)) {
            shareBean.setImageUrl(shareImgUrl);
        }
        shareBean.setType(3);
        shareBean.setUrl(HBApplication.shareUrl + "/answerDetail?answerId=" + answerDetailBean.getId());
        shareBean.setNickName(answerDetailBean.getNickName());
        shareBean.setCopyString(answerDetailBean.getNickName() + " " + "在「厚薄Alight」回答了一个关于" + answerDetailBean.getTheme() + "主题的问题,快来看看吧！");

        // The type code "4" and an isme flag are passed to the dialog; the edit callback opens the
        // answer editor with this answer's theme, bean and a question bean built from its id and
        // title.
        CommonDialogUtil.getInstance().showAnswerMoreDialog(this, answerDetailBean.getId(), "4", isme, shareBean, new CommonDialogUtil.AnswerEditClick() {
            @Override
            public void onClick() {
                QuestionListBean.RecordsBean.QuestionsBean questionsBean = new QuestionListBean.RecordsBean.QuestionsBean();
                questionsBean.setId(answerDetailBean.getId());
                questionsBean.setMainTitle(answerDetailBean.getQuestionTitle());
                AnswerAddActivity.startQuestionListActivity(AnswerDetailActivity.this, answerDetailBean.getTheme(), answerDetailBean, questionsBean);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey event) {
        // Events after the screen starts finishing are ignored, and any exception inside, such as
        // a null answerDetailBean, is caught and printed.
        if (isFinishing()) return;
        try {

            if (event.getKey() == EventStaticKey.onCommentDeleteChangeKey) {
                return;
            }
            if (event.getKey() == EventStaticKey.onAnswerChangeKey) {
                // An answer change resets comment paging and reloads everything; the detail
                // observer then clears the list and fetches the first comment page.
                viewModel.setCurrentCommentId(0);
                viewModel.loadDetailData(id);
            }

            if (event.getKey() == EventStaticKey.onAnswerPraise) {
                // The like count sits on the type-26 row; if that row is missing, position 0 is
                // refreshed instead.
                int pos = 0;
                for (int i = 0; i < anserDetailAdapter.getData().size(); i++) {
                    if (anserDetailAdapter.getData().get(i).getType() == 26) {
                        pos = i;
                        break;
                    }
                }
                // Ids are compared as strings, so events for other answers are ignored.
                if (!(answerDetailBean.getId() + "").equals(event.getIdsValue() + "")) {
                    return;
                }
                // Events that would not change the state are skipped, so a repeated event cannot
                // count twice.
                if (event.isAdd() && answerDetailBean.getIsLike() == 1) {
                    return;
                }
                if (!event.isAdd() && answerDetailBean.getIsLike() != 1) {
                    return;
                }
                answerDetailBean.setIsLike(event.isAdd() ? 1 : 0);
                int likeNum = answerDetailBean.getLikeNumber();
                likeNum = likeNum + (event.isAdd() ? 1 : -1);
                // The count is clamped at 0; removing a like from a count of 0 gives -1, which is
                // stored as 0.
                answerDetailBean.setLikeNumber(Math.max(likeNum, 0));
                anserDetailAdapter.notifyItemChanged(pos);
            }
            if (event.getKey() == EventStaticKey.onAnswerCancelPraise) {
                int pos = 0;
                for (int i = 0; i < anserDetailAdapter.getData().size(); i++) {
                    if (anserDetailAdapter.getData().get(i).getType() == 26) {
                        pos = i;
                        break;
                    }
                }
                if (!(answerDetailBean.getId() + "").equals(event.getIdsValue() + "")) {
                    return;
                }
                // The mirror of the block above with isAdd inverted: isAdd true clears the like
                // and lowers the count, false sets it and raises the count.
                if (event.isAdd() && answerDetailBean.getIsLike() == 0) {
                    return;
                }
                if (!event.isAdd() && answerDetailBean.getIsLike() != 0) {
                    return;
                }
                answerDetailBean.setIsLike(event.isAdd() ? 0 : 1);
                int likeNum = answerDetailBean.getLikeNumber();
                likeNum = likeNum + (!event.isAdd() ? 1 : -1);
                answerDetailBean.setLikeNumber(Math.max(likeNum, 0));
                anserDetailAdapter.notifyItemChanged(pos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //刷新关注状态
    public void refreshFollowState(int follem) {
        // Writes the flag into the bean before styling. The author bar is only ever hidden here,
        // never shown.
        answerDetailBean.setIsFollow(follem);
        if (follem == 1) {
            binding.layoutHe.setVisibility(View.GONE);
        }
        if (LoginBiz.getInstance().getUserId() == answerDetailBean.getUserId()) {
            binding.layoutHe.setVisibility(View.GONE);
        }
        binding.follow.setTextSize(this.answerDetailBean.getIsFollow() == 1 ? 12 : 14);
        binding.follow.setText(this.answerDetailBean.getIsFollow() == 1 ? "已关注" : "关注");
        binding.follow.setTextColor(Color.parseColor(this.answerDetailBean.getIsFollow() == 1 ? "#FFFFFF" : "#4A97E7"));
    }

    /**
     * Subscription of the HTML parse; disposed in onDestroy if still running.
     */
    Disposable mDisposable;
    private long startTime;

    @Override
    protected void onDestroy() {
        // Duration is sent in whole seconds; 65,400 ms is reported as "65".
        long endTime = System.currentTimeMillis();
        long time = endTime - startTime;
        Map<String, String> map = new HashMap<>();
        map.put("EventDuration", time / 1000 + "");
        if (answerDetailBean != null)
            map.put("PageName", answerDetailBean.getQuestionTitle() + "");
        map.put("PagePath", MobUtil.getPrey());
        MobUtil.mob("App_Answer_Show", map);
        // Paired with the register call in initView.
        EventBus.getDefault().unregister(this);
        InputActivityProxyManager.getInstance().clearProxy();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Holder-idiom singleton for one optional keyboard listener shared across instances of this
     * screen; it is read in the keyboard callbacks and cleared in onDestroy.
     */
    private static class InputActivityProxyManager {

        static class InstanceHolder {
            /**
             * The nested holder class is loaded on the first getInstance call, so the manager is
             * created lazily and only once.
             */
            final static InputActivityProxyManager instance = new InputActivityProxyManager();
        }

        public static InputActivityProxyManager getInstance() {
            return InstanceHolder.instance;
        }

        private InputActivityProxy inputActivityProxy;

        public void setProxy(InputActivityProxy proxy) {
            inputActivityProxy = proxy;
        }

        public InputActivityProxy getProxy() {
            return inputActivityProxy;
        }

        public void clearProxy() {
            inputActivityProxy = null;
        }

    }


    /**
     * Runs only for the first comment result after launch, and only when the intent asked for it.
     */
    private void scroolBottom(List<CommentBean> commentBeans) {
        if (isNeedScrool) {
            int pos = 0;
            // Scans backwards for the type-25 row, using the adapter's view type; position 0 is
            // used if none is found.
            for (int i = anserDetailAdapter.getData().size() - 1; i >= 0; i--) {
                if (anserDetailAdapter.getItemViewType(i) == 25) {
                    pos = i;
                    break;
                }
            }
            int finalPos = pos;
            // The 300 ms delay gives the list time to lay out the new rows; scrolling with offset
            // 0 puts the target row at the top.
            new Handler().postDelayed(() -> {
                binding.rvList.scrollToPosition(finalPos);
                ((WrapContentLinearLayoutManager) binding.rvList.getLayoutManager()).scrollToPositionWithOffset(finalPos, 0);
                // With no comments, the keyboard opens after another 300 ms so the user can write
                // the first one.
                if (commentBeans == null || commentBeans.size() <= 0) {
                    new Handler().postDelayed(() -> {
                        KeyboardUtil.showKeyboard(binding.hintInput);
                    }, 300);
                }
            }, 300);


            // Cleared right away, before the delayed scroll runs, so later comment pages do not
            // scroll again.
            isNeedScrool = false;
        }
    }

    /**
     * Optional listener notified on each keyboard show or hide with the height passed by
     * SoftKeyBoardListener.
     */
    public interface InputActivityProxy {
        //键盘弹起的回调
        //isShow为true  键盘处于弹起状态  isShow为false 键盘处于关闭状态
        //height 键盘的高度
        void onKeyBoardHeight(boolean isShow, int height);
    }

    private void translationY(View view, int b) {
        // Animates the vertical translation over 250 ms with a slight overshoot; b is an absolute
        // translation, not an offset.
        view.animate().translationY(b).setInterpolator(new OvershootInterpolator(0.2f)).setDuration(250l).start();
    }
}
