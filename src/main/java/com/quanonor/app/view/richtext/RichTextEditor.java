package com.quanonor.app.view.richtext;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The answer editor: a scrolling column of text fields and image blocks (InsertImageLayout), in
 * reading order, always with a text field between two images and at the end. An image goes in at
 * the cursor of the last focused field, which is split around it; a local image is uploaded at
 * once. Backspace at the start of a field removes the image above it and joins the two fields.
 * Text changes are reported (with the total character count) only while isFlag is true, so
 * loading stored content stays silent.
 */
public class RichTextEditor extends ScrollView {
    /**
     * Set once the editor holds its starting content; until then text changes are not reported.
     */
    public boolean isFlag;

    private final LinearLayout allLayout;
    private EditText lastFocusEdit;
    private TextChangeListener textChangeListener;
    private InsertImageLayout.OnUploadEndListener onUploadEndListener;
    private ExecutorService executorService;

    public RichTextEditor(Context context) {
        super(context);
        allLayout = init(context);
        addFirstEdit();
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        allLayout = init(context);
        addFirstEdit();
    }

    public RichTextEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        allLayout = init(context);
        addFirstEdit();
    }

    private LinearLayout init(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return layout;
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    /**
     * Called after each image upload finishes (whatever its outcome).
     */
    public void setOnUploadEndListener(InsertImageLayout.OnUploadEndListener onUploadEndListener) {
        this.onUploadEndListener = onUploadEndListener;
    }

    public LinearLayout getAllLayout() {
        return allLayout;
    }

    public EditText getLastFocusEdit() {
        return lastFocusEdit;
    }

    /**
     * The last block, or null when the editor is empty.
     */
    public View getLastView() {
        int count = allLayout.getChildCount();
        return count == 0 ? null : allLayout.getChildAt(count - 1);
    }

    /**
     * The index that appends a block at the end.
     */
    public int getLastIndex() {
        return allLayout.getChildCount();
    }

    /**
     * Total characters typed in all text fields.
     */
    public int getCurrentInputCount() {
        int count = 0;
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View view = allLayout.getChildAt(i);
            if (view instanceof EditText) count += ((EditText) view).length();
        }
        return count;
    }

    public void clearAllLayout() {
        allLayout.removeAllViews();
        lastFocusEdit = null;
    }

    /**
     * Adds the first, empty text field with the answer hint.
     */
    public void addFirstEdit() {
        addEditTextAtIndex(0, "");
        lastFocusEdit.setHint("请输入回答(最少10个字)...");
    }

    /**
     * Adds a text field holding text at index; it becomes the last focused field.
     */
    public void addEditTextAtIndex(int index, CharSequence text) {
        EditText editText = new DeletableEditText(getContext());
        editText.setBackground(null);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        editText.setTextColor(Color.WHITE);
        editText.setHintTextColor(Color.parseColor("#66FFFFFF"));
        editText.setText(text);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFlag) notifyTextChange(s.toString());
            }
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) lastFocusEdit = (EditText) v;
        });
        editText.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_DEL
                && event.getAction() == KeyEvent.ACTION_DOWN && deleteBefore((EditText) v));
        allLayout.addView(editText, Math.min(index, allLayout.getChildCount()),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        lastFocusEdit = editText;
    }

    /**
     * Adds an image block at index for a stored image (an http URL, taken as already uploaded) or
     * a local file (uploaded now).
     */
    public void addImageViewAtIndex2(int index, String imagePath) {
        InsertImageLayout imageLayout = new InsertImageLayout(getContext());
        imageLayout.setExecutorService(getExecutorService());
        imageLayout.setOnUploadEndListener(() -> {
            if (onUploadEndListener != null) onUploadEndListener.end();
        });
        allLayout.addView(imageLayout, Math.min(index, allLayout.getChildCount()),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        imageLayout.setImage(imagePath);
        imageLayout.uploadImg(imagePath);
        if (imagePath.startsWith("http")) imageLayout.currentStatus = InsertImageLayout.up_status_ok;
    }

    /**
     * Inserts a picked image at the cursor of the last focused field: the text before the cursor
     * stays above the image, the text after it goes into a new field below, which becomes the last
     * focused one, so a batch of images lands in picking order. After the last image of a batch
     * the new field takes the focus.
     */
    public void insertImage(String imagePath, boolean isLast) {
        if (lastFocusEdit == null) addEditTextAtIndex(getLastIndex(), "");
        EditText editText = lastFocusEdit;
        String text = editText.getText().toString();
        int cursor = editText.getSelectionStart();
        if (cursor < 0 || cursor > text.length()) cursor = text.length();
        int index = allLayout.indexOfChild(editText);
        editText.setText(text.substring(0, cursor));
        addImageViewAtIndex2(index + 1, imagePath);
        addEditTextAtIndex(index + 2, text.substring(cursor));
        if (isLast) {
            EditText last = lastFocusEdit;
            last.requestFocus();
            last.setSelection(0);
            post(() -> smoothScrollTo(0, last.getTop()));
        }
        if (isFlag) notifyTextChange(lastFocusEdit.getText().toString());
    }

    /**
     * Reports the current state once, e.g. after stored content has been loaded.
     */
    public void waitExecute(String text) {
        notifyTextChange(text);
    }

    /**
     * The blocks in order: a text field gives inputStr, an image its uploaded URL (imagePath, null
     * until the upload succeeds) and file name (imagename).
     */
    public List<EditData> buildEditData() {
        List<EditData> dataList = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View view = allLayout.getChildAt(i);
            EditData itemData = new EditData();
            if (view instanceof EditText) {
                itemData.inputStr = ((EditText) view).getText().toString();
            } else if (view instanceof InsertImageLayout) {
                DataImageView imageView = ((InsertImageLayout) view).getImageView();
                itemData.imagePath = imageView.getUrlPath();
                itemData.imagename = imageView.getImageName();
            } else {
                continue;
            }
            dataList.add(itemData);
        }
        return dataList;
    }

    /**
     * Backspace at the very start of a field: removes the image block above it, if any, and joins
     * the field to the one above. Returns false (nothing done) elsewhere.
     */
    private boolean deleteBefore(EditText editText) {
        if (editText.getSelectionStart() != 0 || editText.getSelectionEnd() != 0) return false;
        int index = allLayout.indexOfChild(editText);
        if (index <= 0) return false;
        View above = allLayout.getChildAt(index - 1);
        if (above instanceof InsertImageLayout) {
            allLayout.removeView(above);
            index--;
            if (index == 0) return true;
            above = allLayout.getChildAt(index - 1);
        }
        if (above instanceof EditText) {
            EditText upper = (EditText) above;
            int length = upper.length();
            upper.append(editText.getText());
            allLayout.removeView(editText);
            upper.requestFocus();
            upper.setSelection(length);
            lastFocusEdit = upper;
        }
        if (isFlag) notifyTextChange(lastFocusEdit.getText().toString());
        return true;
    }

    private void notifyTextChange(String text) {
        if (textChangeListener != null) textChangeListener.onTextchage(text, getCurrentInputCount());
    }

    private ExecutorService getExecutorService() {
        if (executorService == null) executorService = Executors.newFixedThreadPool(3);
        return executorService;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (executorService != null) {
            executorService.shutdownNow();
            executorService = null;
        }
    }

    public interface TextChangeListener {
        void onTextchage(String text, int count);
    }

    /**
     * One block of the answer: text (inputStr) or an image (imagePath, imagename).
     */
    public static class EditData {
        public String inputStr;
        public String imagePath;
        public String imagename;
    }
}
