/*
 * Binds each note attachment to a square card in a list: sizes the card from the screen width,
 * loads the attachment's image, and, when the host is TaskDetailActivity, shows a correction tag
 * whose id matches the attachment's status. The tag list is read from the activity on each bind,
 * so a tag appears only once the activity holds that list. Tapping a card either opens the login
 * flow or asks the activity to scroll to the same image path the card shows.
 */
package com.quanonor.app.ui.task.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanonor.app.R;
import com.quanonor.app.bean.Attachments;
import com.quanonor.app.bean.HomeworkCorrectTags;
import com.quanonor.app.databinding.ItemPeropdNoteChildBinding;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.task.TaskDetailActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;

import java.util.List;

public class TaskNoteAdapter extends BaseRecyclerViewAdapter<Attachments> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every item uses the same layout whatever the viewType.
        return new ViewHolder(parent, R.layout.item_peropd_note_child);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<Attachments, ItemPeropdNoteChildBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(Attachments s, int position) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cardView.getLayoutParams();
            // The card width is a fixed fraction of the screen width, truncated to int; a
            // 1080-pixel-wide screen gives 1080 × 0.4266666666666667 = 460.8, so 460.
            layoutParams.width = (int) (DisplayUtil.getScreenWidth(itemView.getContext()) * 0.4266666666666667);
            // Height copies width so the card stays square.
            layoutParams.height = layoutParams.width;
            binding.cardView.setLayoutParams(layoutParams);

            // prefer the compressed image, fall back to the original file
            String path = s.getFilePath();
            if (!TextUtils.isEmpty(s.getCompressedImages().getHb1().getFilePath())) {
                path = s.getCompressedImages().getHb1().getFilePath();
            }

            ImageLoader.getInstance().displayImage(itemView.getContext(), path, binding.ivCover);
            List<HomeworkCorrectTags> homeworkCorrectTagsList = null;
            if (itemView.getContext() instanceof TaskDetailActivity) {
                homeworkCorrectTagsList = ((TaskDetailActivity) itemView.getContext()).getHomeworkCorrectTags();
            }

            // Hidden first because holders are recycled; without this a tag from an earlier item
            // would stay visible when no tag matches.
            binding.tag.setVisibility(View.GONE);
            if (homeworkCorrectTagsList != null) {
                for (int i = 0; i < homeworkCorrectTagsList.size(); i++) {
                    // The loop does not stop at the first match, so if several tags share the id,
                    // the last one that parses wins.
                    if (s.getStatus() == homeworkCorrectTagsList.get(i).getId()) {
                        try {
                            binding.tag.setText(homeworkCorrectTagsList.get(i).getName());

                            String color = homeworkCorrectTagsList.get(i).getColor();
                            // The colour is expected as three comma-separated decimal components,
                            // such as "255,0,0"; fewer parts or a non-number throws and is caught
                            // below, leaving the tag hidden although its text was already set.
                            String[] split = color.split(",");
                            int mColor = Color.rgb(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));

                            Drawable wrappedDrawable = binding.tag.getBackground();
                            // Tints the tag background with the parsed colour before the tag is
                            // made visible.
                            wrappedDrawable.setColorFilter(mColor, PorterDuff.Mode.SRC);
                            binding.tag.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
            binding.cardView.setOnClickListener(view -> {
                if (!LoginBiz.getInstance().isLogin()) {
                    // Users who are not logged in are sent to the login screen with a fixed source
                    // label instead of scrolling.
                    LoginPreActivity.openActivity(itemView.getContext(), "课时详情页");
                } else {
                    if (itemView.getContext() instanceof TaskDetailActivity) {
                        // same path as the displayed image
                        String file = s.getFilePath();
                        // Uses the same rule as the displayed image, so the activity receives the
                        // path the card shows.
                        if (!TextUtils.isEmpty(s.getCompressedImages().getHb1().getFilePath())) {
                            file = s.getCompressedImages().getHb1().getFilePath();
                        }
                        ((TaskDetailActivity) itemView.getContext()).scrollToPosition(file);
                    }
                }
            });
        }
    }
}
