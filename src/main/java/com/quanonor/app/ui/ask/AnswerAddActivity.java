/*
 * Lets the user write a new answer to a question, or edit an existing one, in a rich-text editor
 * made of text blocks and image blocks, then publish it or save it as a draft through
 * AnswerAddViewModel. Intent extras carry the question, a theme label, an optional existing answer
 * (which turns on edit mode) and a flag for opening the question list after publishing. On start,
 * the content comes either from the passed answer or from a draft that the view model loads.
 * showDataSync splits that stored HTML on img tags and rebuilds the editor blocks. The send button
 * stays enabled only while every image block reports status 0 and the text is long enough. Leaving
 * the screen can discard the edits or save a draft, and events go to MobUtil.mob on publish, quit
 * and destroy.
 */
package com.quanonor.app.ui.ask;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.bean.request.ReqAnswerAdd;
import com.quanonor.app.databinding.ActivityAnswerAddBinding;
import com.quanonor.app.ui.ask.bean.AnswerDetailBean;
import com.quanonor.app.ui.ask.bean.QuestionListBean;
import com.quanonor.app.ui.ask.viewmodel.AnswerAddViewModel;
import com.quanonor.app.util.GlideImageLoader;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.util.StringUtils;
import com.quanonor.app.view.richtext.InsertImageLayout;
import com.quanonor.app.view.richtext.RichTextEditor;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.LogUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.dialog.AlertDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses the viewModel and binding fields that BaseActivity provides from its two type parameters;
 * all editor access goes through binding.richEditor.
 */
public class AnswerAddActivity extends BaseActivity<AnswerAddViewModel, ActivityAnswerAddBinding> {
    private static final String EXTRA_DATA = "extra_data";
    public static int maxValue = 10000;


    /**
     * The question being answered; its id goes into every publish and draft request and into each
     * analytics map.
     */
    private QuestionListBean.RecordsBean.QuestionsBean questionsBean;
    private String theme;
    /**
     * Non-null when an existing answer was passed in or a cached draft was loaded; its id is then
     * copied into publish and draft requests.
     */
    private AnswerDetailBean updateAnswerDetailBean;
    private static final String EXTRA_THEME = "extra_theme";
    private static final String EXTRA_UPDATE_ANSWER = "extra_update_answer_detail";
    /**
     * Read into isNeedJumpList; only the four-argument overload with a boolean sets it, so it
     * defaults to false.
     */
    private static final String EXTRA_BOOL = "extra_bool";


    /**
     * New-answer entry point: with no answer extra, doBusiness loads any cached draft for the
     * question instead.
     */
    public static void startQuestionListActivity(Context context, String theme, QuestionListBean.RecordsBean.QuestionsBean data) {
        Intent intent = new Intent(context, AnswerAddActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        intent.putExtra(EXTRA_THEME, theme);
        context.startActivity(intent);
    }

    /**
     * Same as the first overload, plus the flag that makes a successful publish open
     * QuestionListActivity before finishing.
     */
    public static void startQuestionListActivity(Context context, String theme, QuestionListBean.RecordsBean.QuestionsBean data, boolean bool) {
        Intent intent = new Intent(context, AnswerAddActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        intent.putExtra(EXTRA_THEME, theme);
        intent.putExtra(EXTRA_BOOL, bool);
        context.startActivity(intent);
    }

    /**
     * Edit entry point: the passed answer is read back with getSerializableExtra, so it must be
     * Serializable, and its presence switches on edit mode.
     */
    public static void startQuestionListActivity(Context context, String theme, AnswerDetailBean answerDetailBean, QuestionListBean.RecordsBean.QuestionsBean data) {
        Intent intent = new Intent(context, AnswerAddActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        intent.putExtra(EXTRA_THEME, theme);
        intent.putExtra(EXTRA_UPDATE_ANSWER, answerDetailBean);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_answer_add;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        theme = getIntent().getStringExtra(EXTRA_THEME);
        isNeedJumpList = getIntent().getBooleanExtra(EXTRA_BOOL, false);
        updateAnswerDetailBean = (AnswerDetailBean) getIntent().getSerializableExtra(EXTRA_UPDATE_ANSWER);
        // In edit mode isFlag is not set here; showDataSync sets it once the existing content has
        // been rebuilt.
        if (updateAnswerDetailBean != null) isEditMode = true;
        else {
            binding.richEditor.isFlag = true;
        }
        questionsBean = (QuestionListBean.RecordsBean.QuestionsBean) getIntent().getSerializableExtra(EXTRA_DATA);
        initKeyBoard();
        initListener();
        if (!TextUtils.isEmpty(theme)) {
            binding.theme.setText(theme);
        }
        if (questionsBean != null) {
            binding.tvTitle.setText(questionsBean.getMainTitle());
        }
        initImagePicker();
        // Start of the on-screen time that onDestroy reports.
        startTime = System.currentTimeMillis();
    }

    /**
     * Shared picker singleton; initImagePicker configures it only on the first call.
     */
    ImagePicker imagePicker;

    private void initListener() {
        binding.ivPicAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The limit is 9 images across the whole answer, so the picker only allows the
                // remainder; for example, with 6 image blocks present the select limit becomes 3.
                int count = getImageCount();
                if (count >= 9) {
                    ToastUtil.showToastLong(AnswerAddActivity.this, "最多能为每个回答添加9张图片");
                    return;
                }
                ImagePicker.getInstance().setSelectLimit(9 - count);
                Intent intent = new Intent(AnswerAddActivity.this, ImageGridActivity.class);
                Log.e("RENJIE", "138");
                // Send is disabled while images are being picked; the upload-end listener or the
                // next text change enables it again.
                binding.btnSend.setEnabled(false);
                startActivityForResult(intent, IMAGE_PICKER);
            }
        });


        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: network, non-blank text,
                // computeDisplayLen of the text-only content at least 20, editor input count at
                // most 10000, then all images finished.
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.showToastLong(AnswerAddActivity.this, "网络连接失败\n请重试");
                    return;
                }
                if (TextUtils.isEmpty((getEditTextData() + "").trim())) {
                    ToastUtil.showToastLong(AnswerAddActivity.this, "请输入内容");
                    return;
                }
                if (viewModel.computeDisplayLen(getEditTextData() + "") < 20) {
                    ToastUtil.showToastLong(AnswerAddActivity.this, "回答须10字以上");
                    return;
                }
                if (binding.richEditor.getCurrentInputCount() > 10000) {
                    ToastUtil.showToastLong(AnswerAddActivity.this, "文章内容超过最大1w字,请删除后重试");
                    return;
                }

