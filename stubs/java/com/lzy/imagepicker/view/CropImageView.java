package com.lzy.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the unserved ImagePicker library (jeasonlzy, the maker's fork): the image view of
 * the crop screen, with the shapes of its crop frame. The stand-in crops nothing (see
 * {@link com.lzy.imagepicker.ui.ImageCropActivity}); it shows the whole picture.
 */
public class CropImageView extends AppCompatImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
