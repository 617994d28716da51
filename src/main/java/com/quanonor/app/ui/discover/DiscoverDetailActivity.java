package com.quanonor.app.ui.discover;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.VideoDataBean;
import com.quanonor.app.databinding.ActivityDiscoverDetailBinding;
import com.quanonor.app.ui.discover.adapter.DiscoverDetailAdapter;
import com.quanonor.app.ui.discover.adapter.RecommendVideoAdapter;
import com.quanonor.app.ui.discover.bean.DiscoverDetailBean;
import com.quanonor.app.ui.discover.viewmodel.DiscoverDetailViewModel;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.util.MoreClickListener;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.CommonUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * PGC 详情: the article's header (cover, titles, author), its HTML content, recommended videos, and
 * a bottom bar to like (喜欢) and recommend (推荐) it.
 * <p>
 * Opened with the article id as "EXTRA_ID" (an int), and from lists also with "item", a
 * DiscoverDetailBean holding the fields the list already shows, so the header is there before the
 * detail loads. Like and recommend go through the view model, which posts 90013 to 90016 with the
 * id and the outcome; this screen listens to the same events to update its bar.
 */
public class DiscoverDetailActivity extends BaseActivity<DiscoverDetailViewModel, ActivityDiscoverDetailBinding> {

    /**
     * DiscoverDetailAdapter's header row.
     */
    private static final int TYPE_HEADER = 18;

    private DiscoverDetailAdapter adapter;
    private RecommendVideoAdapter recommendAdapter;

    private String pgcId = "";
    private int isLike = 0;
    private int isRecommend = 0;
    private int recommendNumber = 0;
    /**
     * The read-to-the-bottom report is sent once per opening.
     */
    private boolean isBottomReported = false;

    @Override
    protected int bindLayout() {
        return R.layout.activity_discover_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        adapter = new DiscoverDetailAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);

        recommendAdapter = new RecommendVideoAdapter();
        binding.recommendRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recommendRecyclerView.setNestedScrollingEnabled(false);
        binding.recommendRecyclerView.setAdapter(recommendAdapter);

        binding.webView.setBackgroundColor(Color.TRANSPARENT);

        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // 发现 作品详情---底部: reported the first time the reader reaches the end.
                    if (isBottomReported || TextUtils.isEmpty(pgcId)) return;
                    View content = v.getChildAt(0);
                    if (content != null && scrollY + v.getHeight() >= content.getHeight()) {
                        isBottomReported = true;
                        viewModel.statistical(Long.parseLong(pgcId));
                    }
                });

        binding.like.setOnClickListener(v -> {
            if (!checkLogin()) return;
            if (isLike == 1) {
                viewModel.cancelLikePgc(pgcId);
            } else {
                viewModel.likePGC(pgcId);
            }
        });
        binding.recommend.setOnClickListener(v -> {
            if (!checkLogin()) return;
            if (isRecommend == 1) {
                viewModel.cancelRecommendPGC(pgcId);
            } else {
                viewModel.recommendPGC(pgcId);
            }
        });
        binding.change.setOnClickListener(v -> {
            if (TextUtils.isEmpty(pgcId)) return;
            viewModel.pgc_info_recommendRefresh(Long.parseLong(pgcId));
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("EXTRA_ID");
        pgcId = id == null ? "" : String.valueOf(id);

        // The list's copy of the article fills the header until the detail arrives.
        Object item = getIntent().getSerializableExtra("item");
        if (item instanceof DiscoverDetailBean) {
            showHeader((DiscoverDetailBean) item);
        }

        viewModel.discoverData.observe(this, bean -> {
            if (bean == null) return;
            showHeader(bean);
            if (!TextUtils.isEmpty(bean.getContent())) {
                binding.webView.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);
            }
            isLike = bean.getIsLike();
            isRecommend = bean.getIsRecommend();
            recommendNumber = bean.getRecommendNumber();
            showBottom();
        });
        viewModel.getListWorkMutableLiveData().observe(this, this::showRecommend);
        viewModel.getListWorkMutableLiveData2().observe(this, this::showRecommend);
        showBottom();
    }

    @Override
    protected void doBusiness() {
        if (TextUtils.isEmpty(pgcId)) return;
        // loadData closes the dialog when the request ends.
        showDialog();
        viewModel.loadData(pgcId);
        viewModel.pgc_info_recommend(Long.parseLong(pgcId));
    }

    private void showHeader(DiscoverDetailBean bean) {
        bean.setType(TYPE_HEADER);
        adapter.clear();
        adapter.add(bean);
        adapter.notifyDataSetChanged();
    }

    private void showRecommend(List<VideoDataBean> list) {
        recommendAdapter.clear();
        if (list != null) {
            recommendAdapter.addAll(list);
        }
        recommendAdapter.notifyDataSetChanged();
        binding.layoutRecommend.setVisibility(recommendAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showBottom() {
        binding.like.setText(isLike == 1 ? "已喜欢" : "喜欢");
        binding.like.setTextColor(Color.parseColor(isLike == 1 ? "#E45360" : "#FFFFFF"));
        String count = recommendNumber > 0 ? " " + CommonUtil.getCount(recommendNumber) : "";
        binding.recommend.setText((isRecommend == 1 ? "已推荐" : "推荐") + count);
        binding.recommend.setTextColor(Color.parseColor(isRecommend == 1 ? "#4A97E7" : "#FFFFFF"));
    }

    /**
     * Liking and recommending need an account; a logged-out user is sent to the login entry.
     */
    private boolean checkLogin() {
        if (!MoreClickListener.isFastClick()) return false;
        if (TextUtils.isEmpty(pgcId)) return false;
        if (!LoginBiz.getInstance().isLogin()) {
            LoginPreActivity.openActivity(this, "PGC详情页");
            return false;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey event) {
        if (isFinishing()) return;
        if (!pgcId.equals(event.getIdsValue())) return;
        // Only successful outcomes (isAdd true) change the bar.
        if (!event.isAdd()) return;
        switch (event.getKey()) {
            case EventStaticKey.onLikedPGCChangeKey:
                isLike = 1;
                break;
            case EventStaticKey.onUnLikePGCChangeKey:
                isLike = 0;
                break;
            case EventStaticKey.onRecommendPGCChangeKey:
                isRecommend = 1;
                recommendNumber++;
                break;
            case EventStaticKey.onUnRecommendPGCChangeKey:
                isRecommend = 0;
                recommendNumber = Math.max(0, recommendNumber - 1);
                break;
            default:
                return;
        }
        showBottom();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
