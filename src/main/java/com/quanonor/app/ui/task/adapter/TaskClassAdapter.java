/*
 * Lists classmates' homework for a class, each row showing avatar, nickname and completion status.
 * Each row's background is picked from the completion status and whether the classmate is waiting
 * for a reply. The view type comes straight from each item's getType, so the data list itself
 * decides where the footer rows appear.
 */
package com.quanonor.app.ui.task.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import com.quanonor.app.R;
import com.quanonor.app.bean.ClassmatesHomework;
import com.quanonor.app.databinding.ItemCourseEndBinding;
import com.quanonor.app.databinding.ItemTaskClassBinding;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;

public class TaskClassAdapter extends BaseRecyclerViewAdapter<ClassmatesHomework> {
    private String qqNumber;

    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 gets the footer layout; every other value, including 0, gets a classmate row.
        if (viewType == 1) {
            return new EndHolder(parent, R.layout.item_course_end);
        }
        return new ViewVideoHorHolder(parent, R.layout.item_task_class);
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own type is returned unchanged, so any item whose type is 1 is drawn as a
        // footer.
        return getData().get(position).getType();
    }

    public class ViewVideoHorHolder extends BaseRecyclerViewHolder<ClassmatesHomework, ItemTaskClassBinding> {

        public ViewVideoHorHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(ClassmatesHomework channel, int position) {
            // Status 0 reads "作业未完成" (homework not completed) in grey; any other value reads
            // "作业已完成" (homework completed) in blue.
            binding.status.setText(channel.getCompletionStatus()==0?"作业未完成":"作业已完成");
            binding.status.setTextColor(Color.parseColor(channel.getCompletionStatus()==0?"#A6A6A6":"#4a97e7"));
            binding.content.setText(channel.getNickname());
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(),channel.getAvatar(), binding.image);
            // Two flags pick one of four backgrounds: not completed and waiting gives
            // ic_class_head2, not completed otherwise gives head4, completed and waiting gives
            // head1, and completed otherwise gives head3.
            if (channel.getCompletionStatus()==0){
                if (channel.isWaitsForReply()){
                    binding.bg.setImageResource(R.mipmap.ic_class_head2);
                }else {
                    binding.bg.setImageResource(R.mipmap.ic_class_head4);
                }
            }else {
                if (channel.isWaitsForReply()){
                    binding.bg.setImageResource(R.mipmap.ic_class_head1);
                }else {
                    binding.bg.setImageResource(R.mipmap.ic_class_head3);
                }
            }
        }
    }

    public class EndHolder extends BaseRecyclerViewHolder<ClassmatesHomework, ItemCourseEndBinding> {

        public EndHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        /**
         * The footer shows its layout as is, so there is nothing to bind.
         */
        @Override
        protected void onBindViewHolder(ClassmatesHomework channel, int position) {

        }
    }
}
