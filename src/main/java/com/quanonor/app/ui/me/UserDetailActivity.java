/*
 * Shows one user's profile header and a paged list of that user's published works, and picks one
 * list item to auto-play as the list settles. The launcher passes the user id as the "userId"
 * extra. initView sets up the list, subscribes to EventBus and asks the view model for the
 * profile. initData sizes the header and observes the profile and work-list LiveData. doBusiness
 * asks for the next page using currentWorkId as a cursor. A 500 ms CountDownTimer, restarted when
 * scrolling stops and when a page arrives, calls autoPlay. Bus events patch single items or reload
 * the list from the first page.
 */
package com.quanonor.app.ui.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.PersonInfo;
import com.quanonor.app.databinding.ActivityUserDetailBinding;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.adapter.HomeAdapter;
import com.quanonor.app.ui.main.home.model.HomeModel;
import com.quanonor.app.ui.me.model.UserModel;
import com.quanonor.app.util.CommonDialogUtil;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.view.audio.MediaManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DateTimeUtil;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.WrapContentLinearLayoutManager;
import com.hb.hbupdate.CheckUpdateUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe : 作者详情
 */
public class UserDetailActivity extends BaseActivity<UserModel, ActivityUserDetailBinding> {

    /**
     * Page-size threshold: a page with fewer than this many records is treated as the last one.
     */
    int size = 6;
    /**
     * Paging cursor: "0" means the next response is a first page, otherwise it holds the workId of
     * the last loaded record.
     */
    String currentWorkId;
    String userId = "";

    HomeAdapter homeAdapter;
    /**
     * Follower count on screen, taken from the profile and changed locally by the follow and
     * unfollow buttons.
     */
    long count;
    /**
     * Latest profile, used by the app-bar offset listener to decide whether follow buttons may be
     * shown.
     */
    PersonInfo personData;
    /**
     * Published-work total from the first page, lowered by delete events and passed to the
     * adapter.
     */
    int total;

