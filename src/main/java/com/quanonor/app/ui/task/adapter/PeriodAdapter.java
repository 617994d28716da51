/*
 * Builds a RecyclerView list for a period detail screen that mixes five kinds of row: a homework
 * introduction, a homework-note section with an attachment strip, a classmates section with a row
 * of avatars, rich-text syllabus entries and an end marker. The type stored in each PeriodDataBean
 * selects the holder in onCreateViewHolder, and any type not matched there renders as a rich-text
 * entry. Page-wide values such as the course code, parent id, deadline and section titles are
 * pushed in through the setters and read by the holders when they bind or when a click happens.
 * Most click paths first check that the network is available, then set the static
 * PeriodDetailActivity.PagePath and open a web page or a task detail screen.
 */
package com.quanonor.app.ui.task.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.Attachments;
import com.quanonor.app.bean.ClassmatesHomework;
import com.quanonor.app.bean.HomeWorkNoteList;
import com.quanonor.app.bean.PeriodDataBean;
import com.quanonor.app.databinding.ItemCourseEndBinding;
import com.quanonor.app.databinding.ItemPeriodClassBinding;
import com.quanonor.app.databinding.ItemPeriodDescBinding;
import com.quanonor.app.databinding.ItemPeriodHtmlBinding;
import com.quanonor.app.databinding.ItemPeriodNoteBinding;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.task.PeriodDetailActivity;
import com.quanonor.app.ui.task.TaskDetailActivity;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.util.NoDoubleClickListener;
import com.quanonor.app.util.StringUtils;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.base.adapter.OnItemClickListener;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.CommonUtil;
import com.hb.hblib.util.DateTimeUtil;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeriodAdapter extends BaseRecyclerViewAdapter<PeriodDataBean> {

    /**
     * Sent as SyllabusId in the rich-text click event and passed as the id argument whenever a
     * TaskDetailActivity is opened from the note or classmates sections.
     */
    private String parentId;

    private String name;

    /**
     * Forwarded to TaskDetailActivity from the note section only; the classmates cells pass 0L
     * instead.
     */
    private Long homeworkDeadline;

    /**
     * Header text of the note section, also forwarded to TaskDetailActivity; see setNoteName for
     * how it is guarded against overwrites.
     */
    private String noteName;

    /**
     * Header text of the classmates section; guarded the same way as noteName.
     */
    private String className;

    /**
     * Inserted as the courseCode query parameter in both web URLs built by the rich-text and
     * introduction rows.
     */
    private String courseCode;

    /**
     * Replaces the classmates section title only when non-empty.
     */
    private String qqGroupName;

    public PeriodAdapter() {
    }

    /**
     * An empty or null value always clears the field, but a non-empty value is taken only while
     * the field is empty, so the first non-empty name wins until cleared. For example, setting "A"
     * then "B" keeps "A"; setting "A", then "", then "B" ends with "B".
     */
    public void setNoteName(String noteName) {
        if (TextUtils.isEmpty(noteName)) {
            this.noteName = noteName;
        } else {
            if (!TextUtils.isEmpty(this.noteName)) {
                return;
            }
            this.noteName = noteName;
        }
    }

    /**
     * Same first-wins rule as setNoteName: an empty value resets the title, and a non-empty value
     * is ignored while one is already stored.
     */
    public void setClassName(String className) {
        if (TextUtils.isEmpty(className)) {
            this.className = className;
        } else {
            if (!TextUtils.isEmpty(this.className)) {
                return;
            }
            this.className = className;
        }
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public void setHomeworkDeadline(Long homeworkDeadline) {
        this.homeworkDeadline = homeworkDeadline;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setQqGroupName(String qqGroupName) {
        this.qqGroupName = qqGroupName;
    }

    /**
     * Maps the four known row types to their holders; any other value, including the rich-text
     * syllabus type, falls through to ViewVideoHorHolder.
     */
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == PeriodDataBean.PERIOD_ITEM_DESC) {
            return new DescHolder(parent, R.layout.item_period_desc);
        } else if (viewType == PeriodDataBean.PERIOD_ITEM_NOTE) {
            return new NoteHolder(parent, R.layout.item_period_note);
        } else if (viewType == PeriodDataBean.PERIOD_ITEM_CLASS) {
            return new ClassHolder(parent, R.layout.item_period_class);
        } else if (viewType == PeriodDataBean.PERIOD_ITEM_END) {
            return new EndHolder(parent, R.layout.item_course_end);
        }
        return new ViewVideoHorHolder(parent, R.layout.item_period_html);
    }

    @Override
    public int getItemViewType(int position) {
        // The cast reads the type the bean carries, so each bean alone decides which holder, and
        // which layout, renders it.
        return ((PeriodDataBean) getData().get(position)).getType();
    }

    /**
     * Renders one rich-text syllabus entry: the first image found in its HTML, its name, and a
     * text body folded to three lines. Tapping the text or the row opens the entry as a web page.
     */
    public class ViewVideoHorHolder extends BaseRecyclerViewHolder<PeriodDataBean, ItemPeriodHtmlBinding> {

        public ViewVideoHorHolder(ViewGroup viewGroup, int resource) {
            super(viewGroup, resource);
        }

        @Override
        protected void onBindViewHolder(PeriodDataBean bean, int position) {
            // With no content the whole block is hidden and no listeners are set; the later
            // VISIBLE call restores the block when a recycled holder is bound to an entry that has
            // content.
            if (TextUtils.isEmpty(bean.getSyllabusList().getContent())) {
                binding.layoutContent.setVisibility(View.GONE);
                return;
            }
            // Only the first image URL is shown; the row hides the image view when the HTML has
            // none.
            List<String> imagePath = StringUtils.getTextFromHtml(bean.getSyllabusList().getContent(), true);
            if (!imagePath.isEmpty()) {
                ImageLoader.getInstance().displayImage(itemView.getContext(), imagePath.get(0), binding.image);
                binding.image.setVisibility(View.VISIBLE);
            } else {
                binding.image.setVisibility(View.GONE);
            }
            binding.hint.setText(bean.getSyllabusList().getName());
            // The HTML is turned into plain text before display, so tags never appear in the
            // folded body.
            String text = CommonUtil.documentToStr(bean.getSyllabusList().getContent());
            binding.content.setText(text);
            binding.content.setForbidFold(true);
            binding.content.setFoldLine(3);
            binding.content.setEllipsize("... ");
            binding.content.setFoldColor(Color.parseColor("#4a97e7"));
            binding.layoutContent.setVisibility(View.VISIBLE);
            // Both the text view and the whole row get a listener, since the text view would
            // otherwise consume taps inside its own area.
            binding.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoWeb(bean);
                }
            });

            itemView.setOnClickListener(v -> {
                gotoWeb(bean);
            });
        }

        /**
         * Checks the network before anything else; on failure it shows a toast and neither logs
         * the event nor opens a page.
         */
        private void gotoWeb(PeriodDataBean bean) {
            if(!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())){
                ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                return;
            }
            // Builds the analytics event; PageName is added only when the host activity is a
            // PeriodDetailActivity, so other hosts log the event without it.
            Map<String, String> map = new HashMap<>();
            map.put("NoteName", bean.getSyllabusList().getName());
            map.put("UserId", "" + LoginBiz.getInstance().getUserId());
            map.put("SyllabusId", parentId);
            if (itemView.getContext() instanceof PeriodDetailActivity) {
                map.put("PageName", ((PeriodDetailActivity) itemView.getContext()).getTitlteStr());
            }
            map.put("UserName", HBApplication.userName);
            MobUtil.mob("App_Syllabus_Note_Click", map);
            // PagePath is a static field, so it is set before the web page opens so the next
            // screen can read it.
            PeriodDetailActivity.PagePath = "富文本详情页";
            // The URL carries the course code, this entry's syllabus id and the current access
            // token; it assumes a logged-in user, since getLoginInfo is dereferenced with no
            // check.
            String url = "https://h5.course.example/homeworkintroduce?courseCode=" + courseCode + "&id=" + bean.getSyllabusList().getId() + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + "&ClientDeviceType=android&ClientVersion=V3.9.0";
            WebActivity.openActivity(itemView.getContext(), bean.getSyllabusList().getName(),
                    url);
        }
    }

    /**
     * Shows a one-line summary of the homework introduction and opens the full introduction page
     * when tapped.
     */
    public class DescHolder extends BaseRecyclerViewHolder<PeriodDataBean, ItemPeriodDescBinding> {

        public DescHolder(ViewGroup viewGroup, int resource) {
            super(viewGroup, resource);
        }

        @Override
        protected void onBindViewHolder(PeriodDataBean bean, int position) {
            // Splits the introduction at image tags so the images can be counted; pieces starting
            // with "<img" are the images.
            List<String> result = StringUtils.cutStringByImgTag(bean.getIntroductions());
            int imgCount = 0;
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).startsWith("<img")) {
                    imgCount++;
                }
            }
            // Without images the summary is the prefix plus plain text. With images, one "[图片]"
            // placeholder is added per image before the text, so two images give prefix,
            // "[图片][图片]", then the text.
            StringBuilder builder = new StringBuilder("作业简介：" + CommonUtil.documentToStr(bean.getIntroductions()));
            if (imgCount > 0) {
                builder = new StringBuilder("作业简介：");
                for (int i = 0; i < imgCount; i++) {
                    builder.append("[图片]");
                }
                builder.append(CommonUtil.documentToStr(bean.getIntroductions()));
            }
            // The same text goes into title and titleHint; titleHint is only measured to decide
            // whether to show the expand marker.
            binding.title.setText(builder.toString());
            binding.titleHint.setText(builder.toString());
            // Posted so it runs after layout, when getLineCount reflects the measured text;
            // descAll appears only when the hint lays out on exactly two lines.
            binding.titleHint.post(() -> {
                if (binding.titleHint.getLineCount() == 2) {
                    binding.descAll.setVisibility(View.VISIBLE);
                } else {
                    binding.descAll.setVisibility(View.GONE);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the rich-text rows, this URL has no entry id and opens the
                    // course-level introduction page.
                    if(!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())){
                        ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                        return;
                    }
                    PeriodDetailActivity.PagePath = "作业简介";
                    String url = "https://h5.course.example/homeworkintroduce?courseCode=" + courseCode + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + "&ClientDeviceType=android&ClientVersion=V3.9.0";
                    WebActivity.openActivity(itemView.getContext(), "作业简介", url);
                }
            });
        }
    }

    /**
     * Shows the note section: up to five attachment thumbnails in a horizontal strip plus one
     * highlighted note, and routes taps to the task detail screen.
     */
    public class NoteHolder extends BaseRecyclerViewHolder<PeriodDataBean, ItemPeriodNoteBinding> {

        /**
         * Both fields are rebuilt on every bind that has attachments, so no adapter state carries
         * over between bound beans.
         */
        PeriodNoteAdapter mHomeAdapter;
        LinearLayoutManager layoutManager;

        public NoteHolder(ViewGroup viewGroup, int resource) {
            super(viewGroup, resource);
        }

        @Override
        protected void onBindViewHolder(PeriodDataBean bean, int position) {
            binding.hint.setText(noteName);
            binding.header.setOnClickListener(view -> {
                gotoTaskDetail();
            });
            binding.layoutAuthor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoTaskDetail();
                }
            });

            // With no attachments the holder shows only the empty state and returns before any
            // adapter or note is bound, so the strip keeps whatever adapter it last had but stays
            // hidden.
            if (bean.getHomeWorkNote().getAttachmentsStatus().isEmpty()) {
                binding.empty.setVisibility(View.VISIBLE);
                binding.emptyHint.setVisibility(View.VISIBLE);
                binding.layoutAuthor.setVisibility(View.GONE);
                binding.scrollSlideView.setVisibility(View.GONE);
                return;
            } else {
                binding.empty.setVisibility(View.GONE);
                binding.emptyHint.setVisibility(View.GONE);
                binding.layoutAuthor.setVisibility(View.VISIBLE);
                binding.scrollSlideView.setVisibility(View.VISIBLE);
            }
            layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mHomeAdapter = new PeriodNoteAdapter();
            binding.headHomeRecyclerview.setLayoutManager(layoutManager);
            binding.headHomeRecyclerview.setAdapter(mHomeAdapter);
            // The adapter is new, so clear only confirms it is empty before the capped fill below.
            // Eight attachments, for example, fill indices 0 to 4.
            mHomeAdapter.clear();
            // show at most the first five attachments
            for (int i = 0; i < bean.getHomeWorkNote().getAttachmentsStatus().size(); i++) {
                if (i < 5) {
                    mHomeAdapter.add(bean.getHomeWorkNote().getAttachmentsStatus().get(i));
                }
            }
            mHomeAdapter.notifyDataSetChanged();

            List<HomeWorkNoteList> list = bean.getHomeWorkNote().getList();
            // Takes the first note whose userType is 2; if none matches, or the list is empty, the
            // author block is hidden again even though it was made visible above.
            if (!list.isEmpty()) {
                HomeWorkNoteList note = null;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getUserType() == 2) {
                        note = list.get(i);
                        break;
                    }
                }
                if (note != null) {
                    ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(),
                            note.getAvatar(), binding.author);
                    binding.name.setText(note.getNickname());
                    binding.content.setText(CommonUtil.documentToStr(note.getContent()));
                    // createTime is multiplied by 1000, which treats it as seconds and converts it
                    // to the milliseconds the date formatter takes.
                    binding.time.setText(DateTimeUtil.stampToDateYMD2(note.getCreateTime() * 1000L));
                    binding.layoutAuthor.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutAuthor.setVisibility(View.GONE);
                }
            } else {
                binding.layoutAuthor.setVisibility(View.GONE);
            }

            // Reaching the end of the slide view opens the same task detail screen as the header.
            binding.scrollSlideView.setOnStartActivity(() -> {
                gotoTaskDetail();
            });
            mHomeAdapter.setOnItemClickListener(new OnItemClickListener<Attachments>() {
                @Override
                public void onClick(Attachments attachments, int index) {
                    if(!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())){
                        ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                        return;
                    }
                    // Prefers the hb1 compressed image path and falls back to the original file
                    // path when that is empty; the chosen path is forwarded so the detail screen
                    // can open on that image.
                    String urlImg = attachments.getFilePath();
                    if (!TextUtils.isEmpty(attachments.getCompressedImages().getHb1().getFilePath())) {
                        urlImg = attachments.getCompressedImages().getHb1().getFilePath();
                    }
                    TaskDetailActivity.openActivity(itemView.getContext(), parentId, "0", true, noteName,
                            urlImg, homeworkDeadline, "课程详情页-作业动态模块");
                    PeriodDetailActivity.PagePath = "作业批改详情页";
                }
            });
        }

        /**
         * Login is checked before the network, so a logged-out user goes to the login screen even
         * when offline.
         */
        private void gotoTaskDetail() {
            if (!LoginBiz.getInstance().isLogin()) {
                LoginPreActivity.openActivity(itemView.getContext(), "课时详情页");
                return;
            }
            if(!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())){
                ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                return;
            }
            // Opens the task detail with user id "0" and the flag true, using the page-wide
            // parentId, noteName and deadline.
            TaskDetailActivity.openActivity(itemView.getContext(), parentId, "0", true, noteName, homeworkDeadline,
                    "课时详情页-作业批改模块");
            PeriodDetailActivity.PagePath = "作业批改详情页";
        }
    }

    /**
     * Shows the classmates section: a title, a row of up to five avatar cells coloured by each
     * classmate's status, or a placeholder layout when there is no data.
     */
    public class ClassHolder extends BaseRecyclerViewHolder<PeriodDataBean, ItemPeriodClassBinding> {

        public ClassHolder(ViewGroup viewGroup, int resource) {
            super(viewGroup, resource);
        }

        @Override
        protected void onBindViewHolder(PeriodDataBean bean, int position) {
            binding.hint.setText(className);
            // Opening the class list and the question dialog both need the host to be a
            // PeriodDetailActivity; under any other host these taps do nothing.
            binding.header.setOnClickListener(view -> {
                if(!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())){
                    ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                    return;
                }
                if (itemView.getContext() instanceof PeriodDetailActivity) {
                    ((PeriodDetailActivity) itemView.getContext()).openTaskClassActivity();
                }
            });
            binding.descAll.setOnClickListener(view -> {
                if (itemView.getContext() instanceof PeriodDetailActivity) {
                    ((PeriodDetailActivity) itemView.getContext()).showQuestionDialog();
                }
            });

            // With an empty qqGroupName the title keeps whatever the layout, or an earlier binding
            // of this holder, left in it.
            if (!TextUtils.isEmpty(qqGroupName)) {
                binding.title.setText(qqGroupName);
            }

            // A null data object and an empty list both lead to the placeholder, which is sized by
            // setWidth to match real cells.
            if (bean.getClassmatesHomeworkData() == null || bean.getClassmatesHomeworkData().getList().isEmpty()) {
                setWidth();
                binding.empty.setVisibility(View.VISIBLE);
                binding.layoutAuthor.setVisibility(View.GONE);
                return;
            }
            binding.empty.setVisibility(View.GONE);
            binding.layoutAuthor.setVisibility(View.VISIBLE);
            binding.layoutDesc.setVisibility(View.VISIBLE);

            // Old cells are removed first; otherwise each rebind of a recycled holder would append
            // another row of cells.
            binding.layoutAuthor.removeAllViews();
            for (int i = 0; i < bean.getClassmatesHomeworkData().getList().size(); i++) {
                View view1 = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_class_head_child, null);
                TextView name = view1.findViewById(R.id.name);
                ImageView author = view1.findViewById(R.id.author);
                ImageView bg = view1.findViewById(R.id.bg);
                ImageView more = view1.findViewById(R.id.more);
                FrameLayout frameLayout = view1.findViewById(R.id.layout_frame);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
                // Each cell is one fifth of the screen width after 72dp is taken off. For a
                // 1080px-wide screen at density 3, 72dp is 216px, so (1080 - 216) / 5.0 = 172.8,
                // truncated to 172px square.
                params.width = (int) ((DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(72)) / 5.0);
                params.height = params.width;
                frameLayout.setLayoutParams(params);
                ClassmatesHomework listBean = bean.getClassmatesHomeworkData().getList().get(i);
                ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), listBean.getAvatar(), author);
                name.setText(listBean.getNickname());
                // The background picks one of four images from two flags: completionStatus 0 or
                // not, and whether the classmate waits for a reply.
                if (listBean.getCompletionStatus() == 0) {
                    if (listBean.isWaitsForReply()) {
                        bg.setImageResource(R.mipmap.ic_class_head2);
                    } else {
                        bg.setImageResource(R.mipmap.ic_class_head4);
                    }
                } else {
                    if (listBean.isWaitsForReply()) {
                        bg.setImageResource(R.mipmap.ic_class_head1);
                    } else {
                        bg.setImageResource(R.mipmap.ic_class_head3);
                    }
                }
                // The fifth cell is the last in the row, so it drops the 10dp right gap. Its
                // background is cleared only when it becomes the "more" entry.
                if (i == 4) {
                    view1.setPadding(0, 0, 0, 0);
                } else {
                    view1.setPadding(0, 0, DisplayUtil.dp2px(10), 0);
                }
                // the fifth slot becomes a "more" entry when there are more than five classmates
                if (i == 4 && bean.getClassmatesHomeworkData().getList().size() > 5) {
                    // Clearing the image resource removes the status background so only the more
                    // indicator shows in that cell.
                    bg.setImageResource(0);
                    name.setVisibility(View.GONE);
                    more.setVisibility(View.VISIBLE);
                    binding.layoutAuthor.addView(view1);
                    view1.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if(!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())){
                                ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                                return;
                            }
                            ((PeriodDetailActivity) itemView.getContext()).openTaskClassActivity();
                            PeriodDetailActivity.PagePath = "班级动态页";
                        }
                    });
                    // Returning here stops the loop, so no more than five cells are ever added;
                    // the fifth stands for all remaining classmates.
                    return;
                } else {
                    name.setVisibility(View.VISIBLE);
                    more.setVisibility(View.GONE);
                    binding.layoutAuthor.addView(view1);
                    view1.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if(!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())){
                                ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                                return;
                            }
                            // Opens this classmate's task detail with their user id and the flag
                            // false, passing an empty note name and a deadline of 0.
                            TaskDetailActivity.openActivity(itemView.getContext(), parentId, listBean.getUserId(), false, "", 0L,
                                    "课程详情页-作业动态模块");
                            PeriodDetailActivity.PagePath = "作业批改详情页";
                        }
                    });
                }
            }
        }

        /**
         * Sizes the placeholder blocks with the same cell width as real avatars: view1 and view5
         * are one cell square and view2 spans three cells plus 20dp, which covers the two 10dp
         * gaps between them. At 172px cells and density 3, view2 is 516 + 60 = 576px wide.
         */
        private void setWidth() {
            int size = (int) ((DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(72)) / 5.0);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.view1.getLayoutParams();
            layoutParams1.width = size;
            layoutParams1.height = size;
            binding.view1.setLayoutParams(layoutParams1);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.view2.getLayoutParams();
            layoutParams2.width = size * 3 + DisplayUtil.dp2px(20);
            layoutParams2.height = size;
            binding.view2.setLayoutParams(layoutParams2);
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) binding.view5.getLayoutParams();
            layoutParams3.width = size;
            layoutParams3.height = size;
            binding.view5.setLayoutParams(layoutParams3);
        }
    }

    /**
     * The end marker binds no data; its layout is static.
     */
    public class EndHolder extends BaseRecyclerViewHolder<PeriodDataBean, ItemCourseEndBinding> {
        public EndHolder(ViewGroup viewGroup, int resource) {
            super(viewGroup, resource);
        }

        @Override
        protected void onBindViewHolder(PeriodDataBean bean, int position) {

        }
    }

}
