/*
 * Dialog in the DialogRight style whose content panel lists top-level syllabus entries in a
 * RecyclerView. initView creates the adapter during onCreate. setSyllabusListList later filters a
 * given list down to entries with parent id "0" and hands them, together with parentId, to that
 * adapter. The close button or a tap on the parent area outside the panel dismisses it.
 */
package com.quanonor.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;
import com.quanonor.app.bean.SyllabusList;
import com.quanonor.app.ui.task.adapter.PeriodDialogAdapter;
import com.hb.hblib.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class PeriodChooseDialog extends Dialog {

    RelativeLayout layout_content;
    RelativeLayout layout_parent;
    RecyclerView recycler_view1;
    ImageView close;
    PeriodDialogAdapter adapter;
    private List<SyllabusList> syllabusListList;
    String parentId;
    TextView title;

    public PeriodChooseDialog(Context context) {
        super(context, R.style.DialogRight);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setContentView(R.layout.dialog_period_choose);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView(){
        layout_content = findViewById(R.id.layout_content);
        layout_parent = findViewById(R.id.layout_parent);
        recycler_view1 = findViewById(R.id.recycler_view1);
        close = findViewById(R.id.close);
        title = findViewById(R.id.title);

        ViewGroup.LayoutParams layoutParams = layout_parent.getLayoutParams();
        layoutParams.width = DisplayUtil.getScreenWidth(getContext());
        layout_parent.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) layout_content.getLayoutParams();
        // The panel takes 76% of the screen width, for example 1080px gives (int) 820.8 = 820px.
        layoutParams1.width = (int)(DisplayUtil.getScreenWidth(getContext()) * 0.76);
        layout_content.setLayoutParams(layoutParams1);

        layout_parent.setOnClickListener(v -> dismiss());
        layout_content.setOnClickListener(v -> {});
        close.setOnClickListener(v -> dismiss());

        adapter = new PeriodDialogAdapter();
        recycler_view1.setAdapter(adapter);

    }

    /**
     * Call only after onCreate has run, for example after show, since the adapter is created in
     * initView. Null or empty input returns early and leaves the rows and parentId untouched.
     */
    public void setSyllabusListList(List<SyllabusList> syllabusListList, String parentId) {
        if (syllabusListList == null || syllabusListList.isEmpty()){
            return;
        }
        this.parentId = parentId;
        this.syllabusListList = new ArrayList<>();
        for (int i = 0; i < syllabusListList.size(); i++){
            // Keeps only top-level entries. For example, parent ids "0", "5", "0" keep the first
            // and third items, and a null parent id is skipped because equals is called on the
            // literal.
            if ("0".equals(syllabusListList.get(i).getParentId())){
                this.syllabusListList.add(syllabusListList.get(i));
            }
        }
        // When no entry is top-level, the adapter keeps its previous rows even though parentId has
        // already been replaced.
        if (this.syllabusListList == null || this.syllabusListList.isEmpty()){
            return;
        }
        adapter.setParentId(this.parentId);
        adapter.clear();
        adapter.addAll(this.syllabusListList);
        adapter.notifyDataSetChanged();
    }

}
