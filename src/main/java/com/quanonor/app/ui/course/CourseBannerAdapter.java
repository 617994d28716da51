/*
 * Binds the pages of a banner view: every page inflates item_banner_image, and bindData loads the
 * bean's image URL into its banner_image view through the shared ImageLoader.
 */
package com.quanonor.app.ui.course;

import android.widget.ImageView;

import com.quanonor.app.R;
import com.quanonor.app.bean.BannerBean;
import com.hb.hblib.glide.ImageLoader;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class CourseBannerAdapter extends BaseBannerAdapter<BannerBean> {

    @Override
    protected void bindData(BaseViewHolder<BannerBean> holder, BannerBean data, int position, int pageSize) {
        ImageLoader.getInstance().displayImage(holder.itemView.getContext(), data.getImageUrl(), (ImageView) holder.findViewById(R.id.banner_image));
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_image;
    }
}
