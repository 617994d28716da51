/*
 * Shows a bottom-anchored list dialog of MultipleImpl items and reports the selected ones through
 * OnClickListener. Builder collects settings into a DialogParams, and its show() constructs the
 * dialog, whose constructor runs init(). init() inflates the layout, picks a single-select or
 * checkbox row type from maxSelectCount, fills MultipleAdapter, shows the dialog and sizes its
 * window. Row holders write selection state straight onto the items through setSelect. A tap on a
 * single-select row then runs the adapter's item listener, which calls submit() to collect the
 * selected items and usually dismisses. All settings must be made on the Builder before show(),
 * since init() reads them once.
 */
package com.hb.hblib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.dklib.R;
import com.hb.dklib.databinding.ItemPopMultiSelectBinding;
import com.hb.dklib.databinding.ItemPopSingleSelectBinding;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.base.adapter.OnItemClickListener;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MultipleDialog {
    private static final String TAG = "MultipleDialog";
    /**
     * Settings captured from the Builder; init() reads them to build the dialog and submit() reads
     * the positive listener.
     */
    private DialogParams P;
    private Dialog dialog;
    /**
     * Holds the rows; submit() scans its data for the selected flags that the row holders set.
     */
    private MultipleAdapter multipleAdapter;

    private MultipleDialog(DialogParams P) {
        this.P = P;
        init();
    }

    /**
     * Builds and shows the dialog in one pass: the dialog is already visible when the item
     * listener is attached and the window is sized, all within the same call.
     */
    private void init() {
        View view = LayoutInflater.from(P.context).inflate(R.layout.dialog_pop_select_view, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.list_select_recycle);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(P.context));
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        // A limit above 1 picks view type 1, checkbox rows that toggle; 0, 1 or a negative value
        // picks type 0, rows where a tap selects exactly one item.
        if (P.maxSelectCount > 1) {
            multipleAdapter = new MultipleAdapter(1);
        } else {
            multipleAdapter = new MultipleAdapter(0);
        }
        recyclerView.setAdapter(multipleAdapter);
        // P.multiples is read here and again for the height below, so setData must be called
        // before show(); a null list fails at the size() call below.
        multipleAdapter.addAll(P.multiples);
        multipleAdapter.notifyDataSetChanged();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimiss();
            }
        });
        dialog = new Dialog(P.context, R.style.alertTheme);
        dialog.setContentView(view);
        dialog.setCancelable(P.mCancelable);
        dialog.setCanceledOnTouchOutside(P.mCanceledOnTouchOutside);
        dialog.show();
        // Runs when a row calls the adapter's listener, which in the shown holders is a
        // single-select tap after the selection was updated. noAction items report nothing; other
        // items report the selection, title rows keep the dialog open, and ordinary rows close it.
        multipleAdapter.setOnItemClickListener(new OnItemClickListener<MultipleImpl>() {
            @Override
            public void onClick(MultipleImpl multiple, int pos) {
                if (multiple.noAction()) return;
                submit();
                if (!multiple.isTitle()) {
                    dimiss();
                }
            }
        });
        DisplayUtil.getNavigationBarHeight(P.context);
        DisplayUtil.checkNavigationBarShow(P.context, P.context.getWindow());
        // Height is 50dp per item plus a fixed 70dp; for 3 items that is dp2px(220).
        int height = DisplayUtil.dp2px(50 * P.multiples.size() + 50 + 20);

        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
            }
        }
    }

    /**
     * This reports every selected item in list order, possibly as an empty list. It does not
     * dismiss; the caller decides whether the dialog closes.
     */
    private void submit() {
        // With no adapter nothing is reported, not even an empty list.
        if (multipleAdapter != null) {
            List<MultipleImpl> data = multipleAdapter.getData();
            List<MultipleImpl> list = new ArrayList<>();
            for (MultipleImpl multiple : data) {
                if (multiple.isSelect()) {
                    list.add(multiple);
                }
            }
            // Without a listener the selection is computed and dropped.
            if (P.mPositiveButtonListener != null) {
                P.mPositiveButtonListener.onClick(list);
            }
        }
    }

    /**
     * Builder.show() calls this right after the constructor, which has already shown the dialog in
     * init().
     */
    private void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Dismisses the dialog if it was built; public so callers can close it from code.
     */
    public void dimiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Row contract: key() is both the label shown and the identity used for selection, so items
     * with equal keys are selected together in single mode. getTxtColor() is a color resource id,
     * or 0 for the default. getTxtSize() is in sp, with 0 or less meaning the row's default.
     * isTitle() gives header styling, and noAction() makes a tap report nothing.
     */
    public interface MultipleImpl {
        boolean isSelect();

        void setSelect(boolean select);

        String key();

        String value();

        int getTxtSize();

        int getTxtColor();

        boolean isTitle();

        boolean noAction();
    }

    /**
     * Fields default to false, 0 or null, so without setCancelable(true) back presses do not
     * cancel, and a maxSelectCount of 0 means single-select.
     */
    public static class DialogParams<T> {
        CharSequence mPositiveButtonText;
        OnClickListener mPositiveButtonListener;
        public Activity context;
        boolean mCancelable;
        boolean mCanceledOnTouchOutside;
        int maxSelectCount;
        List<T> multiples;
        boolean isTitle;

        DialogParams(Activity context) {
            this.context = context;
        }
    }

    public static class Builder {
        private final DialogParams P;

        public Builder(Activity context) {
            P = new DialogParams(context);
        }


        public Builder setMaxSelectCount(int count) {
            P.maxSelectCount = count;
            return this;
        }

        public <T extends MultipleImpl> Builder setData(List<T> multiples) {
            P.multiples = multiples;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            P.mPositiveButtonText = text;
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setIsTitle(boolean isTitle) {
            P.isTitle = isTitle;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            P.mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancelable) {
            P.mCanceledOnTouchOutside = cancelable;
            return this;
        }

        private MultipleDialog create() {
            return new MultipleDialog(P);
        }

        /**
         * There is no public create, so the returned instance is already visible; keep it to call
         * dimiss() later.
         */
        public MultipleDialog show() {
            MultipleDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

    /**
     * Called from submit() inside a row's click handler.
     */
    public interface OnClickListener {
        void onClick(List<MultipleImpl> multiples);
    }

    /**
     * Uses one view type for every row, fixed at construction: 0 for single-select text rows, 1
     * for checkbox rows.
     */
    public class MultipleAdapter extends BaseRecyclerViewAdapter<MultipleImpl> {
        private int selectType = 0;

        MultipleAdapter(int type) {
            this.selectType = type;
        }

        /**
         * Any type other than 1 falls back to the single-select row.
         */
        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup vg, int viewType) {
            switch (viewType) {
                case 0:
                    return new SingleViewHolder(vg, R.layout.item_pop_single_select);
                case 1:
                    return new MultipleViewHolder(vg, R.layout.item_pop_multi_select);
                default:
                    return new SingleViewHolder(vg, R.layout.item_pop_single_select);
            }

        }

        @Override
        public int getItemViewType(int position) {
            return selectType;
        }

        /**
         * 有 payload 时只刷新选中状态
         */
        @Override
        public void onBindViewHolder(BaseRecyclerViewHolder holder, int position, List<Object> payloads) {
            // The only payload sent comes from MultipleViewHolder.setSelect, so a payload bind
            // syncs the checkbox without rebinding text or click listeners; a single-select holder
            // given a payload is left as it is.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                if (holder instanceof MultipleViewHolder) {
                    MultipleImpl multiple = getData().get(position);
                    ((MultipleViewHolder) holder).setChecked(multiple.isSelect());
                }
            }
        }

        class SingleViewHolder extends BaseRecyclerViewHolder<MultipleImpl, ItemPopSingleSelectBinding> {
            private TextView iv_module_title;

            SingleViewHolder(ViewGroup parent, int resId) {
                super(parent, resId);
                iv_module_title = itemView.findViewById(R.id.iv_module_title);
            }

            @Override
            protected void onBindViewHolder(final MultipleImpl multiple, final int position) {
                iv_module_title.setText(multiple.key());
                // Title rows get 18sp, a fixed color and 24dp vertical padding, ignoring
                // getTxtColor(); other rows use 16sp and 14dp.
                if (multiple.isTitle()) {
                    iv_module_title.setTextSize(18);
                    iv_module_title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_E9E9E9));
                    iv_module_title.setPadding(0, DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24));
                } else {
                    // 0 means no custom color; any other value is passed to
                    // ContextCompat.getColor, so it must be a color resource id, not an ARGB
                    // value.
                    if (multiple.getTxtColor() == 0) {
                        iv_module_title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_2C3033));
                    } else {
                        iv_module_title.setTextColor(ContextCompat.getColor(itemView.getContext(), multiple.getTxtColor()));
                    }
                    iv_module_title.setTextSize(16);
                    iv_module_title.setPadding(0, DisplayUtil.dp2px(14), 0, DisplayUtil.dp2px(14));
                }
                // A positive per-item size overrides both defaults, titles included; for example
                // 14 gives 14sp.
                if (multiple.getTxtSize() > 0) {
                    iv_module_title.setTextSize(multiple.getTxtSize());
                }
                // The divider is hidden only on the last row; because holders are recycled, every
                // other row resets it to visible.
                if (position == getData().size() - 1) {
                    binding.line.setVisibility(View.GONE);
                } else {
                    binding.line.setVisibility(View.VISIBLE);
                }
                // The listener is replaced at every bind so that it captures this row's item and
                // position.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection is updated before the listener runs, so submit() sees the
                        // tapped item as selected.
                        setSelect(multiple);
                        listener.onClick(multiple, position);
                    }
                });
            }

            /**
             * Selects every item whose key equals the tapped one and clears all others, then
             * rebinds the whole list; keys must be non-null because equals is called on them.
             */
            private void setSelect(MultipleImpl model) {
                for (MultipleImpl multiple : getData()) {
                    if (model.key().equals(multiple.key())) {
                        multiple.setSelect(true);
                    } else {
                        multiple.setSelect(false);
                    }
                }
                notifyDataSetChanged();
            }
        }

        class MultipleViewHolder extends BaseRecyclerViewHolder<MultipleImpl, ItemPopMultiSelectBinding> {
            private CheckBox cb_checkbox;

            MultipleViewHolder(ViewGroup parent, int resId) {
                super(parent, resId);
                cb_checkbox = itemView.findViewById(R.id.cb_checkbox);
            }

            @Override
            protected void onBindViewHolder(final MultipleImpl multiple, final int position) {
                cb_checkbox.setText(multiple.key());
                setChecked(multiple.isSelect());
                // A tap only toggles the item and does not call the adapter's item listener, so
                // nothing is reported and the dialog stays open.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setSelect(multiple);
                    }
                });
            }

            private void setChecked(boolean selected) {
                cb_checkbox.setChecked(selected);
            }

            /**
             * Flips the first item with a matching key and refreshes only that row with payload 1,
             * which the payload bind turns into a checkbox-only update; for items A, B, C, tapping
             * B flips B and notifies position 1.
             */
            private void setSelect(MultipleImpl model) {
                int pos = 0;
                for (MultipleImpl multiple : getData()) {
                    if (model.key().equals(multiple.key())) {
                        multiple.setSelect(!model.isSelect());
                        break;
                    }
                    pos++;
                }
                notifyItemChanged(pos, 1);
            }
        }
    }
}
