/*
 * Shows homework note attachments as square image cards, each with an optional correction tag.
 * Each bind sizes the card from the screen width and loads the compressed image when one exists.
 * The tag's label and colour come from the correction tags held by the hosting
 * PeriodDetailActivity, matched against the attachment's status.
 */
package com.quanonor.app.ui.task.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanonor.app.R;
import com.quanonor.app.bean.Attachments;
import com.quanonor.app.bean.HomeworkCorrectTags;
import com.quanonor.app.databinding.ItemPeropdNoteChildBinding;
import com.quanonor.app.ui.task.PeriodDetailActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.DisplayUtil;

import java.util.List;

public class PeriodNoteAdapter extends BaseRecyclerViewAdapter<Attachments> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_peropd_note_child);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<Attachments, ItemPeropdNoteChildBinding> {
        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(Attachments data, int position) {

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cardView.getLayoutParams();
            // The card side is 0.4266666666666667 of the screen width. For example, 1080 px gives
            // 460.8, which the int cast truncates to 460; the height copies the width so the card
            // stays square.
            layoutParams.width = (int) (DisplayUtil.getScreenWidth(itemView.getContext()) *  (0.4266666666666667));
            layoutParams.height =layoutParams.width;
            binding.cardView.setLayoutParams(layoutParams);

            String oriPath = data.getFilePath();
            String path = oriPath;
            // The hb1 compressed file path is preferred; when it is empty, the original file path
            // is used.
            if(!TextUtils.isEmpty(data.getCompressedImages().getHb1().getFilePath())){
                path = data.getCompressedImages().getHb1().getFilePath();
            }

            ImageLoader.getInstance().displayImage(itemView.getContext(),path, binding.ivCover);

            List<HomeworkCorrectTags> list = null;
            // The tag is hidden first so a recycled row cannot keep an earlier tag; it is shown
            // again only after a successful match.
            binding.tag.setVisibility(View.GONE);
            // Tags are available only when the row lives in a PeriodDetailActivity; in any other
            // context the list stays null and the tag stays hidden.
            if (itemView.getContext() instanceof PeriodDetailActivity){
                list = ((PeriodDetailActivity)itemView.getContext()).getHomeworkCorrectTags();
            }
            if (list != null){
                // The loop does not stop at the first match, so when several tags share the status
                // id, the last one that parses decides the label and colour.
                for (int i=0; i<list.size(); i++){
                    if (data.getStatus() == list.get(i).getId()){
                        try {
                            binding.tag.setText(list.get(i).getName());
                            // The colour is stored as "r,g,b", e.g. "255,128,0" gives
                            // Color.rgb(255,128,0). Fewer than three parts or a non-number throws.
                            // The catch logs it and leaves the tag hidden unless an earlier match
                            // showed it, though the text has already been replaced.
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
        }
    }
}
