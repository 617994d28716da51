/*
 * Shows favorited works as square image tiles plus end rows, with a check mode in which tapping a
 * tile or its check icon toggles the bean's check flag, redraws that row and reports the position
 * to an OnClickListener. Outside check mode a tile tap opens the work's detail screen. The view
 * type comes straight from each bean's getType, so the beans decide which rows are end rows.
 */
package com.quanonor.app.ui.me.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quanonor.app.R;
import com.quanonor.app.bean.CollectBean;
import com.quanonor.app.databinding.ItemCollectBinding;
import com.quanonor.app.databinding.ItemCollectEndBinding;
import com.quanonor.app.ui.main.home.WorkDetailActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.DisplayUtil;

public class CollectAdapter extends BaseRecyclerViewAdapter<CollectBean> {
    /**
     * Read at bind time and on each click; setChekMode does not notify the adapter, so visible
     * rows keep their old look until they are rebound.
     */
    private boolean isChekMode = false;

    public void setChekMode(boolean chekMode) {
        isChekMode = chekMode;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 becomes the end row; any other value gets a normal tile.
        if (viewType == 2) {
            return new EndViewHolder(parent, R.layout.item_course_end);
        }
        return new ViewHolder(parent, R.layout.item_collect);
    }

    @Override
    public int getItemViewType(int position) {
        return getData().get(position).getType();
    }

    public class EndViewHolder extends BaseRecyclerViewHolder<CollectBean, ItemCollectEndBinding> {

        public EndViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(CollectBean item, int position) {

        }
    }

    public class ViewHolder extends BaseRecyclerViewHolder<CollectBean, ItemCollectBinding> {

        public ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(CollectBean item, int position) {
            // Two tiles share the screen width less 15dp: on a 1080px screen where 15dp is 45px,
            // each side is (1080 - 45) / 2 = 517px, applied to both width and height.
            int w = (int) ((DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(15)) / 2.0);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.image.getLayoutParams();
            params.height = w;
            params.width = w;
            binding.image.setLayoutParams(params);
            ImageLoader.getInstance().displayImage(itemView.getContext(), item.getDefaultImageUrl(), binding.image);
            binding.check.setVisibility(isChekMode ? View.VISIBLE : View.GONE);
            binding.check.setImageResource(item.isCheck() ?
                    R.mipmap.ic_collect_check : R.mipmap.ic_collect_un_check);
            // The check flag lives on the bean, so it survives recycling; notifyItemChanged
            // rebinds this row to swap the icon.
            binding.check.setOnClickListener(view -> {
                item.setCheck(!item.isCheck());
                notifyItemChanged(position);
                if (onClickListener != null) onClickListener.onCheck(position);
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isChekMode) {
                        item.setCheck(!item.isCheck());
                        notifyItemChanged(position);
                        if (onClickListener != null) onClickListener.onCheck(position);
                    } else {
                        // workId must be a decimal string, since Long.parseLong throws
                        // NumberFormatException otherwise.
                        WorkDetailActivity.openActivity(itemView.getContext(),
                                Long.parseLong(item.getWorkId()), -1, "收藏夹详情页");
                    }
                }
            });
        }
    }

    private OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onCheck(int position);
    }
}
