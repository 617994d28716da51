/*
 * Renders a note's parts as a list of AnswerBean items, where type 21 becomes an image row and
 * type 22 a text row. Image rows load through Glide into a custom target that resizes the view to
 * the screen width. They also show a correction tag looked up from the hosting TaskDetailActivity
 * and report taps through the OnClickChild callback set by the owner. Text rows turn the part's
 * textUrl into a tappable span that opens it with an ACTION_VIEW intent.
 */
package com.quanonor.app.ui.task.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanonor.app.R;
import com.quanonor.app.bean.HomeworkCorrectTags;
import com.quanonor.app.databinding.ItemTaskImageBinding;
import com.quanonor.app.databinding.ItemTaskTextBinding;
import com.quanonor.app.ui.ask.bean.AnswerBean;
import com.quanonor.app.ui.task.TaskDetailActivity;
import com.quanonor.app.util.NoDoubleClickListener;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.GlideApp;
import com.hb.hblib.util.DisplayUtil;

import java.util.List;

public class TaskDetailHtmlAdapter extends BaseRecyclerViewAdapter<AnswerBean> {

    /**
     * Set by the owning list; image taps are dropped while it is null.
     */
    private OnClickChild onClickChild;

    public interface OnClickChild {
        /**
         * Receives, in this order, the tapped view, the displayed image URL, the original URL and
         * the file size.
         */
        void onClickImage(ImageView v,String path,String oriPath,Long fileSize);
    }

    public void setOnClickChild(OnClickChild onClickChild) {
        this.onClickChild = onClickChild;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 21 and 22 are handled; getItemViewType passes the bean's type straight through.
        switch (viewType){
            case 21:
                return new ImageHolder(parent, R.layout.item_task_image);
            case 22:
                return new TextViewHolder(parent, R.layout.item_task_text);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return getData().get(position).getType();
    }

    public class ImageHolder extends BaseRecyclerViewHolder<AnswerBean, ItemTaskImageBinding> {

        /**
         * Glide target from the last bind, kept so a recycled holder can cancel that load before
         * starting the next one.
         */
        private CustomTarget<Drawable> imageTarget;

        public ImageHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(AnswerBean channel, int position) {

            // The tag starts hidden on each bind and is shown only when a correction tag id equals
            // the part's status; with several matches, the last one that parses wins.
            binding.tag.setVisibility(View.GONE);
            if (itemView.getContext() instanceof TaskDetailActivity){
                List<HomeworkCorrectTags> list = ((TaskDetailActivity)itemView.getContext()).getHomeworkCorrectTags();
                for (int i=0; i<list.size(); i++){
                    if (channel.getStatus() == list.get(i).getId()){
                        try {
                            binding.tag.setText(list.get(i).getName());
                            // The colour text is "r,g,b", e.g. "74,151,231" gives
                            // Color.rgb(74,151,231). A malformed value throws, is logged, and
                            // leaves the tag hidden unless an earlier match showed it.
                            String[] color = list.get(i).getColor().split(",");
                            int colorInt = Color.rgb(Integer.parseInt(color[0]), Integer.parseInt(color[1]), Integer.parseInt(color[2]));
                            binding.tag.getBackground().setColorFilter(colorInt, PorterDuff.Mode.SRC);
                            binding.tag.setVisibility(View.VISIBLE);
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                }
            }

            // Clearing the old target cancels its request, so an earlier slow load cannot finish
            // into this row after it is rebound to another part.
            if (imageTarget != null) {
                GlideApp.with(binding.ivImg.getContext()).clear(imageTarget);
            }
            // Placeholder and error both use image_def, with a cross-fade when the real drawable
            // arrives.
            imageTarget = GlideApp.with(binding.ivImg.getContext())
                    .load(channel.getImgUrl())
                    .error(R.drawable.image_def)
                    .placeholder(R.drawable.image_def)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The view is resized only once the image arrives. Width becomes the
                            // screen width and height 0.5625 of it, e.g. 1080 px wide gives 1080 ×
                            // 607 after the int cast; the drawable's own proportions are not used.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivImg.getLayoutParams();
                            layoutParams.width = DisplayUtil.getScreenWidth(itemView.getContext());
                            layoutParams.height = (int) (DisplayUtil.getScreenWidth(itemView.getContext()) * (0.5625));
                            binding.ivImg.setLayoutParams(layoutParams);
                            binding.ivImg.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
            // The tap arrives through onNoDoubleClick and is forwarded only when a callback is
            // set.
            binding.ivImg.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (null != onClickChild) {
                        onClickChild.onClickImage(binding.ivImg, channel.getImgUrl(),channel.getOriUrl(),channel.getFileSize());
                    }
                }
            });
        }
    }

    public class TextViewHolder extends BaseRecyclerViewHolder<AnswerBean,ItemTaskTextBinding> {

        public TextViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(AnswerBean channel, int position) {
            //判断是否含有超链
            if (TextUtils.isEmpty(channel.getTextUrl())){
                binding.ivImg.setText(channel.getText());
            }else {
                // The span covers the first occurrence of the URL in the text. For a 20-character
                // text whose 8-character URL starts at index 5, start is 5 and end is 13.
                int start = channel.getText().indexOf(channel.getTextUrl());
                int end = start + channel.getTextUrl().length();
                // If the URL does not appear in the text, the whole text becomes the link.
                if (start <0){
                    start = 0;
                    end = channel.getText().length();
                }
                SpannableString spanString = new SpannableString(channel.getText());
                ClickableSpan clickableSpan = new ClickableSpan() {

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Only the colour is set and super is not called, so the link shows in
                        // #4A97E7 without the underline a ClickableSpan draws by default.
                        ds.setColor(Color.parseColor("#4A97E7"));
                    }
                    @Override
                    public void onClick(View widget) {
                        // The tap opens textUrl, not the spanned text, with ACTION_VIEW. When no
                        // app can handle it, the exception is logged and nothing else happens.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(channel.getTextUrl());
                        intent.setData(content_url);
                        try {
                            itemView.getContext().startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            ex.printStackTrace();
                        }
                    }
                };

                spanString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.ivImg.setText(spanString);
                // LinkMovementMethod routes touches to the ClickableSpan; without it the link text
                // would not react to taps.
                binding.ivImg.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
