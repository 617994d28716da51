/*
 * Builds the whole dialog in code, in onCreateView: a bar holding cancel and confirm, then one
 * NumberPicker per provider column, each optionally followed by a unit label. The pickers only
 * hold indices. columnItems keeps each column's current option list at the same index, so
 * currentValues turns those indices back into strings. Scrolling one column calls refreshAfter,
 * which re-asks the provider for every other column through fill. onStart then makes the window
 * transparent and full width, and places it by the stored gravity.
 */
package com.hb.hblib.widget.wheel.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.List;

/**
 * 滚轮选择弹窗：一列或多列滚轮（每列后面可跟一个单位文字），顶部“取消”“确定”。
 * 各列的选项由 WheelProvider 提供，某列滚动后其余各列的选项按新的选择重新取（如日期的“日”随年月变化）。
 * 转屏重建时保留本实例（provider、listener 只由 newInstance 给出）。
 * 点“确定”把各列选中的值交给 OnPickerListener：result 是 WheelProvider 拼出的结果，units 是各列的值。
 */
public class WheelPicker extends DialogFragment {

    /**
     * Called once when confirm is tapped, before the dialog closes, and never on cancel. The same
     * values array is passed to getResult and to this listener.
     */
    public interface OnPickerListener {
        void onPickResult(String result, String... units);
    }

    /**
     * 各列的数据。
     */
    public interface WheelProvider {
        int getColumnCount();

        /**
         * column 列的选项；selected 是各列当前的值，刚滚动的列已经是新值。
         */
        List<String> getItems(int column, String[] selected);

        /**
         * 各列初始选中的值。
         */
        String[] getDefaultValues();

        /**
         * 由各列的值拼出结果。
         */
        String getResult(String[] values);
    }

    /**
     * These four fields are set only by newInstance. A default-constructed instance keeps provider
     * null, and onCreateView closes on that.
     */
    private WheelProvider provider;
    private String[] units;
    private int gravity = Gravity.BOTTOM;
    private OnPickerListener listener;

    /**
     * Rebuilt for each view. columnItems[i] is the list whose positions pickers[i] selects.
     */
    private NumberPicker[] pickers;
    private List<String>[] columnItems;

    /**
     * Nothing goes into the arguments Bundle, so these values outlive a configuration change only
     * through the retained instance.
     */
    public static WheelPicker newInstance(WheelProvider provider, String[] units, int gravity, OnPickerListener listener) {
        WheelPicker picker = new WheelPicker();
        picker.provider = provider;
        picker.units = units;
        picker.gravity = gravity;
        picker.listener = listener;
        return picker;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps provider, units and listener across rotation, because they
        // are stored nowhere else.
        setRetainInstance(true);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (provider == null) {
            // 进程被回收后重建：provider、listener 已不在，直接关掉。
            dismissAllowingStateLoss();
            return null;
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barButton("取消", Color.parseColor("#999999"));
        TextView submit = barButton("确定", Color.parseColor("#4A97E7"));
        View gap = new View(getContext());
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        // The gap takes all spare width (weight 1), which pushes cancel to the left edge and
        // confirm to the right.
        bar.addView(gap, new LinearLayout.LayoutParams(0, dp(48), 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(getContext());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER_VERTICAL);
        wheels.setPadding(dp(16), dp(8), dp(16), dp(16));
        int count = provider.getColumnCount();
        pickers = new NumberPicker[count];
        columnItems = new List[count];
        // The defaults array is handed to fill and overwritten with the values actually chosen. It
        // must have at least count entries, because fill reads selected[column].
        String[] selected = provider.getDefaultValues();
        for (int i = 0; i < count; i++) {
            NumberPicker picker = new NumberPicker(getContext());
            // Keeps the picker's inner edit field from taking focus, so tapping a value does not
            // open the keyboard.
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setWrapSelectorWheel(false);
            final int column = i;
            // Fires on user scrolls only. NumberPicker.setValue does not notify this listener, so
            // the setValue in fill does not loop back here.
            picker.setOnValueChangedListener((p, oldVal, newVal) -> refreshAfter(column));
            pickers[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            // A label is added only for a non-empty unit at this index. Columns beyond
            // units.length, or with an empty unit, get none.
            if (units != null && i < units.length && !TextUtils.isEmpty(units[i])) {
                TextView unit = new TextView(getContext());
                unit.setText(units[i]);
                unit.setTextColor(Color.parseColor("#333333"));
                unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                unit.setPadding(dp(4), 0, dp(8), 0);
                wheels.addView(unit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        // Columns are filled in order after all pickers exist. Each fill writes its chosen value
        // back into selected, so later columns see earlier ones. For year, month and day, the day
        // list is built from the year and month just settled.
        for (int i = 0; i < count; i++) {
            fill(i, selected);
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            String[] values = currentValues();
            if (listener != null) {
                listener.onPickResult(provider.getResult(values), values);
            }
            dismiss();
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can return null, for instance when the fragment is not shown as a dialog, so
        // the window styling is skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView barButton(String text, int color) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(16), 0, dp(16), 0);
        return button;
    }

    /**
     * 重新取 column 列的选项，尽量保持 selected[column] 的选择（不在新选项里时取最接近的一项）。
     */
    private void fill(int column, String[] selected) {
        List<String> items = provider.getItems(column, selected);
        columnItems[column] = items;
        NumberPicker picker = pickers[column];
        // If the old value is missing from the new list, the old index is clamped into range.
        // Example: the day column was at index 30 ("31") and the new list has 28 items, so "31" is
        // not found and min(max(30,0),27) gives 27, which is "28".
        int index = items.indexOf(selected[column]);
        if (index < 0) {
            index = Math.min(Math.max(picker.getValue(), 0), items.size() - 1);
        }
        // Clearing the labels first stops the old, possibly shorter array from clashing with the
        // new min and max range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(items.size() - 1, 0));
        picker.setDisplayedValues(items.toArray(new String[0]));
        picker.setValue(Math.max(index, 0));
        // Writing the result back lets the columns filled after this one see the value actually
        // chosen.
        selected[column] = items.isEmpty() ? "" : items.get(picker.getValue());
    }

    /**
     * The scrolled column is skipped so the user's choice stays put. The other columns are
     * refreshed in order, starting from values read once at the start.
     */
    private void refreshAfter(int column) {
        String[] selected = currentValues();
        for (int i = 0; i < pickers.length; i++) {
            if (i != column) fill(i, selected);
        }
    }

    private String[] currentValues() {
        String[] values = new String[pickers.length];
        for (int i = 0; i < pickers.length; i++) {
            List<String> items = columnItems[i];
            // A column with no list yet, or an empty one, reads as "".
            values[i] = items == null || items.isEmpty() ? "" : items.get(pickers[i].getValue());
        }
        return values;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel. For example, 4 dp at density 2.625 is 10.5, plus 0.5 gives
        // 11.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
