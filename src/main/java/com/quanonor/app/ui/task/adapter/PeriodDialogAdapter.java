/*
 * Lists syllabus entries in a dialog, one row per SyllabusList, each with a shortened title and a
 * completed or not-completed badge. The row whose id equals the stored parentId gets a highlight
 * colour. Tapping a row posts an onPeriodChoose event with that entry's id on the default
 * EventBus, so whoever handles the choice must be subscribed there. parentId is read only while
 * binding, so set it before the list is bound or refreshed.
 */
package com.quanonor.app.ui.task.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.SyllabusList;
import com.quanonor.app.databinding.ItemPeriodDialogBinding;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;

import org.greenrobot.eventbus.EventBus;

public class PeriodDialogAdapter extends BaseRecyclerViewAdapter<SyllabusList> {
    /**
     * Id of the chosen entry; each bind compares it with the row's id to pick the title colour.
     */
    private String parentId;

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewVideoHorHolder(parent, R.layout.item_period_dialog);
    }

    public class ViewVideoHorHolder extends BaseRecyclerViewHolder<SyllabusList, ItemPeriodDialogBinding> {

        public ViewVideoHorHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(SyllabusList channel, int position) {

            try {
                // Names are expected as "title|suffix". split takes a regex, so the pipe is
                // escaped. A name with no "|" throws on dd[1], and the catch then shows the whole
                // name instead.
                String[] dd = channel.getName().split("\\|");
                // Only the part before the pipe is capped. A 14-character title keeps its first 10
                // characters plus "...", and a 10-character title is left unchanged.
                if(dd[0].length()>10){
                    dd[0] = dd[0].substring(0,10)+"...";
                }
                binding.title.setText(dd[0]+"  "+dd[1]);
            }catch (Exception e){
                e.printStackTrace();
                binding.title.setText(channel.getName());
            }
            // Status 0 shows "未完成" (not completed) in grey on one round shape; any other value
            // shows "已完成" (completed) in white on the other shape.
            binding.stauts.setText(channel.getCompletionStatus()==0?"未完成":"已完成");
            binding.stauts.setTextColor(Color.parseColor(channel.getCompletionStatus()==0?"#A6A6A6":"#ffffff"));
            binding.stauts.setBackgroundResource(channel.getCompletionStatus()==0? R.drawable.shape_round_3838_3:R.drawable.shape_round_auth4a9);
            // Appending "" turns a null parentId into the text "null", so equals can run without a
            // null check.
            if ((parentId+"").equals(channel.getId())) {
                binding.title.setTextColor(Color.parseColor("#4a97e7"));
            } else {
                binding.title.setTextColor(Color.parseColor("#D2D2D2"));
            }

            // The choice is reported only through the event; the adapter neither updates parentId
            // nor refreshes itself here.
            itemView.setOnClickListener(v -> {
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onPeriodChoose,channel.getId()));
            });

        }
    }
}
