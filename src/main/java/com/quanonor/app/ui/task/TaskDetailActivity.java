/*
 * Shows one homework's notes as a paged list and gives the homework's owner an input bar for
 * posting text notes. A load starts in doBusiness, which sets page to 1 and asks for correction
 * tags; when the tags arrive, that page of notes is requested, and the note observer builds
 * header, empty, note and end rows in the adapter. Load-more raises page and sets loadMorePending,
 * so the error observer can step page back if the request fails. When an image URL is passed in,
 * scrollToPosition searches the loaded notes for it and keeps fetching pages until it finds the
 * image or no data is left. onDestroy passes viewing time and homework fields to MobUtil.mob.
 */
package com.quanonor.app.ui.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.Attachments;
import com.quanonor.app.bean.HomeWorkNote;
import com.quanonor.app.bean.HomeworkCorrectTags;
import com.quanonor.app.bean.TaskDetailData;
import com.quanonor.app.databinding.ActivityTaskDetailBinding;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.task.adapter.TaskDetailAdapter;
import com.quanonor.app.ui.task.model.PeriodModel;
import com.quanonor.app.util.LengthFilter;
import com.quanonor.app.util.MobUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.CommonUtil;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.SoftKeyBoardListener;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.LinearLayoutManagerWithSmoothScroller;
import com.hb.hblib.widget.bigimage.ImagePreview;
import com.hb.hblib.widget.bigimage.bean.ImageInfo;
import com.hb.hblib.widget.bigimage.view.listener.OnOriginProgressListener;
import com.hb.hblib.widget.dialog.LoadingDialog;
import com.hb.hblib.widget.dialog.TaskMultipleDialog;
import com.hb.hbupdate.CheckUpdateUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 作业详情
 */
public class TaskDetailActivity extends BaseActivity<PeriodModel, ActivityTaskDetailBinding> {



    /**
     * Used as the request size and as the test for more pages: a page that returns fewer than 20
     * notes ends paging.
     */
    int pagSize = 20;
    String parentId;
    String userId;
    LoadingDialog dialog;
    /**
     * Replaced by the first page's attachments; checkStatus hands this list to the view model.
     */
    List<Attachments> attachments = new ArrayList<>();
    /**
     * Set true when page 1 arrives and false once a page comes back empty or shorter than pagSize;
     * scrollToPosition keeps paging only while it is true.
     */
    boolean hasMoreData = true;
    TaskDetailAdapter adapter;
    /**
     * 1-based page index. doBusiness sets it to 1, load-more and scrollToPosition raise it, and
     * the error observer lowers it again when loadMorePending is set.
     */
    int page;
    /**
     * Marks a request whose page increment must be undone if it fails; any note response or error
     * clears it.
     */
    boolean loadMorePending = false;
    /**
     * Holds the negated keyboard height while the keyboard is shown and 0 while it is hidden.
     */
    int bottomHeight = 0;
    String periodName;
    /**
     * Cleared once the matching note is scrolled to, so later page loads do not scroll again.
     */
    String imageUrl;//跳转大图
    /**
     * Holds seconds: the focus check multiplies it by 1000 before comparing with
     * currentTimeMillis, and 0 skips the check.
     */
    Long homeworkDeadline = Long.valueOf(0);//作业截止日期
    /**
     * Stays "0" until the first note response supplies the real id.
     */
    String homeWorkId = "0";
    boolean isUpdate;
    String ClassId;
    String ClassName;
    boolean isOwner = false;//true是我自己的
    boolean isFinish=false;//true是已完成
    /**
     * Taken from isWaitsForReply; like isOwner and isFinish, it is sent in the onDestroy event
     * map.
     */
    boolean isWaiting=false;

    /**
     * Set in initView; onDestroy turns the elapsed milliseconds into whole seconds.
     */
    private long startTime;

    /**
     * Singleton holding at most one keyboard proxy; both keyboard callbacks read it on every event
     * and skip the call when no proxy is set.
     */
    private static class InputActivityProxyManager {

        public static InputActivityProxyManager getInstance() {
            return InputActivityProxyManager.InstanceHolder.instance;
        }

        /**
         * One slot only: setProxy overwrites any earlier proxy, and clearProxy empties the slot.
         */
        private InputActivityProxy proxy;

        public void setProxy(InputActivityProxy proxy) {
            this.proxy = proxy;
        }

        public InputActivityProxy getProxy() {
            return proxy;
        }

        public void clearProxy() {
            proxy = null;
        }

        /**
         * Holder idiom: the JVM builds the instance when this class is first touched, which
         * happens on the first getInstance call, and class initialization is thread-safe without
         * locking.
         */
        static class InstanceHolder {
            final static InputActivityProxyManager instance = new InputActivityProxyManager();
        }
    }

