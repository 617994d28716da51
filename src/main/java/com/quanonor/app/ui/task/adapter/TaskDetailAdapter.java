/*
 * Builds the task detail page as one list of TaskDetailData rows whose getType picks one of four
 * layouts. These are a message header with a horizontal strip of attachments, note rows, an
 * empty-state row and an end footer. Each note row owns a nested TaskDetailHtmlAdapter that
 * renders the note's text and image parts and forwards image taps to TaskDetailActivity.bigImage.
 * The message count shown in the header is held in this adapter, so setCount must run before the
 * header is bound or rebound.
 */
package com.quanonor.app.ui.task.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;
import com.quanonor.app.bean.HomeWorkNoteList;
import com.quanonor.app.bean.TaskDetailData;
import com.quanonor.app.databinding.ItemCourseEmptyBinding;
import com.quanonor.app.databinding.ItemCourseEndBinding;
import com.quanonor.app.databinding.ItemTaskDetailBinding;
import com.quanonor.app.databinding.ItemTaskNoteBinding;
import com.quanonor.app.ui.task.TaskDetailActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.DateTimeUtil;
import com.hb.hblib.util.DisplayUtil;

public class TaskDetailAdapter extends BaseRecyclerViewAdapter<TaskDetailData> {

    /**
     * Number shown in the header title. It is not derived from the data list, so the caller has to
     * keep it in step.
     */
    int count = 0;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header, end and empty types are checked first; any other type falls through to a note
        // row.
        if(viewType==TaskDetailData.TASK_ITEM_HEADER){
            return new NoteHolder(parent, R.layout.item_task_note);
        }
        if(viewType==TaskDetailData.TASK_ITEM_END){
            return new EndHolder(parent, R.layout.item_course_end);
        }
        if(viewType==TaskDetailData.TASK_ITEM_EMPTY){
            return new ViewEmptyHorHolder(parent,R.layout.item_course_empty);
        }
        return new ViewVideoHorHolder(parent, R.layout.item_task_detail);
    }

    @Override
    public int getItemViewType(int position) {
        return getData().get(position).getType();
    }

    public class ViewVideoHorHolder extends BaseRecyclerViewHolder<TaskDetailData, ItemTaskDetailBinding> {

        /**
         * Each holder gets one nested adapter, attached once in the constructor and refilled on
         * every bind, so a recycled holder reuses it.
         */
        TaskDetailHtmlAdapter adapter = new TaskDetailHtmlAdapter();

        public ViewVideoHorHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            binding.recyclerView.setAdapter(adapter);
        }

        @Override
        protected void onBindViewHolder(TaskDetailData channel, int position) {
            HomeWorkNoteList data = channel.getNoteData();
            // A row without note data, or whose note has no parts, returns before touching any
            // view, so nothing on it is rebound.
            if (data == null || data.getItemData().isEmpty()) {
                return;
            }
            // The row at position 1 gets 20dp of top padding and every other note row 14dp; the
            // sides stay at 16dp.
            if (position == 1) {
                binding.layoutAuthor.setPadding(DisplayUtil.dp2px(16), DisplayUtil.dp2px(20), DisplayUtil.dp2px(16), 0);
            } else {
                binding.layoutAuthor.setPadding(DisplayUtil.dp2px(16), DisplayUtil.dp2px(14), DisplayUtil.dp2px(16), 0);
            }

            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(),data.getAvatar(), binding.author);
            binding.name.setText(data.getNickname());
            // createTime is in seconds and is converted to milliseconds. The L suffix keeps the
            // product in long arithmetic, since e.g. 1,700,000,000 × 1000 is far above the int
            // maximum.
            binding.time.setText(DateTimeUtil.stampToDateYMD2(data.getCreateTime() *1000L));
            // Clearing before addAll stops parts of the note previously bound to this holder from
            // staying in the list.
            adapter.clear();
            adapter.addAll(data.getItemData());
            // The listener is replaced on every bind. It opens the large image only when the row's
            // context is a TaskDetailActivity, passing the image URL, original URL and file size.
            adapter.setOnClickChild(new TaskDetailHtmlAdapter.OnClickChild() {
                @Override
                public void onClickImage(ImageView v, String path, String path1, Long fileSize) {
                    if (itemView.getContext() instanceof TaskDetailActivity){
                        ((TaskDetailActivity)itemView.getContext()).bigImage(v,path,path1,fileSize);
                    }
                }
            });

            // Only user type 2 shows the vip view.
            binding.vip.setVisibility(data.getUserType() == 2? View.VISIBLE:View.GONE);
            // This is called last, after the data and listener are set, so the nested list redraws
            // with the new parts.
            adapter.notifyDataSetChanged();
        }
    }

    public class NoteHolder extends BaseRecyclerViewHolder<TaskDetailData, ItemTaskNoteBinding> {

        LinearLayoutManager layoutManager;
        TaskNoteAdapter mHomeAdapter;

        public NoteHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // The layout manager and attachment adapter are made once per holder; the bind
            // installs them on the nested list only when there are attachments.
            layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mHomeAdapter = new TaskNoteAdapter();
        }

        @Override
        protected void onBindViewHolder(TaskDetailData channel, int position) {
            // Shows the adapter's count field rather than the number of attachments, e.g. count 3
            // gives "留言（3）" (messages (3)).
            binding.count.setText("留言（"+count+"）");
            // Null or empty attachments hide the strip and show the empty image and hint instead.
            if(channel.getAttachments()==null||channel.getAttachments().isEmpty()){
                binding.empty.setVisibility(View.VISIBLE);
                binding.emptyHint.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);

            }else{
                binding.empty.setVisibility(View.GONE);
                binding.emptyHint.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);

                binding.recyclerView.setLayoutManager(layoutManager);
                binding.recyclerView.setAdapter(mHomeAdapter);

                mHomeAdapter.clear();
                mHomeAdapter.addAll(channel.getAttachments());
                mHomeAdapter.notifyDataSetChanged();
            }
        }
    }

    public class EndHolder extends BaseRecyclerViewHolder<TaskDetailData, ItemCourseEndBinding> {

        public EndHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(TaskDetailData channel, int position) {

        }
    }

    public class ViewEmptyHorHolder extends BaseRecyclerViewHolder<TaskDetailData, ItemCourseEmptyBinding> {

        public ViewEmptyHorHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(TaskDetailData channel, int position) {
            binding.emptyView.setVisibility(View.VISIBLE);
            // Shows "暂无留言" (no messages yet) together with the task empty image.
            binding.emptyView.showNoData("暂无留言");
            binding.emptyView.setCenter(false);
            binding.emptyView.setEmptyImg(R.mipmap.ic_empty_task_);

        }
    }
}
