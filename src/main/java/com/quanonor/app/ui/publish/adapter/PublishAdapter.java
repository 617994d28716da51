/*
 * Drives an image-upload grid in which each UploadImageBean's type picks an add tile (0) or an
 * image tile (1), each sized to a third of the usable screen width. Image tiles show the bean's
 * path, status and progress, and send taps, retries and deletions to the listener by position. The
 * row at position 0 also toggles PublishActivity.showSetting, so the item context must be a
 * PublishActivity.
 */
package com.quanonor.app.ui.publish.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanonor.app.R;
import com.quanonor.app.bean.UploadImageBean;
import com.quanonor.app.databinding.ItemPublishAddBinding;
import com.quanonor.app.databinding.ItemPublishImageBinding;
import com.quanonor.app.ui.publish.PublishActivity;
import com.quanonor.app.view.richtext.PublishImageLayout;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class PublishAdapter extends BaseRecyclerViewAdapter<UploadImageBean> {

    /**
     * The adapter itself never reads or writes this list; it is only handed out through
     * getWaitPath.
     */
    List<String> waitPath = new ArrayList<>();

    public interface OnItemListener {
        void onClickAddView();
        void onClickDetailView(View v, int position);
        void onClickDel(int position);
        void onClickRetry(int position);
    }

    private OnItemListener onItemListener;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new AddViewHolder(parent, R.layout.item_publish_add);
                break;
            case 1:
                holder = new ViewHolder(parent, R.layout.item_publish_image);
                break;
        }
        // Any view type other than 0 or 1 leaves the holder null.
        return holder;
    }

    public class ViewHolder extends BaseRecyclerViewHolder<UploadImageBean, ItemPublishImageBinding> {
        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(UploadImageBean itemBean, int position) {

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.layoutFrame.getLayoutParams();
            // Height is (screen width − 56.5dp) / 3 with integer division. For example, on a
            // 1080px screen where dp2px returns 170, (1080 − 170) / 3 = 303px.
            layoutParams.height =  ((DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(56.5f)) / 3) ;
            binding.layoutFrame.setLayoutParams(layoutParams);

            // The cast throws if the context is not a PublishActivity. Settings show for a first
            // image with status 0.
            if (position == 0) {
                ((PublishActivity) itemView.getContext()).showSetting(itemBean.getImageStatus() == 0);
            }
            // A new listener replaces the old one on every bind, so callbacks use the position
            // from the latest bind.
            binding.image.setOnItemListener(new PublishImageLayout.OnItemListener() {
                @Override
                public void onClickImageView() {
                    if (onItemListener != null) {
                        // The line view is passed as the anchor along with the position.
                        onItemListener.onClickDetailView(binding.line, position);
                    }
                }

                @Override
                public void onClickReTry() {
                    if (onItemListener != null) {
                        onItemListener.onClickRetry(position);
                    }
                }

                @Override
                public void onUpdateEnd() {
                    // Once the first image finishes its update, settings are shown whatever the
                    // status was at bind time.
                    if (position == 0) {
                        ((PublishActivity) itemView.getContext()).showSetting(true);
                    }
                }
            });

            binding.image.setImage(itemBean.getPath());
            binding.image.setImageStatus(itemBean.getImageStatus());
            // Progress is pushed only for status -1; for other statuses the layout keeps whatever
            // setImageStatus set.
            if (itemBean.getImageStatus() == -1) {
                binding.image.updateProgress(itemBean.getProgress());
            }
            binding.image.setOnCloseListener(v -> {
                if (onItemListener != null) {
                    onItemListener.onClickDel(position);
                }
            });
            // Any drag listener left on a recycled view is cleared.
            itemView.setOnDragListener(null);
        }
    }

    public class AddViewHolder extends BaseRecyclerViewHolder<UploadImageBean, ItemPublishAddBinding> {
        public AddViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(UploadImageBean itemBean, int position) {
            // When the add tile is first, there are no images yet, so settings are hidden.
            if (position == 0) {
                ((PublishActivity) itemView.getContext()).showSetting(false);
            }
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.layoutFrame.getLayoutParams();
            layoutParams.height =  ((DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(56.5f)) / 3) ;
            binding.layoutFrame.setLayoutParams(layoutParams);
            itemView.setOnClickListener(v -> {
                if (onItemListener != null) {
                    onItemListener.onClickAddView();
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own type picks the holder, so every bean must carry 0 or 1.
        return getData().get(position).getType();
    }


    public void setOnItemListener(OnItemListener l) {
        onItemListener = l;
    }

    /**
     * The list is returned as it is held, so callers' changes show up in the adapter's field.
     */
    public List<String> getWaitPath() {
        return waitPath;
    }
}