    /**
     * Receives whether the keyboard is showing and the height the keyboard listener reports.
     */
    public interface InputActivityProxy {
        void onKeyBoardHeight(boolean show, int height);
    }

    /**
     * Stores the arguments as extras; initView reads them back, and onDestroy reads prey. No
     * imageUrl is passed, so the screen does not scroll to an image.
     */
    public static void openActivity(Context context, String parentId, String userId, boolean isUpdate, String periodName, Long homeworkDeadline, String prey) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra("parentId", parentId);
        intent.putExtra("userId", userId);
        intent.putExtra("isUpdate", isUpdate);
        intent.putExtra("periodName", periodName);
        intent.putExtra("homeworkDeadline", homeworkDeadline);
        intent.putExtra("prey", prey);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above, plus imageUrl: when it is non-empty, the list scrolls to the
     * note containing that image after notes load.
     */
    public static void openActivity(Context context, String parentId, String userId, boolean isUpdate, String periodName, String imageUrl, Long homeworkDeadline, String prey) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra("parentId", parentId);
        intent.putExtra("userId", userId);
        intent.putExtra("isUpdate", isUpdate);
        intent.putExtra("homeworkDeadline", homeworkDeadline);
        intent.putExtra("periodName", periodName);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("prey", prey);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_task_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
        parentId = getIntent().getStringExtra("parentId");
        periodName = getIntent().getStringExtra("periodName");
        imageUrl = getIntent().getStringExtra("imageUrl");
        userId = getIntent().getStringExtra("userId");
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);

        // Start of the viewing time reported in onDestroy.
        startTime = System.currentTimeMillis();

        // Falls back to a fixed title when no period name was passed; page 1 may replace it later.
        if (!TextUtils.isEmpty(periodName)) {
            binding.topTitle.setText(periodName);
        } else {
            binding.topTitle.setText("作业详情");
        }

        adapter = new TaskDetailAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(this));
        // Turning off change animations stops RecyclerView from cross-fading rows when they
        // update.
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator)binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Refresh restarts at page 1 through doBusiness, which fetches tags first; load-more
        // requests the next page of notes directly.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doBusiness();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request and flagged pending, so a failure steps back: for
                // example, page 3 failing returns page to 2.
                page++;
                loadMorePending = true;
                viewModel.homeworkNoteList(userId, parentId, page, pagSize, 0);
            }
        });
        // Shown only by showDialog or while scrollToPosition pages for an image; disMiss hides it.
        dialog = LoadingDialog.newInstance();

        //键盘监听
        SoftKeyBoardListener.setListener(TaskDetailActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            // Keyboard up: hides the guide, shows the overlay frame (tapping it closes the
            // keyboard), grows the input to 4 lines at 85dp and shows send.
            @Override
            public void keyBoardShow(int height) {
                Log.e("RENJIE", "keyBoardShow:" + height);
                InputActivityProxy proxy = InputActivityProxyManager.getInstance().getProxy();
                if (proxy != null) {
                    proxy.onKeyBoardHeight(true, height);
                }
                binding.icGuide.setVisibility(View.GONE);
                binding.layoutFrame.setVisibility(View.VISIBLE);
                binding.layoutInput.animate().alpha(1).setDuration(150).start();
                bottomHeight = -height;
                binding.hintInput.setMinLines(4);
                binding.hintInput.setHeight(DisplayUtil.dp2px(85));
                binding.send.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                Log.e("RENJIE", "keyBoardHide:" + height);
                binding.hintInput.setHint("请输入...");
                binding.icGuide.setVisibility(View.VISIBLE);
                InputActivityProxy proxy = InputActivityProxyManager.getInstance().getProxy();
                if (proxy != null) {
                    proxy.onKeyBoardHeight(false, height);
                }
                binding.layoutFrame.setVisibility(View.GONE);
                binding.hintInput.setMinLines(1);
                binding.hintInput.setHeight(DisplayUtil.dp2px(40));
                bottomHeight = 0;
                binding.send.setVisibility(View.GONE);
            }
        });
        //空白布局
        binding.layoutFrame.setOnClickListener(v -> KeyboardUtil.hideKeyboard(binding.hintInput));
        //输入监听
        binding.hintInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Trimming keeps send disabled for whitespace-only text: "   " trims to length 0.
                if (editable.toString().trim().length() > 0) {
                    binding.send.setEnabled(true);
                    binding.send.setImageResource(R.mipmap.ic_send_blue);
                } else {
                    binding.send.setEnabled(false);
                    binding.send.setImageResource(R.mipmap.ic_send_black);
                }
            }
        });
        // Requires login and a network connection, then clears the field before posting the
        // captured text; a successful post fires publishStringLiveData, which reloads from page 1.
        binding.send.setOnClickListener(v -> {
            //输入发送
            if (!LoginBiz.getInstance().isLogin()) {
                LoginPreActivity.openActivity(this);
                return;
            }
            if (!CheckUpdateUtil.isNetWorkAvailable(this)) {
                ToastUtil.showToastLong(this, "网络连接失败\n请重试");
                return;
            }
            //发送文本
            String text = "" + binding.hintInput.getText();
            binding.hintInput.setText("");
            showDialog();
            viewModel.push_note(text, "0", parentId);
        });

        // Caps input with LengthFilter set to 1500.
        binding.hintInput.setFilters(new InputFilter[]{new LengthFilter(1500)});
        //引导
        binding.icGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guide dialog, which the user can dismiss by tapping outside it or pressing back.
                new TaskMultipleDialog.Builder(TaskDetailActivity.this)
                        .setCanceledOnTouchOutside(true)
                        .setCancelable(true)
                        .show();
            }
        });


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Handles each page of notes; page 1 rebuilds the list, and later pages append to it.
        viewModel.homeWorkNoteMutableLiveData.observe(this, new Observer<HomeWorkNote>() {
            @Override
            public void onChanged(HomeWorkNote homeWorkNote) {
                // Done before the null check so that a null response also stops the refresh and
                // load-more spinners.
                loadMorePending = false;
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();

                // A null response means the homework cannot be shown, so the screen closes.
                if (homeWorkNote == null) {
                    //跳转异常
                    showToast("该课程不存在");
                    finish();
                    return;
                }
                // Total note count; the focus listener blocks text input while it is 0.
                adapter.setCount(homeWorkNote.getTotalNumber());
                homeWorkId = homeWorkNote.getHomeworkId();
                isOwner = homeWorkNote.isOwner();
                isWaiting=homeWorkNote.isWaitsForReply();
                isFinish=(homeWorkNote.getCompletionStatus()==1);
                ClassId = homeWorkNote.getClassId();
                ClassName = homeWorkNote.getClassName();
                // Only the homework's owner sees the input bar.
                binding.layoutInput.setVisibility(isOwner ? View.VISIBLE : View.GONE);
                if (page == 1) {

                    // The server title replaces the passed one only when userId is "0".
                    if (!TextUtils.isEmpty(homeWorkNote.getSubSyllabusName()) && "0".equals(userId)) {
                        binding.topTitle.setText(homeWorkNote.getSubSyllabusName());
                    }

                    // Page 1 starts from an empty list with a header row carrying the attachment
                    // status.
                    adapter.clear();
                    //这个是作业状态的那个数据
                    hasMoreData = true;

                    homeworkDeadline = homeWorkNote.getHomeworkDeadline();
                    attachments = homeWorkNote.getAttachments();
                    TaskDetailData data = new TaskDetailData();
                    data.setType(TaskDetailData.TASK_ITEM_HEADER);
                    data.setAttachments(homeWorkNote.getAttachmentsStatus());
                    adapter.add(data);
                    // No notes: adds an empty row, turns off paging and returns early, so no end
                    // row is added.
                    if (homeWorkNote.getList() == null || homeWorkNote.getList().size() <= 0) {
                        TaskDetailData data1 = new TaskDetailData();
                        data1.setType(TaskDetailData.TASK_ITEM_EMPTY);
                        adapter.add(data1);
                        hasMoreData = false;
                        disMiss();
                        binding.smartRefreshLayout.setNoMoreData(true);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }

                //此处在第一页的时候返回值可能大于等于pageSize，下拉加载时也可能小于pagesize，综合布尔值
                if (homeWorkNote.getList() != null && homeWorkNote.getList().size() >= pagSize) {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                    binding.smartRefreshLayout.resetNoMoreData();
                } else {
                    binding.smartRefreshLayout.setNoMoreData(true);
                    hasMoreData = false;
                    disMiss();
                }
                //此处只有整洁大于0的时候，才展示已经作业列表
                if (homeWorkNote.getList() != null && homeWorkNote.getList().size() > 0) {
                    for (int j = 0; j < homeWorkNote.getList().size(); j++) {
                        TaskDetailData data = new TaskDetailData();
                        data.setType(TaskDetailData.TASK_ITEM_NOTE);
                        data.setNoteData(homeWorkNote.getList().get(j));
                        adapter.add(data);
                    }
                    // Scans for an existing end row so it is added only once across pages.
                    boolean hasEndView = false;
                    if (!hasMoreData) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (adapter.getData().get(i).getType() == TaskDetailData.TASK_ITEM_END) {
                                hasEndView = true;
                            }
                        }
                        if (!hasEndView) {
                            adapter.add(new TaskDetailData(TaskDetailData.TASK_ITEM_END));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Delayed 300 ms so the newly added rows exist before the scroll search runs.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        new Handler().postDelayed(() -> {
                            scrollToPosition(imageUrl);
                        }, 300);
                    }
                }
            }
        });

        // Ends both spinners and hides the dialog, and undoes the page step if a page load was
        // pending.
        viewModel.errorStringLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                disMiss();
                if (loadMorePending) {
                    loadMorePending = false;
                    page--;
                }
                // Messages containing either marker text close the screen; any other message is
                // only shown.
                if (msg.contains("已禁用") || msg.contains("不存在")) {
                    //禁用了
                    showToast(msg);
                    finish();
                    return;
                }
                ToastUtil.showToastLong(HBApplication.getInstance(), msg);
            }
        });
        // A successful post reloads the whole list from page 1.
        viewModel.publishStringLiveData.observe(this, s -> {
            showToast("发表成功");
            doBusiness();
        });

        // Second step of the doBusiness chain: stores the tags, then requests notes for the
        // current page, which doBusiness set to 1.
        viewModel.homeworkCorrectTagsLiveData.observe(this, new Observer<List<HomeworkCorrectTags>>() {
            @Override
            public void onChanged(List<HomeworkCorrectTags> homeworkCorrectTags) {
                TaskDetailActivity.this.homeworkCorrectTags = homeworkCorrectTags;
                viewModel.homeworkNoteList(userId, parentId, page, pagSize, 0);
            }
        });

        // On focus, blocks input when the user is not logged in, the deadline has passed, or the
        // homework has no notes yet.
        binding.hintInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b && !LoginBiz.getInstance().isLogin()) {
                    binding.hintInput.clearFocus();
                    LoginPreActivity.openActivity(TaskDetailActivity.this);
                    return;
                }
                if (adapter == null) {
                    return;
                }
                // Converts the seconds deadline to milliseconds: a deadline of 1000 becomes
                // 1,000,000 ms, and the check fails once the clock reaches it.
                if (homeworkDeadline != 0 && homeworkDeadline * 1000 <= System.currentTimeMillis()) {
                    showToast("作业提交已截止");
                    binding.hintInput.clearFocus();
                    KeyboardUtils.hideSoftInput(TaskDetailActivity.this);
                    return;
                }
                // A total of 0 from the last response blocks text input and hides the keyboard.
                if (adapter.getCount() == 0) {
                    showToast("作业需提交作业图，请勿发送纯文字");
                    binding.hintInput.clearFocus();
                    KeyboardUtils.hideSoftInput(TaskDetailActivity.this);
                }

            }
        });
    }

    /**
     * Restarts paging at 1 and clears any pending rollback before the tags request, whose observer
     * then loads notes.
     */
    @Override
    protected void doBusiness() {
        page = 1;
        loadMorePending = false;
        viewModel.homeworkCorrectTags();
    }

    //点击大图预览
    public void bigImage(ImageView view, String thumbnailUrl, String originUrl, Long size) {

        // The original image URL falls back to the thumbnail; an empty thumbnail opens no preview,
        // and a null size is shown as 0.
        if (TextUtils.isEmpty(originUrl)) {
            originUrl = thumbnailUrl;
        }
        if (TextUtils.isEmpty(thumbnailUrl)) {
            return;
        }
        if (size == null) {
            size = Long.valueOf(0);
        }

        // Single-image list, so the preview opens at index 0.
        List<ImageInfo> list = new ArrayList<>();
        ImageInfo img = new ImageInfo();
        img.setThumbnailUrl(thumbnailUrl);
        img.setOriginUrl(originUrl);
        list.add(img);
        ImagePreview
                .getInstance()
                //上下文，必须是activity
                .setContext(TaskDetailActivity.this)
                //设置从第几张开始看（索引从0开始）
                .setIndex(0)
                //设置显示“查看原图 按钮”
                .setImageSize("查看原图 " + CommonUtil.formatFileSize(size))
                //设置图片加载列表
                .setImageInfoList(list)
                //是否启用上拉/下拉关闭
                .setEnableDragClose(true)
                //拖拽关闭时忽略缩放
                .setEnableDragCloseIgnoreScale(true)
                //设置加载策略
                .setLoadStrategy(ImagePreview.LoadStrategy.Auto)
                //设置是否显示关闭按钮
                .setShowCloseButton(true)
                //设置关闭按钮的图标资源
                .setCloseIconResId(R.mipmap.ic_close_white)
                //设置下载按钮的图标资源
                .setDownIconResId(R.mipmap.ic_download_bg)
                //设置是否显示下载按钮
                .setShowDownButton(true)
                //设置是否显示序号指示器
                .setShowIndicator(false)
                //设置原图加载进度布局
                .setProgressLayoutId(R.layout.image_progress_layout_theme_1, new OnOriginProgressListener() {
                    @Override
                    public void progress(View viewLayout, int progress) {
                        Button btnShowOrigin = viewLayout.findViewById(R.id.btn_show_origin);
                        // Shows live progress on the button: 42 becomes "查看原图 42%".
                        btnShowOrigin.setText("查看原图 " + progress + "%");
                    }

                    @Override
                    public void finish(View viewLayout) {
                    }
                })
                .setPreviewLayoutResId(R.layout.custom_layout_preview)
                //开启预览，须放在最后调用
                .start();
    }

    //查看是否需要重新提交
    public Attachments checkStatus(String syllabusId) {
        // Uses the attachments stored from the first page response.
        return viewModel.checkStatus(attachments, syllabusId);
    }

    //滑动
    public void scrollToPosition(String imageUrl) {
        // Returns early if the activity is finishing, the adapter has no data, or the list has no
        // layout manager.
        if (isFinishing()) {
            return;
        }
        if (adapter.getData() == null) {
            return;
        }
        if (binding.recyclerView.getLayoutManager() == null) {
            return;
        }
        // Checks every image of every note row; the first match triggers a smooth scroll, hides
        // the dialog and clears the pending URL.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getNoteData() != null) {
                for (int j = 0; j < adapter.getData().get(i).getNoteData().getItemData().size(); j++) {
                    String url = adapter.getData().get(i).getNoteData().getItemData().get(j).getImgUrl();
                    if (!TextUtils.isEmpty(url) && imageUrl.equals(url)) {


                        binding.recyclerView.smoothScrollToPosition(i);
                        disMiss();
                        TaskDetailActivity.this.imageUrl = "";
                        return;
                    }

                }

            }
        }
        // Not found yet: keeps the URL and, while pages remain, shows the dialog and fetches the
        // next page; the note observer calls back here after 300 ms, so the search repeats until a
        // match or the last page.
        TaskDetailActivity.this.imageUrl = imageUrl;
        if (!TextUtils.isEmpty(imageUrl) && hasMoreData) {
            try {
                if (dialog != null && !dialog.isVisible()) {

                    dialog.show(TaskDetailActivity.this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            page++;
            loadMorePending = true;
            viewModel.homeworkNoteList(userId, parentId, page, pagSize, 0);
        }

    }


    /**
     * Set by the tags observer before each page-1 load and read through getHomeworkCorrectTags.
     */
    List<HomeworkCorrectTags> homeworkCorrectTags;


    /**
     * Builds the event map inside try/catch so that a failure while logging does not interrupt
     * teardown; concatenation turns null fields into "null".
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            disMiss();
            // Whole seconds: 95,400 ms becomes 95.
            long eventDuration = (System.currentTimeMillis() - startTime) / 1000;
            Map<String, String> map = new HashMap<>();
            map.put("EventDuration", eventDuration + "");
            map.put("SyllabusId",parentId+"");
            map.put("HomeworkId",homeWorkId+"");
            map.put("isOwn",isOwner+"");
            map.put("isFinish",isFinish+"");
            map.put("isWaiting",isWaiting+"");
            map.put("ClassName",ClassName+"");
            map.put("ClassId",ClassId+"");
            map.put("UserId", LoginBiz.getInstance().getUserId() + "");
            map.put("UserName", HBApplication.userName);
            map.put("PageName", binding.topTitle.getText().toString());
            String prey = getIntent().getStringExtra("prey");
            // Uses the prey extra when present, otherwise MobUtil.getPrey().
            map.put("Prev", TextUtils.isEmpty(prey) ? MobUtil.getPrey() : prey);
            MobUtil.mob("App_Homework_Show", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the loading dialog and only prints any exception that dismiss throws.
     */
    private void disMiss() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the tags stored by the last tags response, or null before any has arrived.
     */
    public List<HomeworkCorrectTags> getHomeworkCorrectTags() {
        return homeworkCorrectTags;
    }

    /**
     * Animates a vertical shift over 250 ms with a slight overshoot (tension 0.2).
     */
    private void translationY(View view, int y) {
        view.animate().translationY(y).setInterpolator(new OvershootInterpolator(0.2f)).setDuration(250).start();
    }
}