                // Fails when any image block has a status other than 0, and a toast is shown
                // instead of publishing.
                if (checkImageStatus()) {
                    ReqAnswerAdd reqAnswerAdd = new ReqAnswerAdd();
                    // A value of 0 marks a real publish; cacheData sends 1 for a draft.
                    reqAnswerAdd.setIsTemporaryStorage(0);
                    reqAnswerAdd.setQuestionId(questionsBean.getId());
                    // getEditData includes img tags for image blocks, so the content is text mixed
                    // with image markup.
                    reqAnswerAdd.setAnswerContent(getEditData());
                    if (!TextUtils.isEmpty(getFirstImageUrl())) {
                        reqAnswerAdd.setFirstImage(getFirstImageUrl());
                    }
                    // The answer id is attached both in edit mode and after a loaded draft has
                    // replaced updateAnswerDetailBean.
                    if (updateAnswerDetailBean != null) {
                        reqAnswerAdd.setId(updateAnswerDetailBean.getId() + "");
                    }
                    viewModel.publishAnswer(reqAnswerAdd);
                } else {

                    ToastUtil.showToastLong(AnswerAddActivity.this, "内容违规");
                }

            }
        });

        binding.richEditor.setTextChangeListener(new RichTextEditor.TextChangeListener() {
            @Override
            public void onTextchage(String text, int count) {
                setInputCountInfo(text, count);
            }
        });
        // When an image upload ends, this repeats the image-status and length checks that the send
        // button uses, so send becomes usable only when both pass.
        binding.richEditor.setOnUploadEndListener(() -> {
            if (checkImageStatus() && viewModel.computeDisplayLen(getEditTextData() + "") >= 20) {
                binding.btnSend.setEnabled(true);
            } else {
                binding.btnSend.setEnabled(false);
            }
        });


    }

    private void initKeyBoard() {

        // A keyboard height above 400 px shows rlOp; nothing here hides it again when the keyboard
        // closes.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                LogUtil.d("键盘高度" + height);
                if (height > 400) {
                    binding.rlOp.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private long startTime;

    @Override
    protected void onDestroy() {

        // The duration is reported in whole seconds; for example, 95400 ms becomes "95".
        long endTime = System.currentTimeMillis();
        long eventDuration = (endTime - startTime);
        Map<String, String> map = new HashMap<>();
        map.put("EventDuration", (eventDuration / 1000) + "");
        MobUtil.mob("App_AnswerEdit_Show", map);
        // Removes the keyboard listener and any pending delayed waitExecute, then disposes both Rx
        // streams, so that no callback touches the views after destroy.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        handler.removeCallbacksAndMessages(null);
        if (subsInsert != null) subsInsert.dispose();
        if (subsLoading != null) subsLoading.dispose();
        super.onDestroy();
    }

    @Override
    protected void initData(Bundle bundle) {
        // A message of "add" reports the publish attempt with isSuccess set to 是 or 否. Any
        // successful status then closes the screen, opening the question list first if it was
        // requested.
        viewModel.successStatus.observe(this, new Observer<AnswerAddViewModel.StatuResult>() {
            @Override
            public void onChanged(AnswerAddViewModel.StatuResult statuResult) {
                if ("add".equals(statuResult.getMsg())) {
                    Map<String, String> map = new HashMap<>();
                    map.put("isSuccess", statuResult.getStatus() ? "是" : "否");
                    map.put("QuestionId", questionsBean.getId() + "");
                    map.put("UserId", LoginBiz.getInstance().getUserId() + "");
                    MobUtil.mob("App_QA_Publish_Click", map);

                }

                if (statuResult.getStatus()) {
                    if (isNeedJumpList) {
                        QuestionListActivity.startQuestionListActivity(AnswerAddActivity.this, theme, questionsBean);
                        finish();
                    } else finish();
                }
            }
        });
        // A draft loaded by loadCacheData is adopted as updateAnswerDetailBean, so later requests
        // carry its id, and its content is rebuilt into the editor.
        viewModel.cacheAnswer.observe(this, new Observer<AnswerDetailBean>() {
            @Override
            public void onChanged(AnswerDetailBean answerDetailBean) {
                if (answerDetailBean != null) {
                    AnswerAddActivity.this.updateAnswerDetailBean = answerDetailBean;
                    String answerContent = answerDetailBean.getAnswerContent();
                    showDataSync(answerContent);
                }
            }
        });

        // Once the draft is saved the screen exits. AnswerAddActivity.super.onBackPressed calls
        // the parent implementation, which skips the dialog in this class's override.
        viewModel.cacheSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {
                    exitTag();
                    AnswerAddActivity.super.onBackPressed();
                }
            }
        });
    }


    @Override
    protected void doBusiness() {
        // With no existing answer and no question, nothing is loaded and the editor keeps whatever
        // initView set up.
        if (AnswerAddActivity.this.updateAnswerDetailBean != null) {
            showDataSync(updateAnswerDetailBean.getAnswerContent());
        } else {
            if (questionsBean == null) return;
            viewModel.loadCacheData(questionsBean.getId());
        }
    }


    @Override
    public void onBackPressed() {
        // There are three exit paths. Edit mode always asks to confirm discarding changes and
        // offers no draft. An empty new answer exits at once. Otherwise the user chooses to
        // discard or save a draft.
        if (isEditMode) {
            new AlertDialog.Builder(this)
                    .setTitle("修改后的内容将丢失！\n原内容不受影响")
                    .setMessage("")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setNegativeButton("取消", () -> {
                    })
                    .setPositiveButton("知道了", () -> {
                        exitTag();
                        super.onBackPressed();
                    }).setRightColor(Color.parseColor("#E45360"))
                    .show();
        } else if (TextUtils.isEmpty(getEditData()) && TextUtils.isEmpty(getFirstImageUrl())) {
            exitTag();
            super.onBackPressed();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("是否将该内容保存为草稿\n只可保存一条最新的草稿数据")
                    .setMessage("")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setNegativeButton("放弃", () -> {
                        exitTag();
                        super.onBackPressed();
                    })
                    .setPositiveButton("保留", () -> {
                        // Saving does not exit here; the exit happens in the cacheSuccess observer
                        // once the view model reports success.
                        cacheData();
                    })
                    .setRightColor(Color.parseColor("#E45360"))
                    .show();
        }
    }

    /**
     * Reports the quit event with the user and question ids; every exit path calls it before
     * leaving.
     */
    private void exitTag() {
        Map<String, String> array = new HashMap<>();
        array.put("UserId", LoginBiz.getInstance().getUserId() + "");
        array.put("QuestionId", questionsBean.getId() + "");
        MobUtil.mob("App_QA_Quit_Click", array);
    }

    /**
     * Builds a draft request with isTemporaryStorage 1. When no local image is found, the first
     * image falls back to the one from the existing answer.
     */
    private void cacheData() {

        ReqAnswerAdd reqAnswerAdd = new ReqAnswerAdd();
        reqAnswerAdd.setIsTemporaryStorage(1);
        reqAnswerAdd.setQuestionId(questionsBean.getId());
        reqAnswerAdd.setAnswerContent(getEditData());
        if (updateAnswerDetailBean != null) {
            reqAnswerAdd.setId(updateAnswerDetailBean.getId() + "");
        }
        if (TextUtils.isEmpty(getFirstImageUrl())) {
            if (updateAnswerDetailBean != null)
                reqAnswerAdd.setFirstImage(updateAnswerDetailBean.getFirstImage());
        } else {
            reqAnswerAdd.setFirstImage(getFirstImageUrl());
        }
        viewModel.cacheAnswer(reqAnswerAdd);
    }

    private boolean isNeedJumpList;
    private boolean isEditMode = false;

    /**
     * The picker crops to an 800×800 rectangle focus area and saves 1000×1000 px output, with a
     * camera button and a default limit of 9.
     */
    private void initImagePicker() {
        if (imagePicker != null) return;
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(9);    //选中数量限制
        //裁剪框的形状
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        //裁剪框的大小
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        //保存文件的宽高。单位像素
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    /**
     * Request code for the picker; onActivityResult only handles results that carry this code.
     */
    final int IMAGE_PICKER = 0x45;
    /**
     * Counts emitted paths so that only the last picked image gets the true flag; doAfterTerminate
     * resets it to 0 for the next batch.
     */
    int index = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker signals a selection with RESULT_CODE_ITEMS rather than RESULT_OK.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) {
                        try {


                            // Because of subscribeOn, this body runs on an io thread; each path is
                            // emitted there and inserted into the editor on the main thread in
                            // onNext.
                            binding.richEditor.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

                            for (ImageItem imageItem : images) {

                                emitter.onNext(imageItem.path);
                            }
                            emitter.onComplete();

                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onError(e);

                        }
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        index = 0;
                    }
                })
                        .subscribe(new io.reactivex.Observer<String>() {
                            @Override
                            public void onError(Throwable e) {
                                // Any exception from the emitter ends the batch with a toast that
                                // includes the error message.
                                showToast("图片插入失败:" + e.getMessage());

                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                subsInsert = d;
                            }

                            @Override
                            public void onNext(String s) {

                                // For example, with 3 images, indexes 0 and 1 insert with false
                                // and index 2 inserts with true.
                                if (index == images.size() - 1) {
                                    binding.richEditor.insertImage(s, true);

                                } else
                                    binding.richEditor.insertImage(s, false);
                                index++;
                            }

                            @Override
                            public void onComplete() {

                            }
                        }


                        );

            } else {
                ToastUtil.showToastShort(this, "未找到选中文件信息");
            }
        }
    }


    /**
     * Kept so that onDestroy can dispose the image-insert and content-loading streams.
     */
    Disposable subsInsert, subsLoading;
    /**
     * Posts the delayed waitExecute call from showDataSync; onDestroy clears it.
     */
    private final Handler handler = new Handler();


    /**
     * Concatenates the blocks in order, with text as is and images as img tags. For example, the
     * text "abc" followed by the image /x.jpg gives abc<img src="/x.jpg"/>. An exception is only
     * printed, and the content built so far is returned.
     */
    private String getEditData() {


        StringBuilder content = new StringBuilder();
        try {
            List<RichTextEditor.EditData> editList = binding.richEditor.buildEditData();

            for (RichTextEditor.EditData itemData : editList) {
                if (itemData.inputStr != null) {
                    content.append(itemData.inputStr);
                } else if (itemData.imagePath != null) {

                    content.append("<img src=\"").append(itemData.imagePath).append("\"/>");

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return content.toString();
    }

    /**
     * Text-only version of the content, without image markup, used for the length and emptiness
     * checks.
     */
    private String getEditTextData() {


        StringBuilder content = new StringBuilder();
        try {
            List<RichTextEditor.EditData> editList = binding.richEditor.buildEditData();

            for (RichTextEditor.EditData itemData : editList) {
                if (itemData.inputStr != null) {
                    content.append(itemData.inputStr);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return content.toString();
    }

    /**
     * Returns the name of the first image block whose imagename is non-empty and does not start
     * with "http", or "" if there is none. It is not wrapped in a try, unlike the other builders.
     */
    private String getFirstImageUrl() {


        List<RichTextEditor.EditData> editList = binding.richEditor.buildEditData();

        for (RichTextEditor.EditData itemData : editList) {
            if (!TextUtils.isEmpty(itemData.imagename) && !itemData.imagename.startsWith("http"))
                return itemData.imagename;
        }
        return "";


    }

    /**
     * Splits the stored HTML with cutStringByImgTag and emits each piece in order, then completes.
     * Any failure is forwarded to onError.
     */
    protected void showEditData(ObservableEmitter<String> e, String html) {
        try {


            List<String> textList = StringUtils.cutStringByImgTag(html);
            for (int i = 0; i < textList.size(); i++) {
                String text = textList.get(i);
                e.onNext(text);
            }
            e.onComplete();
        } catch (Exception e2) {
            e2.printStackTrace();
            e.onError(e2);
        }

    }

    /**
     * Clears the editor first, then splits the HTML on an io thread and builds the blocks on the
     * main thread.
     */
    private void showDataSync(final String html) {

        binding.richEditor.clearAllLayout();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) {
                showEditData(e, html);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onComplete() {
                        // After the last piece, if the editor ends with an image an empty text
                        // block is appended. If the editor has no views at all, a first text block
                        // is added.
                        if (binding.richEditor != null) {

                            if (binding.richEditor.getLastView() != null) {


                                if (binding.richEditor.getLastView() instanceof InsertImageLayout) {
                                    binding.richEditor.addEditTextAtIndex(binding.richEditor.getLastIndex(), "");
                                }

                            } else
                                binding.richEditor.addFirstEdit();
                            try {
                                binding.richEditor.isFlag = true;
                                // The 500 ms delay calls waitExecute with the text of the last
                                // focused block. isFlag is set on both the success and exception
                                // paths.
                                handler.postDelayed(() -> binding.richEditor.waitExecute(binding.richEditor.getLastFocusEdit().getText() + ""), 500);
                            } catch (Exception e) {
                                binding.richEditor.isFlag = true;
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("解析错误：图片不存在或已损坏");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        AnswerAddActivity.this.subsLoading = d;
                    }

                    @Override
                    public void onNext(String text) {


                        try {
                            if (binding.richEditor != null) {
                                // An image piece appends an empty text block and then the image
                                // block at the end. A text piece is appended only if it is not
                                // blank.
                                if (text.contains("<img") && text.contains("src=")) {
                                    String imagePath = StringUtils.getImgSrc(text);
                                    binding.richEditor.addEditTextAtIndex(binding.richEditor.getLastIndex(), "");
                                    binding.richEditor.addImageViewAtIndex2(binding.richEditor.getLastIndex(), imagePath);
                                } else {
                                    if (!TextUtils.isEmpty(text.trim())) {
                                        binding.richEditor.addEditTextAtIndex(binding.richEditor.getLastIndex(), text);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * The counter turns white at 10 or more and uses black_66 below that. Send is enabled only
     * when all images are finished and the count is at least 10, while the send click checks
     * computeDisplayLen against 20.
     */
    private void setInputCountInfo(String text, int count) {

        // When the count is 0, hints are cleared on every text block and the prompt appears only
        // on the focused one, so at most one hint shows at a time.
        if (count == 0) {
            getAllEditSetHint();
            binding.richEditor.getLastFocusEdit().setHint("请输入回答(最少10个字)...");
        } else binding.richEditor.getLastFocusEdit().setHint("");
        binding.tvInputSize.setText(count + "");
        Log.e("RENJIE", "568:" + checkImageStatus());
        if (count >= 10) {
            binding.tvInputSize.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.tvInputSize.setTextColor(getResources().getColor(R.color.black_66));
        }
        if (checkImageStatus() && count >= 10) {
            binding.btnSend.setEnabled(true);
        } else {
            binding.btnSend.setEnabled(false);
        }


    }

    /**
     * Counts InsertImageLayout children of the editor layout; the picker limit of 9 relies on this
     * count.
     */
    private int getImageCount() {

        LinearLayout linearLayout = binding.richEditor.getAllLayout();
        int count = 0;
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View view = linearLayout.getChildAt(i);

            if (view instanceof InsertImageLayout) {
                count++;
            }
        }
        return count;
    }

    private void getAllEditSetHint() {
        LinearLayout linearLayout = binding.richEditor.getAllLayout();

        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View view = linearLayout.getChildAt(i);

            if (view instanceof EditText) {
                ((EditText) view).setHint("");
            }
        }
    }

    /**
     * Returns false at the first image block whose status is not 0. It returns true when all image
     * blocks are at 0, including when there are no images.
     */
    private boolean checkImageStatus() {
        LinearLayout linearLayout = binding.richEditor.getAllLayout();

        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View view = linearLayout.getChildAt(i);

            if (view instanceof InsertImageLayout) {
                Log.e("RENJIE", "((InsertImageLayout) view).getCurrentStatus():" + ((InsertImageLayout) view).getCurrentStatus());
                if (((InsertImageLayout) view).getCurrentStatus() != 0) {
                    return false;
                }
            }
        }
        return true;
    }


}
