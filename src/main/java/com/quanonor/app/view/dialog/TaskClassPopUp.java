/*
 * PopupWindow that lists QQGroup entries through a ClassDialogAdapter. The constructor inflates
 * the layout, fills the adapter with the given list and passes it the given number, so the popup
 * is ready to show as soon as it is built. Picking a row closes the popup and hands that group to
 * the OnClickListener. setQqGroupNumber later swaps the number and redraws the rows. After the
 * first layout pass, the list height is capped relative to the screen height.
 */
package com.quanonor.app.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;
import com.quanonor.app.bean.QQGroup;
import com.quanonor.app.ui.task.adapter.ClassDialogAdapter;
import com.hb.hblib.util.DisplayUtil;

import java.util.List;

public class TaskClassPopUp extends PopupWindow {

    private RecyclerView recycler_view1;
    RelativeLayout layout_content;
    RelativeLayout layout_parent;
    ClassDialogAdapter adapter;
    private String qqGroupNumber;

    public TaskClassPopUp(Context mContext, List<QQGroup> qqGroupList, String qqNumber) {
        super(mContext);

        final View view = View.inflate(mContext, R.layout.dialog_task_class, null);

        recycler_view1 = view.findViewById(R.id.recycler_view1);
        layout_content = view.findViewById(R.id.layout_content);
        layout_parent = view.findViewById(R.id.layout_parent);

        adapter = new ClassDialogAdapter();
        recycler_view1.setAdapter(adapter);
        view.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed on the first call so the cap is measured and applied only once
                        // rather than on every later layout pass.
                        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // cap the list height at 275/812 of the screen height
                        int dValue = (int)(DisplayUtil.getScreenHeight(view.getContext()) * 275.0 / 812);
                        int height = recycler_view1.getHeight();
                        ViewGroup.LayoutParams layoutParams = recycler_view1.getLayoutParams();
                        // For example, on a 2436px-tall screen dValue is 825; a 1000px list is cut
                        // to 825px, while a 600px list keeps its height.
                        layoutParams.height = height > dValue ? dValue : height;
                        recycler_view1.setLayoutParams(layoutParams);
                    }
                });


        this.setContentView(view);
        // Transparent background. With the focusable and outside-touchable settings below, an
        // outside touch or a back press dismisses the popup.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setAnimationStyle(0);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setFocusable(true);
        this.setOutsideTouchable(true);

        layout_content.setOnClickListener(v -> dismiss());

        adapter.setQqNumber(qqNumber);
        adapter.clear();
        adapter.addAll(qqGroupList);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((data, position) -> {
            // With no listener set, a row tap does nothing and the popup stays open.
            if (onClickListener == null){
                return;
            }
            dismiss();
            onClickListener.onItemClick(data);
        });
    }

    private OnClickListener onClickListener;

    public void setQqGroupNumber(String qqGroupNumber) {
        this.qqGroupNumber = qqGroupNumber;
        if (adapter != null){
            adapter.setQqNumber(qqGroupNumber);
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onItemClick(QQGroup data);
    }
}