    /**
     * Does not start the screen when there is no network, only shows a long toast.
     */
    public static void openActivity(Context context, String userId) {
        if (!CheckUpdateUtil.isNetWorkAvailable(context)) {
            ToastUtil.showToastLong(context, "网络连接失败\n请重试");
            return;
        }
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("userId",userId);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The status bar is made transparent below, so the header content later gets
        // status-bar-height top padding in initData.
        initBack(binding.back);
        ImmersionBar.with(this)
                .statusBarColorInt(Color.parseColor("#00000000"))
                .init();

        EventBus.getDefault().register(this);
        homeAdapter = new HomeAdapter();
        homeAdapter.setHideFollow(false);
        homeAdapter.setPrev("用户详情页");
        binding.recyclerView.setAdapter(homeAdapter);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Only load-more paging is used; pull-to-refresh stays off and onRefreshList is reached
        // through bus events instead.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreList());
        bindContentView(binding.recyclerView);
        bindEmptyView(binding.emptyView);
        binding.emptyView.setCenter(false);

        userId = getIntent().getStringExtra("userId");

        // Start at the first page so the first list response clears the adapter and sets the
        // total.
        currentWorkId = "0";

        viewModel.personInfo(userId);

        // Each time scrolling stops, the timer is cancelled and restarted, so autoPlay runs 500 ms
        // after the list comes to rest. The null check covers the short window before the timer is
        // created below.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer.start();
                }
            }
        });

        // Interval equals the total length, so onTick has nothing to do and only onFinish matters.
        countDownTimer = new CountDownTimer(500L, 500L) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                autoPlay();
            }
        };

    }
    CountDownTimer countDownTimer;
    private final Handler autoPlayHandler = new Handler();

    /**
     * Picks which item should auto-play from where the first visible row sits. max is screen width
     * plus 111 dp, and dy is that row's top, which is zero or negative once it scrolls up. Example
     * at 1080x2340 px and density 3: max = 1413 and half the screen height is 1170. With dy =
     * -200, the sum 1213 is above 1170, so the first row is chosen. With dy = -400, 1013 plus 333
     * is 1346, so no item is chosen (-1). With dy = -600, 813 plus 333 is 1146, so the next row is
     * chosen.
     */
    public void autoPlay(){
        LinearLayoutManager layoutManager =  (LinearLayoutManager)binding.recyclerView.getLayoutManager();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int visibleItemCount = layoutManager.getChildCount();
        float screenHeight = DisplayUtil.getScreenHeight(UserDetailActivity.this);
        float screenWidth = DisplayUtil.getScreenWidth(UserDetailActivity.this);
        // Returns early when the first visible row has no view yet, for example before layout.
        if(layoutManager.findViewByPosition(firstVisible) == null) return;
        int max = (int) (screenWidth + DisplayUtil.dp2px(111));
        int dy = layoutManager.findViewByPosition(firstVisible).getTop();
        Log.e("AUTOPLAY"," firstVisible:"+firstVisible+"----能看到的个数:"+visibleItemCount+"----newState:"+RecyclerView.SCROLL_STATE_IDLE+"---偏移量："+layoutManager.findViewByPosition(firstVisible).getTop());
        if(homeAdapter.getData().size()<=0){
            return;
        }
        if(max + dy > screenHeight/2){
            //第一个可以播放的item
            if(homeAdapter.autoPlay == firstVisible){
                return;
            }
            // Stops any playing audio before another row is marked for playback.
            MediaManager.release();
            homeAdapter.autoPlay = firstVisible;
            // The index is range-checked before it is used to read adapter data.
            if(homeAdapter.autoPlay<0||homeAdapter.autoPlay>= homeAdapter.getData().size()){
                return;
            }
            HomeModel homeModel = new HomeModel();
            // Asks about the chosen work's valid status, then rebinds all rows so the adapter sees
            // the new autoPlay index.
            homeModel.getWorkValidStatus(""+ homeAdapter.getData().get(homeAdapter.autoPlay).getWorkId());
            homeAdapter.notifyDataSetChanged();
        }else if(max + dy + DisplayUtil.dp2px(111)>screenHeight/2){
            //无可以播放的item
            if(homeAdapter.autoPlay == -1){
                return;
            }
            homeAdapter.autoPlay = -1;
            MediaManager.release();
            homeAdapter.notifyDataSetChanged();
        }else{
            //第二个能看到部分 自动播放
            ++firstVisible;
            if(homeAdapter.autoPlay == firstVisible){
                return;
            }

            // The next row may not exist when the first visible row is the last one.
            if(firstVisible>=layoutManager.getItemCount()){
                return;
            }
            MediaManager.release();
            homeAdapter.autoPlay = firstVisible;
            if(homeAdapter.autoPlay<0||homeAdapter.autoPlay>= homeAdapter.getData().size()){
                return;
            }

            HomeModel homeModel = new HomeModel();
            homeModel.getWorkValidStatus(""+ homeAdapter.getData().get(homeAdapter.autoPlay).getWorkId());
            homeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 触发加载更多
     */
    private void onLoadMoreList() {
        // Load-more simply requests the page after the current cursor.
        doBusiness();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.userBg.getLayoutParams();
        // The background height is a fixed fraction of the screen width: 1080 px wide gives 504 px
        // tall.
        int height = (int) (DisplayUtil.getScreenWidth(this) * 0.4666666666666667);
        params.width = DisplayUtil.getScreenWidth(this);
        params.height = height;
        int heightDp = DisplayUtil.px2dp(this, height);
        binding.userBg.setLayoutParams(params);

        ConstraintLayout.LayoutParams transViewParams = (ConstraintLayout.LayoutParams) binding.transView.getLayoutParams();
        transViewParams.width = DisplayUtil.getScreenWidth(this);
        transViewParams.height = height;
        binding.transView.setLayoutParams(transViewParams);

        ConstraintLayout.LayoutParams cardParams = (ConstraintLayout.LayoutParams)binding.cardView.getLayoutParams();
        // The card's top margin is the background height in dp minus 47 dp, so the card overlaps
        // the bottom 47 dp of the background.
        cardParams.setMargins(DisplayUtil.dp2px(16),DisplayUtil.dp2px(heightDp - 47),0,0);

        binding.cardView.setLayoutParams(cardParams);

        CollapsingToolbarLayout.LayoutParams toolBarParams = (CollapsingToolbarLayout.LayoutParams)binding.toolBar.getLayoutParams();
        // The toolbar covers the 48 dp bar plus the status bar, because the status bar is
        // transparent and content draws under it.
        toolBarParams.height = DisplayUtil.dp2px(48)+DisplayUtil.getStatusBarHeight(this);
        binding.toolBar.setLayoutParams(toolBarParams);

        binding.layoutHeader.setPadding(0, DisplayUtil.getStatusBarHeight(this),0,0);

        // Two checks run in sequence. The second uses the lower threshold, total range minus
        // toolbar height, so whenever the first is true the second is too. The second runs last,
        // so its result always decides the small avatar and follow-button visibility. Header
        // colour flips to #2a2a2a once the toolbar area is reached.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if(Math.abs(verticalOffset) >= binding.appBarLayout.getTotalScrollRange()){
                binding.imageTop.setVisibility(View.VISIBLE);
                // personData stays null until the person-info observer sets it.
                if(personData != null && personData.getForbidStatus() != 10) {
                    binding.layoutFollow1.setVisibility(View.VISIBLE);
                }
            }else{
                binding.imageTop.setVisibility(View.GONE);
                binding.layoutFollow1.setVisibility(View.GONE);
            }
            if(Math.abs(verticalOffset) >= binding.appBarLayout.getTotalScrollRange() - (DisplayUtil.dp2px(48) + DisplayUtil.getStatusBarHeight(this))){
                binding.layoutHeader.setBackgroundColor(Color.parseColor("#2a2a2a"));
                binding.imageTop.setVisibility(View.VISIBLE);
                if(personData != null && personData.getForbidStatus() != 10) {
                    binding.layoutFollow1.setVisibility(View.VISIBLE);
                }
            }else{
                binding.imageTop.setVisibility(View.GONE);
                binding.layoutFollow1.setVisibility(View.GONE);
                binding.layoutHeader.setBackgroundColor(Color.parseColor("#00000000"));
            }
        });

        viewModel.getPersonInfoMutableLiveData().observe(this, new Observer<PersonInfo>() {
            @Override
            public void onChanged(PersonInfo personInfo) {
                // Called for each profile response, including the reloads triggered by
                // follow-change events. It resets the follower count and follow state from the
                // server values.
                personData = personInfo;
                binding.name.setText(personInfo.getNickName());

                // num counts how many of gender, age and address are missing, from 0 to 3.
                int num = 0;
                if(TextUtils.isEmpty(personInfo.getGender())){
                    binding.sex.setVisibility(View.GONE);
                    num ++;
                }else{
                    binding.sex.setVisibility(View.VISIBLE);
                    // Gender "2" shows the women icon; any other non-empty value shows the men
                    // icon.
                    binding.sex.setImageResource("2".equals(personInfo.getGender())?R.mipmap.ic_women:R.mipmap.ic_men);
                }

                // Forbid status 10 hides the follow buttons and more icon with INVISIBLE so layout
                // space stays, removes the signature, and later hides the info row and uses the
                // default background.
                binding.layoutFollow1.setVisibility(personInfo.getForbidStatus() == 10 ? View.INVISIBLE:View.VISIBLE);
                binding.layoutFollow2.setVisibility(personInfo.getForbidStatus() == 10 ? View.INVISIBLE:View.VISIBLE);
                binding.desc.setVisibility(personInfo.getForbidStatus() == 10 ? View.GONE:View.VISIBLE);
                binding.icMore.setVisibility(personInfo.getForbidStatus() == 10 ? View.INVISIBLE:View.VISIBLE);

                if(TextUtils.isEmpty(personInfo.getAge())){
                    binding.age.setVisibility(View.GONE);
                    num ++;
                }else{
                    binding.age.setVisibility(View.VISIBLE);
                    binding.age.setText(DateTimeUtil.getAgeFromBirthTimeStr(personInfo.getAge())+"岁");
                }

                if(TextUtils.isEmpty(personInfo.getProvinceName()) && TextUtils.isEmpty(personInfo.getCityName())){
                    binding.address.setVisibility(View.GONE);
                    num ++;
                }else{
                    binding.address.setVisibility(View.VISIBLE);
                    // Two leading spaces separate the address from the age text only when age is
                    // shown.
                    if(binding.age.getVisibility() == View.VISIBLE) {
                        binding.address.setText("  "+personInfo.getProvinceName() + " " + personInfo.getCityName());
                    }else{
                        binding.address.setText(personInfo.getProvinceName() + " " + personInfo.getCityName());
                    }
                }

                // The theme line starts from the domain and appends each theme entry with two
                // spaces between. With an empty domain and entries a and b, the result is "a  b".
                String theme = personInfo.getUserIntroduce().getDomain();
                if(personInfo.getUserIntroduce().getThemeList() !=null && personInfo.getUserIntroduce().getThemeList().size()>0){
                    for (int i = 0; i < personInfo.getUserIntroduce().getThemeList().size(); i++) {
                        if(TextUtils.isEmpty(theme)){
                            theme = personInfo.getUserIntroduce().getThemeList().get(i);
                        }else {
                            theme += "  " + personInfo.getUserIntroduce().getThemeList().get(i);
                        }
                    }
                }
                if(TextUtils.isEmpty(theme)) {
                    binding.theme.setText("");
                }else{
                    binding.theme.setText(theme);
                }
                // When all three of gender, age and address are missing, the whole info row is
                // hidden.
                if(num == 3){
                    binding.layoutInfo.setVisibility(View.GONE);
                }else{
                    binding.layoutInfo.setVisibility(View.VISIBLE);
                }

                // num is 2 with gender present only when age and address are both missing, so the
                // address row is hidden.
                if(num == 2 && !TextUtils.isEmpty(personInfo.getGender())){
                    binding.layoutAddress.setVisibility(View.GONE);
                }else{
                    binding.layoutAddress.setVisibility(View.VISIBLE);
                }

                if(personInfo.getForbidStatus() != 10) {
                    binding.publishCount.setText("" + personInfo.getUserIntroduce().getWorkCount());
                    binding.likeCount.setText("" + personInfo.getUserIntroduce().getBeLikeCount());
                    binding.newCount.setText("" + personInfo.getUserIntroduce().getNewestPublishCount());
                    if(!TextUtils.isEmpty(personInfo.getUserIntroduce().getBackgroundImage())) {
                        ImageLoader.getInstance().displayImage(UserDetailActivity.this,personInfo.getUserIntroduce().getBackgroundImage(), binding.userBg);
                    }else{
                        binding.userBg.setImageResource(R.mipmap.user_defult_bg);
                    }
                }else{
                    binding.layoutInfo.setVisibility(View.GONE);
                    binding.userBg.setImageResource(R.mipmap.user_defult_bg);
                }
                binding.desc.setText(TextUtils.isEmpty(personInfo.getSignature()) ? "暂无签名":personInfo.getSignature());
                binding.desc.setTextColor(Color.parseColor(TextUtils.isEmpty(personInfo.getSignature()) ? "#99ffffff":"#99ffffff"));
                binding.count.setText(""+personInfo.getBeFollowNumber());
                count = personInfo.getBeFollowNumber();
                // isFollow "1" means already following; refreshFollow also writes count into its
                // text view.
                refreshFollow("1".equals(personInfo.getIsFollow()));

                ImageLoader.getInstance().displayImageCircleCrop(UserDetailActivity.this,personInfo.getAvatar(),R.mipmap.user_default, R.mipmap.user_default, binding.image);
                ImageLoader.getInstance().displayImageCircleCrop(UserDetailActivity.this,personInfo.getAvatar(),R.mipmap.user_default, R.mipmap.user_default, binding.imageTop);
            }
        });
        // Handles each work-list page. When currentWorkId is "0", the page is a first page: the
        // adapter is cleared and the total is shown. An empty first page disables load-more, shows
        // the empty view and stops.
        viewModel.getCollectListBeanMutableLiveData().observe(this,(collectListBean)->{

            if("0".equals(currentWorkId)) {
                homeAdapter.clear();
                total = collectListBean.getTotal();
                binding.publish.setText("已发表（"+total+"）");
                homeAdapter.setTotal(total);
                if(collectListBean.getRecords() == null || collectListBean.getRecords().isEmpty()) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.emptyView.showNoData("暂无发表的作品");
                    binding.emptyView.setEmptyImg(R.mipmap.ic_empyt_user_detail);
                    return;
                }
            }

            binding.smartRefreshLayout.finishLoadMore();
            // A null page or fewer than size records ends paging. For example, 4 records with size
            // 6 turns load-more off, while 6 records keeps it on.
            if(collectListBean.getRecords() == null || collectListBean.getRecords().size()<size){
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                binding.smartRefreshLayout.setEnableLoadMore(false);
            }else{
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.resetNoMoreData();
            }

            if(collectListBean.getRecords() != null && collectListBean.getRecords().size()>0) {
                homeAdapter.addAll(collectListBean.getRecords());
                homeAdapter.notifyDataSetChanged();
                // Restarting the timer lets autoPlay pick a row 500 ms after new rows are bound.
                if(countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer.start();
                }
                // Moves the cursor to the last record's workId so the next doBusiness asks for the
                // following page.
                currentWorkId = "" + collectListBean.getRecords().get(collectListBean.getRecords().size() - 1).getWorkId();
                showContentView();
            }
        });
        // Follow updates the screen optimistically: it sends the request, adds one to count and
        // swaps the buttons without waiting for a reply. Both follow buttons do the same thing.
        binding.followGz1.setOnClickListener((view) -> {
            MobUtil.followMob(""+userId,"","","用户","用户详情页");
            new HomeModel().follow(""+userId);
            count += 1;
            refreshFollow(true);
        });

        binding.followGz2.setOnClickListener((view) -> {
            MobUtil.followMob(""+userId,"","","用户","用户详情页");
            new HomeModel().follow(""+userId);
            count += 1;
            refreshFollow(true);
        });

        binding.followYgz1.setOnClickListener((view) -> {
            new HomeModel().cancelFollow(""+userId);
            // Unfollow lowers count by one but never below zero; a count of 0 or 1 becomes 0.
            count = count - 1>0?count - 1:0;
            refreshFollow(false);
        });
        binding.followYgz2.setOnClickListener((view) -> {
            new HomeModel().cancelFollow(""+userId);
            count = count - 1>0?count - 1:0;
            refreshFollow(false);
        });


        binding.icMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // The more dialog needs a logged-in user; otherwise the login screen opens
                    // instead.
                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(UserDetailActivity.this);
                        return;
                    }
                    // A user id that is not a number throws here and is caught below, so no dialog
                    // opens.
                    long tag = Long.parseLong(userId);
                    CommonDialogUtil.getInstance().showMoreDialog(UserDetailActivity.this,tag, "3",false,null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Keeps both copies of the follow and followed buttons in step. INVISIBLE keeps each button's
     * space, so the pair swaps in place.
     */
    private void refreshFollow(boolean is){
        if(is){
            binding.followYgz1.setVisibility(View.VISIBLE);
            binding.followYgz2.setVisibility(View.VISIBLE);
            binding.followGz1.setVisibility(View.INVISIBLE);
            binding.followGz2.setVisibility(View.INVISIBLE);
        }else{
            binding.followYgz1.setVisibility(View.INVISIBLE);
            binding.followYgz2.setVisibility(View.INVISIBLE);
            binding.followGz1.setVisibility(View.VISIBLE);
            binding.followGz2.setVisibility(View.VISIBLE);
        }
        binding.count.setText(""+count);
    }

    /**
     * Resetting the cursor makes the next response clear and refill the list as a first page.
     */
    private void onRefreshList() {
        currentWorkId = "0";
        doBusiness();
    }

    @Override
    protected void doBusiness() {
        // Cancels any pending auto-play before the list reloads, so autoPlay does not run against
        // rows about to change.
        if(countDownTimer!= null) {
            countDownTimer.cancel();
        }
        viewModel.workList(currentWorkId, userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey event) {//订阅业务逻辑方法
        // Events are ignored once the screen is finishing or before the adapter and its data
        // exist. Exceptions from a single event are caught and printed so a bad event cannot crash
        // the screen.
        if(isFinishing()){
            return;
        }
        if(homeAdapter == null) {
                    return;
                }
                if(homeAdapter.getData() == null) {
                    return;
                }
                try {
                    commonRefresh(event);
                }catch (Exception e){
                    e.printStackTrace();
                }

    }

    /**
     * 通用刷新
     */
    private void commonRefresh(EventStaticKey event) {

        // Each key is checked on its own. A follow change reloads the profile, which also
        // refreshes the follower count and follow buttons.
        if(event.getKey() == EventStaticKey.onHomeFollowChangeKey){
            viewModel.personInfo(userId);
        }

        if(event.getKey() == EventStaticKey.onHomeLikedChangeKey){
            int pos = 0;
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if(("" + homeAdapter.getData().get(i).getWorkId()).equals("" + event.getIdsValue())){
                    pos = i;
                    // An item already in the requested like state is skipped, so a repeated event
                    // does not count twice. Like numbers are clamped at zero, so 0 minus 1 stays
                    // 0.
                    if(event.isAdd() && homeAdapter.getData().get(i).getIsLike() == 1){
                        break;
                    }else if(!event.isAdd() && homeAdapter.getData().get(i).getIsLike() != 1){
                        break;
                    }
                    homeAdapter.getData().get(i).setIsLike(event.isAdd()?1:0);
                    long number = homeAdapter.getData().get(i).getLikeNumber() + (event.isAdd()?1:-1);
                    homeAdapter.getData().get(i).setLikeNumber(number<0?0:number);
                    homeAdapter.notifyItemChanged(pos);
                }
            }
        }

        if(event.getKey() == EventStaticKey.onHomeUnLikedChangeKey){
                int pos = 0;
                for (int i = 0; i < homeAdapter.getData().size(); i++) {
                    if(("" + homeAdapter.getData().get(i).getWorkId()).equals("" + event.getIdsValue())){
                        pos = i;
                        // The mirror of the like case: add sets isLike to 0 and subtracts one,
                        // remove sets it to 1 and adds one, and already-matching items are
                        // skipped.
                        if(event.isAdd() && homeAdapter.getData().get(i).getIsLike() == 0){
                            break;
                        }else if(!event.isAdd() && homeAdapter.getData().get(i).getIsLike() != 0){
                            break;
                        }

                        homeAdapter.getData().get(i).setIsLike(event.isAdd()?0:1);
                        long number = homeAdapter.getData().get(i).getLikeNumber()+ (event.isAdd()?-1:1);
                        homeAdapter.getData().get(i).setLikeNumber(number<0?0:number);
                        homeAdapter.notifyItemChanged(pos);
                    }
                }
        }

        if(event.getKey() == EventStaticKey.onHomeCollectChangeKey){//收藏
            int pos = 0;
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if(("" + homeAdapter.getData().get(i).getWorkId()).equals("" + event.getIdsValue())){
                    pos = i;
                    homeAdapter.getData().get(i).setIsCollect(event.isAdd()?1:0);
                    homeAdapter.notifyItemChanged(pos);
                }
            }

        }

        // Collection removals or moves and new publications reload the list from the first page.
        if(event.getKey() == EventStaticKey.onCollectDelList || event.getKey() == EventStaticKey.onCollectDel || event.getKey() == EventStaticKey.onCollectMove){
            onRefreshList();
        }
        if(event.getKey() == EventStaticKey.onHomeDeleteChangeKey){//删除
            int pos = 0;
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if(("" + homeAdapter.getData().get(i).getWorkId()).equals("" + event.getIdsValue())){
                    pos = i;
                    // Shows total - 1 for a matching item and lowers total by one.
                    binding.publish.setText("已发表"+(total <= 0?"(0)":"（"+(total - 1)+"）"));
                    total = total - 1 > 0 ? total - 1 : 0;
                    homeAdapter.setTotal(total);
                    // The matching item is removed and all rows rebound, because every later
                    // position shifts by one.
                    homeAdapter.getData().remove(pos);
                    homeAdapter.notifyDataSetChanged();
                }
            }
        }

        if(event.getKey() == EventStaticKey.onPublishWorkChangeKey){
            onRefreshList();
        }

        if (event.getKey() ==EventStaticKey.onHomeLookChangeKey){
            int pos = 0;
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if(("" + homeAdapter.getData().get(i).getWorkId()).equals("" + event.getIdsValue())){
                    pos = i;
                    // View counts are replaced with the event's number, not incremented.
                    homeAdapter.getData().get(pos).setPageViewNumber(event.getPageNumber());
                    homeAdapter.notifyItemChanged(pos);
                }
            }
        }
        if(event.getKey() == EventStaticKey.onAddComment) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if(("" + homeAdapter.getData().get(i).getWorkId()).equals("" + event.getIdsValue())){
                    // Each add-comment event raises the matching work's comment count by exactly
                    // one.
                    homeAdapter.getData().get(i).setCommentNumber(homeAdapter.getData().get(i).getCommentNumber() + 1);
                    homeAdapter.notifyItemChanged(i);
                }
            }
        }

        if (event.getKey() == EventStaticKey.onVoicePause) {//语音停止
            // Audio is always released first. The rest only runs when this screen is the current
            // voice source, which onResume sets.
            MediaManager.release();
            if(!"UserDetailActivity".equals(HBApplication.isVoiceFromName)){
                return;
            }
            if(homeAdapter.getData().size()<=0){
                return;
            }
            Log.e("AUTOPLAY","onVoicePause:");
            // An empty id clears the auto-play row and stops the timer. Otherwise the id is read
            // as an adapter position to play, and its work's valid status is requested.
            if(TextUtils.isEmpty(event.getIdsValue())) {
                if(countDownTimer!= null) {
                    countDownTimer.cancel();
                }
                if(homeAdapter.autoPlay == -1){
                    return;
                }
                homeAdapter.autoPlay = -1;
                homeAdapter.notifyDataSetChanged();
            }else{
            homeAdapter.autoPlay = Integer.parseInt(event.getIdsValue());
                    if(homeAdapter.autoPlay == -1){
                        return;
                    }
                HomeModel homeModel = new HomeModel();
                homeModel.getWorkValidStatus(""+homeAdapter.getData().get(homeAdapter.autoPlay).getWorkId());
            }

            // The rebind that would start playback only happens when voice auto-play is switched
            // on.
            if(!HBApplication.isVoiceAutoPlay){
                return;
            }
            homeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this screen as the voice source. If rows are already loaded, autoPlay is scheduled
        // 300 ms later on the main handler.
        HBApplication.isVoiceFromName = "UserDetailActivity";
        if(homeAdapter == null){
            return;
        }
        if(homeAdapter.getData().isEmpty()){
            return;
        }
        autoPlayHandler.postDelayed(()->{
            autoPlay();
        },300);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posts a voice-pause event. This screen is subscribed as well, so its own handler
        // receives it along with other subscribers.
        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
    }
    @Override
    protected void onDestroy() {
        // Cancelling the timer and the handler's queued posts keeps autoPlay from running against
        // destroyed views.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
        autoPlayHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
