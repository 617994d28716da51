/*
 * Lists favorite folders to choose from, each with its label name and up to three stacked cover
 * images, followed by end rows for beans flagged isEnd. A tap on a folder row hands the bean and
 * its bound position to an optional OnItemClickListener; end rows bind nothing.
 */
package com.quanonor.app.ui.me.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quanonor.app.R;
import com.quanonor.app.bean.CollectBean;
import com.quanonor.app.databinding.ItemCollectChooseBinding;
import com.quanonor.app.databinding.ItemCollectEndBinding;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.DisplayUtil;

import java.util.List;

public class CollectChooseAdapter extends BaseRecyclerViewAdapter<CollectBean> {

    /**
     * Optional; while null, row taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClick(CollectBean result, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType yields only 0 or 1, so 0 is a folder row and everything else an end row.
        if (viewType == 0) {
            return new ViewHolder(parent, R.layout.item_collect_choose);
        }
        return new EndViewHolder(parent, R.layout.item_collect_end);
    }

    @Override
    public int getItemViewType(int position) {
        return getData().get(position).isEnd() ? 1 : 0;
    }

    public class EndViewHolder extends BaseRecyclerViewHolder<CollectBean, ItemCollectEndBinding> {

        public EndViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(CollectBean item, int position) {

        }
    }

    public class ViewHolder extends BaseRecyclerViewHolder<CollectBean, ItemCollectChooseBinding> {

        public ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(CollectBean item, int position) {
            binding.name.setText(item.getLabelName());
            // The listener is replaced on every bind, so the bean and position passed are those of
            // this bind.
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(item, position);
                }
            });
            // The base size is half of the screen width less 15dp, minus another 92dp, and each
            // deeper image is 10dp smaller. With 1080px width and 3px per dp: (1080 - 45) / 2 =
            // 517, minus 276 gives 241px for image1, then 211px and 181px.
            int w = (int) ((DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(15)) / 2.0);
            w = w - DisplayUtil.dp2px(92);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.image1.getLayoutParams();
            params.height = w;
            params.width = w;
            binding.image1.setLayoutParams(params);

            // The same params variable is reused, but each time it is fetched fresh from its own
            // image view before being resized.
            params = (RelativeLayout.LayoutParams) binding.image2.getLayoutParams();
            params.height = w - DisplayUtil.dp2px(10);
            params.width = w - DisplayUtil.dp2px(10);
            binding.image2.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams) binding.image3.getLayoutParams();
            params.height = w - DisplayUtil.dp2px(20);
            params.width = w - DisplayUtil.dp2px(20);
            binding.image3.setLayoutParams(params);

            // URLs fill image1, image2 and image3 in order; slots beyond the list size are cleared
            // with a null drawable so a recycled row does not keep an earlier folder's picture.
            // Only the first three URLs are ever shown.
            List<String> imgUrlList = item.getImageUrlList();
            if (imgUrlList != null && !imgUrlList.isEmpty()) {
                binding.empty.setVisibility(View.GONE);
                if (imgUrlList.size() >= 3) {
                    ImageLoader.getInstance().displayImage(itemView.getContext(), imgUrlList.get(0), binding.image1);
                    ImageLoader.getInstance().displayImage(itemView.getContext(), imgUrlList.get(1), binding.image2);
                    ImageLoader.getInstance().displayImage(itemView.getContext(), imgUrlList.get(2), binding.image3);
                } else if (imgUrlList.size() >= 2) {
                    ImageLoader.getInstance().displayImage(itemView.getContext(), imgUrlList.get(0), binding.image1);
                    ImageLoader.getInstance().displayImage(itemView.getContext(), imgUrlList.get(1), binding.image2);
                    binding.image3.setImageDrawable(null);
                } else {
                    ImageLoader.getInstance().displayImage(itemView.getContext(), imgUrlList.get(0), binding.image1);
                    binding.image2.setImageDrawable(null);
                    binding.image3.setImageDrawable(null);
                }
            } else {
                // With no URLs at all, the empty placeholder appears and every slot is cleared.
                binding.empty.setVisibility(View.VISIBLE);
                binding.image1.setImageDrawable(null);
                binding.image2.setImageDrawable(null);
                binding.image3.setImageDrawable(null);
            }
        }
    }
}
