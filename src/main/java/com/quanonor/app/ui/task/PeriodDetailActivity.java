/*
 * Shows one lesson of a course as a refreshable list that is built by a chain of view-model
 * requests. A load starts in doBusiness with the correction-tags request, and that response issues
 * the syllabus request. The syllabus response picks a lesson by indexId, and choosePeriod then
 * either requests homework notes or classmates' homework, or adds material rows itself, depending
 * on the lesson's child types. The note and classmates observers carry the chain on using the
 * hasType flags set by choosePeriod, and each path ends with an end row and a courseClasses
 * request. A lesson picked in the chooser dialog arrives as an EventBus event that stores the id
 * and reruns the chain, and leaving the page reports viewing time and the lesson through MobUtil.
 */
package com.quanonor.app.ui.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanonor.app.R;
import com.quanonor.app.bean.ClassmatesHomeworkData;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.HomeWorkNote;
import com.quanonor.app.bean.HomeworkCorrectTags;
import com.quanonor.app.bean.PeriodDataBean;
import com.quanonor.app.bean.QQGroup;
import com.quanonor.app.bean.SyllabusList;
import com.quanonor.app.bean.SyllabusListData;
import com.quanonor.app.databinding.ActivityPeriodBinding;
import com.quanonor.app.ui.task.adapter.PeriodAdapter;
import com.quanonor.app.ui.task.model.PeriodModel;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.view.dialog.PeriodChooseDialog;
import com.quanonor.app.view.dialog.PeriodQuestionDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.BarUtils;
import com.hb.hblib.util.DisplayUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PeriodDetailActivity extends BaseActivity<PeriodModel, ActivityPeriodBinding> {

    /**
     * Static, so it outlives instances; initView resets it to empty, and onDestroy falls back to
     * MobUtil.getPrey() while it is still empty.
     */
    public static String PagePath = "";
    /**
     * Id of the lesson currently shown; set in choosePeriod and passed to the adapter, the chooser
     * dialog, the homework requests and the analytics event.
     */
    String parentId;
    /**
     * Lesson id to show on the next syllabus response; "-1" makes choosePeriod pick the first
     * unfinished top-level lesson instead of matching an id.
     */
    String indexId = "-1";

    SyllabusListData syllabusListData;

    PeriodAdapter adapter;
    PeriodChooseDialog dialog;
    /**
     * Replaced, not refilled, by each syllabus response; it holds top-level lessons and their
     * children, linked through parentId.
     */
    List<SyllabusList> syllabusListList = new ArrayList<>();
    List<PeriodDataBean> periodDataBeans = new ArrayList<>();
    PeriodQuestionDialog questionDialog;
    List<HomeworkCorrectTags> homeworkCorrectTags;
    /**
     * Read with default 0 when the extra is absent, and handed to the adapter for each chosen
     * lesson.
     */
    Long homeworkDeadline;
    private String courseCode;
    private String qqGroupNumber;

    /**
     * Extras are read back in initView and onDestroy under these keys; "prey" becomes the Prev
     * field of the exit analytics event.
     */
    public static void openActivity(Context context, String courseCode,
                                    String qqGroupCode,
                                    Long homeworkDeadline, String page) {
        Intent intent = new Intent(context, PeriodDetailActivity.class);
        intent.putExtra("prey", page);
        intent.putExtra("courseCode", courseCode);
        intent.putExtra("qqGroupNumber", qqGroupCode);
        intent.putExtra("homeworkDeadline", homeworkDeadline);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_period;
    }

    @Override
    protected void initView(Bundle intent) {
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();

        initBack(binding.back);

        // Top padding equal to the status bar height keeps content below the transparent status
        // bar set just above.
        binding.layoutParent.setPadding(0, BarUtils.getStatusBarHeight(this), 0, 0);
        courseCode = getIntent().getStringExtra("courseCode");
        qqGroupNumber = getIntent().getStringExtra("qqGroupNumber");
        homeworkDeadline = getIntent().getLongExtra("homeworkDeadline", 0);

        bindContentView(binding.smartRefreshLayout);
        bindEmptyView(binding.emptyView);
        initRecyclerView();
        // Cleared on each opening, so onDestroy reports MobUtil.getPrey() unless the field is set
        // while this page is shown.
        PagePath = ("");

    }

    private void initRecyclerView() {
        // The viewing duration reported in onDestroy is measured from this moment.
        startTime = System.currentTimeMillis();
        adapter = new PeriodAdapter();
        adapter.setCourseCode(courseCode);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Only pull-to-refresh is used, and it reruns the whole load chain through doBusiness.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doBusiness();
            }
        });

        binding.choosePeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing can be chosen before the first syllabus response, so taps are ignored
                // until then.
                if (syllabusListList == null || syllabusListList.isEmpty()) {
                    return;
                }
                // The dialog is created once and reused; the list and current parentId are passed
                // on every tap, so it gets the latest response.
                if (dialog == null) {
                    dialog = new PeriodChooseDialog(PeriodDetailActivity.this);
                }
                dialog.show();
                dialog.setSyllabusListList(syllabusListList, parentId);
            }
        });
    }

    @Override
    protected void initData(Bundle intent) {
        viewModel.syllabusListDataMutableLiveData.observe(this, new Observer<SyllabusListData>() {
            @Override
            public void onChanged(SyllabusListData syllabusListData) {
                // A null or empty syllabus ends the chain with the empty view, and the previous
                // list and lesson fields are kept.
                if (syllabusListData == null || syllabusListData.getSyllabusList().isEmpty()) {
                    showNoErrorView("暂无配置", R.mipmap.ic_empty_period);
                    return;
                }
                PeriodDetailActivity.this.syllabusListData = syllabusListData;
                // The old list is emptied before the field points to the new one; choosePeriod
                // then reads the new list with the pending indexId.
                syllabusListList.clear();
                syllabusListList = syllabusListData.getSyllabusList();
                choosePeriod(indexId);
            }
        });
        viewModel.homeWorkNoteMutableLiveData.observe(this, new Observer<HomeWorkNote>() {
            @Override
            public void onChanged(HomeWorkNote homeWorkNote) {
                // Reached after choosePeriod asked for notes (a type-3 child); a null response
                // still gives a note row backed by an empty HomeWorkNote. A type-4 child then
                // hands off to the classmates request, otherwise materials (type 5) and the end
                // row are added here.
                if (homeWorkNote == null) {
                    adapter.add(new PeriodDataBean(PeriodDataBean.PERIOD_ITEM_NOTE, new HomeWorkNote()));
                } else {
                    adapter.add(new PeriodDataBean(PeriodDataBean.PERIOD_ITEM_NOTE, homeWorkNote));
                }
                if(hasType4){
                    viewModel.classmatesHomework("1","-1",qqGroupNumber,parentId,"6");
                }else if (hasType5){
                    //添加课件材料
                    getListData(syllabusListList,parentId);
                    adapter.add(new PeriodDataBean(PeriodDataBean.PERIOD_ITEM_END, new ClassmatesHomeworkData()));
                    viewModel.courseClasses(courseCode);
                    adapter.notifyDataSetChanged();
                }else{
                    adapter.add(new PeriodDataBean(PeriodDataBean.PERIOD_ITEM_END, new ClassmatesHomeworkData()));
                    viewModel.courseClasses(courseCode);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Last stage for lessons with a type-4 child: class row, then material rows when a type-5
        // child exists, then the end row and the course-classes request, with one
        // notifyDataSetChanged for all additions.
        viewModel.classmatesHomeworkDataMutableLiveData.observe(this, new Observer<ClassmatesHomeworkData>() {
            @Override
            public void onChanged(ClassmatesHomeworkData classmatesHomeworkData) {
                if (classmatesHomeworkData == null) {
                    adapter.add(new PeriodDataBean(PeriodDataBean.PERIOD_ITEM_CLASS, new ClassmatesHomeworkData()));
                } else {
                    adapter.add(new PeriodDataBean(PeriodDataBean.PERIOD_ITEM_CLASS, classmatesHomeworkData));
                }
                if(hasType5){
                    //添加课件材料
                    getListData(syllabusListList,parentId);
                }
                adapter.add(new PeriodDataBean(PeriodDataBean.PERIOD_ITEM_END, new ClassmatesHomeworkData()));
                viewModel.courseClasses(courseCode);
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.homeworkCorrectTagsLiveData.observe(this, new Observer<List<HomeworkCorrectTags>>() {
            @Override
            public void onChanged(List<HomeworkCorrectTags> tags) {
                // Tags are kept for getHomeworkCorrectTags, and the syllabus request is issued
                // from here, only after the tags have arrived.
                homeworkCorrectTags = tags;
                viewModel.courseSyllabuses(courseCode);
            }
        });

        viewModel.qqGroupsLiveData.observe(this, new Observer<List<QQGroup>>() {
            @Override
            public void onChanged(List<QQGroup> list) {
                // Without a list or a group number the name is blanked. Each matching entry
                // overwrites the name, so the last match wins; with no match the previous name
                // stays.
                if(list == null || TextUtils.isEmpty(qqGroupNumber)){
                    adapter.setQqGroupName("");
                    return;
                }
                for(int i = 0; i <list.size(); i++){
                    if(qqGroupNumber.equals(list.get(i).getNumber())){
                        adapter.setQqGroupName(list.get(i).getName());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }



    /**
     * Sorts the adapter data in place by type compared as text, so type 10 sorts before type 2
     * because "1" comes before "2".
     */
    private void adapterSort(){
        List<PeriodDataBean> dataBeanList = adapter.getData();
        Collections.sort(dataBeanList, new CouponsComparator());
        adapter.notifyDataSetChanged();
    }
    private class SyllabusComparator implements Comparator<SyllabusList> {

        @Override
        public int compare(SyllabusList o1, SyllabusList o2) {
            // Same text comparison on ordinal: ordinals 10 and 9 order as "10" before "9".
            return (o1.getOrdinal() + "").compareTo(o2.getOrdinal() + "");
        }

    }
    private class CouponsComparator implements Comparator<PeriodDataBean> {
        @Override
        public int compare(PeriodDataBean o1, PeriodDataBean o2) {
            return (o1.getType() + "").compareTo(o2.getType() + "");
        }
    }

    /**
     * Returns null until the first correction-tags response.
     */
    public List<HomeworkCorrectTags> getHomeworkCorrectTags() {
        return homeworkCorrectTags;
    }

    /**
     * Set for each lesson by choosePeriod and read later by the note and classmates observers, so
     * they describe the lesson whose data is loading.
     */
    boolean hasType2 = false;
    boolean hasType3 = false;
    boolean hasType4 = false;
    boolean hasType5 = false;
    private void choosePeriod(String index) {
        if (syllabusListList == null || syllabusListList.isEmpty()) {
            showNoErrorView("暂无配置", R.mipmap.ic_empty_period);
            return;
        }
        if (syllabusListData == null) {
            showNoErrorView("暂无配置",R.mipmap.ic_empty_period);
            return;
        }
        // Rows are rebuilt from scratch for each chosen lesson, with the description row first
        // when introductions are non-empty.
        adapter.clear();
        if (!TextUtils.isEmpty(syllabusListData.getIntroductions())) {
            adapter.add(new PeriodDataBean(PeriodDataBean.PERIOD_ITEM_DESC, syllabusListData.getIntroductions()));
        }
        SyllabusList syllabusList = null;
        // With "-1" this takes the first entry that is unfinished (status 0) and top-level
        // (parentId "0"), otherwise it needs an exact id match. Example: A finished and B
        // unfinished, both with parent "0", and index "-1" gives B.
        for (int k = 0; k < syllabusListList.size(); k++) {
            if ("-1".equals(index)) {
                if (syllabusListList.get(k).getCompletionStatus() == 0 && "0".equals(syllabusListList.get(k).getParentId())) {
                    syllabusList = syllabusListList.get(k);
                    break;
                }
            } else {
                if (index.equals(syllabusListList.get(k).getId())) {
                    syllabusList = syllabusListList.get(k);
                    break;
                }
            }
        }
        binding.choosePeriod.setVisibility(View.VISIBLE);
        // An unmatched id, or no unfinished top-level lesson, falls back to the first list entry
        // after a toast.
        if (syllabusList == null) {
            showToast("所选课时不存在");
            syllabusList = syllabusListList.get(0);
        }

        if (syllabusList != null) {
            parentId = syllabusList.getId();
            adapter.setParentId(parentId);
            adapter.setHomeworkDeadline(homeworkDeadline);
            try {
                // Names hold node and title separated by "|". Without a "|", the title is empty
                // rather than keeping the previous lesson's text.
                String[] str = syllabusList.getName().split("\\|");
                String name = str.length > 1 ? str[1] : "";
                binding.node.setText(str[0]);
                binding.title.setText(name);
                binding.node2.setText(str[0]);
                binding.title2.setText(name);
                adapter.setName(name);
                // Runs once after layout because the listener removes itself first. Width is
                // min(hint2 width, screen width − 122dp − chooser width); a 1080 px screen at
                // density 3 (122dp = 366 px) with a 200 px chooser caps at 514, so a 600 px hint2
                // gives 514.
                binding.layoutTitleHint2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.layoutTitleHint2.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int maxWidth = DisplayUtil.getScreenWidth(PeriodDetailActivity.this) - DisplayUtil.dp2px(122) - binding.choosePeriod.getWidth();
                        int layout2Width = binding.layoutTitleHint2.getWidth();
                        ViewGroup.LayoutParams layoutParams = binding.layoutTitleHint.getLayoutParams();
                        layoutParams.width = Math.min(layout2Width, maxWidth);
                        binding.layoutTitleHint.setLayoutParams(layoutParams);
                    }
                });
            } catch (Exception e) {
                // An exception here, such as a null name, is printed and the status and child scan
                // below still run.
                e.printStackTrace();
            }
            // Status 0 shows as unfinished in grey, and any other value as finished in white.
            binding.status.setText(syllabusList.getCompletionStatus() == 0 ? "未完成" : "已完成");
            binding.status.setTextColor(Color.parseColor(syllabusList.getCompletionStatus() == 0 ? "#A6A6A6" : "#ffffff"));
            binding.status.setBackgroundResource(syllabusList.getCompletionStatus() == 0 ? R.drawable.shape_round_3838_3 : R.drawable.shape_round_auth4a9);
            binding.status.setVisibility(View.VISIBLE);
            // Names and flags are reset before the scan, so a lesson without type-3 or type-4
            // children does not keep the previous lesson's labels.
            adapter.setNoteName("");
            adapter.setClassName("");
            hasType2 = false;
            hasType3 = false;
            hasType4 = false;
            hasType5 = false;
            // Stays true unless some direct child has a type other than 1, so a lesson with no
            // children, or only type-1 children, gets the empty view.
            boolean hasDifType = true;
            for (int i = 0; i < syllabusListList.size(); i++) {
                if(syllabusList.getId().equals(syllabusListList.get(i).getParentId()) && syllabusListList.get(i).getType() != 1){
                    hasDifType = false;
                }
                if (syllabusList.getId().equals(syllabusListList.get(i).getParentId()) && syllabusListList.get(i).getType() == 2) {
                    hasType2 = true;
                }
                if (syllabusList.getId().equals(syllabusListList.get(i).getParentId()) && syllabusListList.get(i).getType() == 3) {
                    hasType3 = true;
                    // When several type-3 children exist the last one's name is kept; type 4 below
                    // works the same way.
                    adapter.setNoteName(syllabusListList.get(i).getName());
                }
                if (syllabusList.getId().equals(syllabusListList.get(i).getParentId()) && syllabusListList.get(i).getType() == 4) {//班级作业
                    hasType4 = true;
                    adapter.setClassName(syllabusListList.get(i).getName());
                }
                if (syllabusList.getId().equals(syllabusListList.get(i).getParentId()) && syllabusListList.get(i).getType() == 5) {//添加课件材料
                    hasType5 = true;
                }
            }
            if(hasDifType){
                showNoErrorView("暂无配置",R.mipmap.ic_empty_period);
                return;
            }
            showContentView();

            // One branch starts the next stage, preferring type 3, then 4, then 5, and the later
            // stages re-check the flags for the types after them. A lesson whose only non-type-1
            // children are type 2 gets no further rows here.
            if (hasType3) {
                viewModel.homeworkNoteList("0", parentId, 1, 1, 2);
            } else if(hasType4){
                viewModel.classmatesHomework("1","-1",qqGroupNumber,parentId,"6");
            } else if (hasType5){
                //添加课件材料
                getListData(syllabusListList,parentId);
                adapter.add(new PeriodDataBean(PeriodDataBean.PERIOD_ITEM_END, new ClassmatesHomeworkData()));
                viewModel.courseClasses(courseCode);
                adapter.notifyDataSetChanged();
            }
            // Stops the refresh indicator once the header and the first stage are set up.
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        showNoErrorView("暂无配置",R.mipmap.ic_empty_period);
    }

    public String getTitlteStr(){
        String result = "";
        // Joins node and title with a space; onDestroy sends it as PageName.
        result = binding.node.getText().toString()+" "+binding.title.getText().toString();
        return  result;
    }

    private void getListData(List<SyllabusList> list,String parentId){
        for (int i =0; i<list.size(); i++){
            SyllabusList data = list.get(i);
            // ""+parentId turns a null id into "null", so equals runs without a null check. Only
            // type-5 children with non-empty content become rows, in list order.
            if((""+parentId).equals(data.getParentId()) && data.getType() == 5){
                if(!TextUtils.isEmpty(data.getContent())){
                    adapter.add(new PeriodDataBean(PeriodDataBean.PERIOD_ITEM_CONTENT, data));
                }
            }
        }
    }
    @Override
    protected void doBusiness() {
        // Start of the load chain: only the correction-tags request is issued here, and each
        // response triggers the next request.
        periodDataBeans.clear();
        viewModel.homeworkCorrectTags();
    }

    private long startTime;
    public void openTaskClassActivity() {
        // Hands the lesson currently shown, as parentId, to the class task page.
        TaskClassActivity.openActivity(this, courseCode,qqGroupNumber, parentId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Wrapped so that errors from dismissing, unregistering or analytics are printed instead
        // of thrown during teardown.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
            EventBus.getDefault().unregister(this);
            long event = System.currentTimeMillis();
            Map<String, String> map = new HashMap<>();
            // Whole seconds, truncated: 65,432 ms gives "65".
            map.put("EventDuration", "" + ((event - startTime) / 1000));
            // Sends "null" when no lesson was ever chosen.
            map.put("SyllabusId", "" + parentId);
            map.put("PageName", getTitlteStr());
            String prey = getIntent().getStringExtra("prey");
            map.put("PagePath", TextUtils.isEmpty(PagePath) ? MobUtil.getPrey() : PagePath);
            map.put("Prev", TextUtils.isEmpty(prey) ? MobUtil.getPrey() : prey);
            MobUtil.mob("App_Syllabus_Show", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey key) {
        if (isFinishing()) {
            return;
        }
        // period chosen in PeriodChooseDialog
        if (key.getKey() == EventStaticKey.onPeriodChoose) {
            // The new id takes effect when the reloaded syllabus response calls
            // choosePeriod(indexId).
            indexId = key.getIdsValue();
            if (dialog != null) {
                dialog.dismiss();
            }
            // The chooser is closed first, then the whole chain reruns from doBusiness.
            showDialog();
            doBusiness();
        }
    }

    public void showQuestionDialog() {
        if (isFinishing()) {
            return;
        }
        // Created on first use and reused afterwards; calls while the activity is finishing are
        // ignored.
        if (questionDialog == null) {
            questionDialog = new PeriodQuestionDialog(this);
        }
        questionDialog.show();
    }
}
