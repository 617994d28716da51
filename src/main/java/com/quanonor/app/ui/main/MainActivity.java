/*
 * Hosts the app's main screen: a ViewPager of four fragments (home, discover, course, mine, in
 * that index order) driven by a custom bottom bar of five buttons, where the middle button opens
 * publishing instead of a page. Taps and swipes both end in setTab, which keeps the bar icons in
 * step with the current page. EventBus keys arrive in onEventMainThread and open detail screens
 * from push notifications (most behind a login check), toggle a course icon, or change the
 * background color. The static currentColor, backgroundColorAnimator, styleBackground and
 * normalBackground share control of the parent background. initView registers the EventBus
 * subscriber and a connectivity receiver, and onDestroy unregisters both.
 */
package com.quanonor.app.ui.main;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.ActivityMainBindingImpl;
import com.quanonor.app.ui.ask.AnswerDetailActivity;
import com.quanonor.app.ui.ask.QuestionListActivity;
import com.quanonor.app.ui.ask.bean.QuestionListBean;
import com.quanonor.app.ui.course.CourseFragment;
import com.quanonor.app.ui.course.model.CourseVideoModel;
import com.quanonor.app.ui.discover.DiscoverDetailActivity;
import com.quanonor.app.ui.discover.VideoDetailActivity;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.AskActivity;
import com.quanonor.app.ui.main.home.DiscoverFragment;
import com.quanonor.app.ui.main.home.HomeFragment;
import com.quanonor.app.ui.main.home.WorkDetailActivity;
import com.quanonor.app.ui.main.home.model.MainModel;
import com.quanonor.app.ui.me.MineFragment;
import com.quanonor.app.ui.publish.PublishActivity;
import com.quanonor.app.ui.task.TaskDetailActivity;
import com.quanonor.app.util.BadgeUtils;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.util.NetWorkStateReceiver;
import com.gyf.immersionbar.ImmersionBar;
import com.hb.hblib.base.BasePagerAdapter;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.UpdateDialog;
import com.hb.hbupdate.CheckUpdateUtil;
import com.hb.hbupdate.UpdateRequest;
import com.hb.hbupdate.UpdateTarget;
import com.hb.hbupdate.VersionBean;
import com.lzy.imagepicker.bean.ImageItem;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class MainActivity extends BaseActivity<MainModel, ActivityMainBindingImpl> implements View.OnClickListener {

    /**
     * Page list for the adapter; position equals page index, so code elsewhere relies on index 0
     * holding a HomeFragment and index 3 a MineFragment.
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Running background color animation, kept so a new color change or a switch to a plain
     * background can cancel it first.
     */
    ObjectAnimator backgroundColorAnimator;

    /**
     * Last background color seen, as a decimal integer string; static, so it outlives this
     * activity instance. Empty means no color has arrived yet.
     */
    public static String currentColor = "";

    ArgbEvaluator argbEvaluator;

    /**
     * NEW_TASK lets this be called from a non-activity context; CLEAR_TOP closes any activities
     * above an existing MainActivity in its task.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (binding == null) return;
        if (binding.viewPager == null) return;
        if (fragments == null) return;
        // Returns to the home page without a scroll animation whenever the activity is reached
        // again with a new intent.
        binding.viewPager.setCurrentItem(0, false);
    }

    public long clickTime;

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("DEV_TAG", "onResume");
        try {
            // Clears the launcher badge count; any failure is only logged, so a launcher without
            // badge support cannot break resume.
            BadgeUtils.setCount(0, MainActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (LoginBiz.getInstance().isLogin()) {
            // Refreshes the count that initData turns into the follow-tab dot.
            viewModel.workCount();
        }
        if (fragments.isEmpty()) return;
        if (binding == null) return;
        if (binding.viewPager == null) return;
        if (binding.viewPager.getCurrentItem() != 0) return;
        // Delayed by 300 ms and only when the home page is showing; the checks above skip it
        // before the pages exist or on other pages.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fragments.get(0) instanceof HomeFragment) {
                    ((HomeFragment) fragments.get(0)).checkAuto();
                }
            }
        }, 300);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered first so onEventMainThread can receive events; onDestroy is the matching
        // unregister.
        EventBus.getDefault().register(this);

        argbEvaluator = new ArgbEvaluator();

        binding.layoutTap.tab01.setOnClickListener(this);
        binding.layoutTap.tab02.setOnClickListener(this);
        binding.layoutTap.tab03.setOnClickListener(this);
        binding.layoutTap.tab04.setOnClickListener(this);
        binding.layoutTap.tab05.setOnClickListener(this);

        // Marks the home tab before the pager exists, since onPageSelected does not fire for the
        // initial page.
        setTab(0);
        ImmersionBar.with(this).statusBarColorInt(Color.parseColor("#00000000")).init();

        // Each page reuses the fragment of its class that restoredPage finds in the support
        // FragmentManager, falling back to a new instance, so after recreation the list holds the
        // same fragments the manager already has instead of duplicates.
        Fragment restoredHome = BasePagerAdapter.restoredPage(getSupportFragmentManager(), HomeFragment.class);
        fragments.add(restoredHome != null ? restoredHome : HomeFragment.newInstance());
        Fragment restoredDiscover = BasePagerAdapter.restoredPage(getSupportFragmentManager(), DiscoverFragment.class);
        fragments.add(restoredDiscover != null ? restoredDiscover : DiscoverFragment.newInstance());
        Fragment restoredCourse = BasePagerAdapter.restoredPage(getSupportFragmentManager(), CourseFragment.class);
        fragments.add(restoredCourse != null ? restoredCourse : CourseFragment.newInstance());
        Fragment restoredMine = BasePagerAdapter.restoredPage(getSupportFragmentManager(), MineFragment.class);
        fragments.add(restoredMine != null ? restoredMine : MineFragment.newInstance());

        // The limit of 5 is above the four pages, so every page stays created while the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(5);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; the others stay started.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Publishes the page index globally before updating the bar icons.
                MobUtil.MainCurrentIndex = position;
                setTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);

        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetWorkStateReceiver();
        }
        IntentFilter mMior = new IntentFilter();
        mMior.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Listens for connectivity changes for the activity's lifetime; unregistered in onDestroy.
        registerReceiver(netWorkStateReceiver, mMior);

        GSYVideoType.setShowType(4);

        // Left margin that puts the course icon at two fifths of the screen width, pulled back by
        // 29dp; e.g. 1080px wide at density 3: 1080 / 5 = 216, times 2 = 432, minus 87 = 345px.
        // Integer division drops any remainder before the multiply.
        int width = DisplayUtil.getScreenWidth(this) / 5 * 2 - DisplayUtil.dp2px(29);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.icCourse.getLayoutParams();
        params.setMargins(width, 0, 0, DisplayUtil.dp2px(31));
        binding.icCourse.setLayoutParams(params);

        // 防止点击穿透
        binding.layoutShareGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutShareGuide.setVisibility(View.GONE);
            }
        });

        // Closes the share guide and tells the course share fragment to hide as well.
        binding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutShareGuide.setVisibility(View.GONE);
                EventBus.getDefault().post(new EventStaticKey(R.id.key_hide_course_share_fragment));
            }
        });

        new CourseVideoModel().getShareUrl();

        // Both requests run once when the view is set up, not on every resume.
        viewModel.personInfo();

    }


    @Override
    protected void onPause() {
        // Voice playback is told to pause before the activity's own pause runs.
        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(netWorkStateReceiver);
        EventBus.getDefault().unregister(this);
    }

    NetWorkStateReceiver netWorkStateReceiver;

    /**
     * Places the share guide by giving the space view a top margin built from the screen width
     * minus 32dp, the status bar height and fixed dp offsets of 40, 53, 14 and 8; e.g. at 1080px
     * wide, density 3 and a 72px status bar: 984 + 72 + 120 + 159 + 42 + 24 = 1401px, and 1503px
     * when not liked.
     */
    public void showShareGuide(boolean isLiked) {

        int rightMargin = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(32);
        int statusBarHeight = DisplayUtil.getStatusBarHeight(this);
        int videoHeaderHeight = DisplayUtil.dp2px(40);
        int doubleClickSpaceHeight = DisplayUtil.dp2px(53);
        int leftAreaHeight = DisplayUtil.dp2px(10 + 4);
        int shareGuideMarginTop = DisplayUtil.dp2px(8);

        int resultHeight = rightMargin + statusBarHeight + videoHeaderHeight + doubleClickSpaceHeight + leftAreaHeight + shareGuideMarginTop;

        // 未点赞时额外下移
        if (!isLiked) {
            resultHeight = resultHeight + DisplayUtil.dp2px(17 + 17);
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.space.getLayoutParams();
        layoutParams.setMargins(0, resultHeight, 0, 0);
        binding.space.setLayoutParams(layoutParams);

        binding.layoutShareGuide.setVisibility(View.VISIBLE);

    }

    /**
     * Shows the gesture guide overlay for steps 1 to 4, each with its own text and image; index 5
     * shows nothing, and any other index shows the overlay with whatever text and image it last
     * had.
     */
    public void showGuide(int index) {

        if (index == 5) return;

        // 防止穿透
        binding.layoutGuide.setOnClickListener((view) -> {
        });

        // Reset on every call because step 4 replaces the button text.
        binding.confirm.setText("知道了");
        if (index == 1) {
            binding.image.setImageResource(R.mipmap.ic_guide_2);
            binding.con.setText("请尝试 双指 点击屏幕\n切换首页视图");
        } else if (index == 2) {
            binding.con.setText("请尝试 三指 点击屏幕\n切换更小的视图");
            binding.image.setImageResource(R.mipmap.ic_guide_3);
        } else if (index == 3) {
            binding.con.setText("请尝试 单指 长按屏幕\n切换默认视图");
            binding.image.setImageResource(R.mipmap.ic_guide_1);
        } else if (index == 4) {
            binding.con.setText("双击 让喜欢更便捷");
            binding.confirm.setText("好的");
            binding.image.setImageResource(R.mipmap.ic_guide_like);

        }
        binding.layoutGuide.setVisibility(View.VISIBLE);
        // The confirm button only hides the overlay; picking the next step is left to the caller.
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutGuide.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Maps a page index to a bar icon: pages 0 to 3 light tab01, tab02, tab04 and tab05, while
     * tab03 has no page and is never lit. Every icon is reset to its unselected image first, so an
     * index outside 0 to 3 leaves all unselected.
     */
    private void setTab(int index) {
        binding.layoutTap.tab01.setImageResource(R.mipmap.ic_home_u);
        binding.layoutTap.tab02.setImageResource(R.mipmap.ic_discover_s);
        binding.layoutTap.tab04.setImageResource(R.mipmap.ic_ask);
        binding.layoutTap.tab05.setImageResource(R.mipmap.ic_me_u);
        switch (index) {
            case 0:
                binding.layoutTap.tab01.setImageResource(R.mipmap.ic_home);
                break;
            case 1:
                binding.layoutTap.tab02.setImageResource(R.mipmap.ic_discover);
                break;
            case 2:
                binding.layoutTap.tab04.setImageResource(R.mipmap.ic_ask_selected);
                break;
            case 3:
                binding.layoutTap.tab05.setImageResource(R.mipmap.ic_me);
                break;
            default:
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey event) {
        // At most one key branch matches, because the keys are distinct. A login redirect
        // returns from the whole handler. Parse errors from idsValue are caught below.
        if (isFinishing()) return;
        try {
            // Each push branch parses idsValue as a number, so a missing or non-numeric id is
            // caught by the outer catch and nothing opens; here both the id and the view count
            // must parse as long.
            if (event.getKey() == EventStaticKey.onPushIntentType1) {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(this);
                    return;
                }
                WorkDetailActivity.openActivity(this, Long.parseLong(event.getIdsValue()), Long.parseLong(event.getPageViewNumber()));
            }
            if (event.getKey() == EventStaticKey.onPushIntentType2) {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(this);
                    return;
                }
                int id = Integer.parseInt(event.getIdsValue());
                Intent intent = new Intent(this, DiscoverDetailActivity.class);
                intent.putExtra("EXTRA_ID", id);
                intent.putExtra("TAG", false);
                startActivity(intent);
            }
            if (event.getKey() == EventStaticKey.onPushIntentType3) {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(this);
                    return;
                }
                VideoDetailActivity.openActivity(this, Long.parseLong(event.getIdsValue()), "", "", "");
            }
            if (event.getKey() == EventStaticKey.onPushIntentType4) {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(this);
                    return;
                }
                int id = Integer.parseInt(event.getIdsValue());
                QuestionListBean.RecordsBean.QuestionsBean questionsBean = new QuestionListBean.RecordsBean.QuestionsBean();
                questionsBean.setId(id);
                questionsBean.setMainTitle(event.getMainTitle());
                QuestionListActivity.startQuestionListActivity(this, event.getTheme(), questionsBean);
            }
            if (event.getKey() == EventStaticKey.onPushIntentType5) {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(this);
                    return;
                }
                AnswerDetailActivity.startAnswerDetailActivity(this, Integer.parseInt(event.getIdsValue()), event.getImageUrl());
            }
            if (event.getKey() == EventStaticKey.onPushIntentType8) {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(this);
                    return;
                }
                // The id is parsed and turned back into a string, so only an integer value gets
                // through.
                TaskDetailActivity.openActivity(this, ""+Integer.parseInt(event.getIdsValue()), "0", true, "", 0L, "通知");
            }
            // Switching to the discover page is the only push action here without a login check.
            if (event.getKey() == EventStaticKey.onPushIntentType6) {
                binding.viewPager.setCurrentItem(1);
            }
            if (event.getKey() == EventStaticKey.onPushIntentType7) {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(this);
                    return;
                }
                startActivity(new Intent(this, AskActivity.class));
            }
            // Counterpart of hideTag, which hides the same course icon.
            if (event.getKey() == R.id.key_homevisible) {
                binding.icCourse.setVisibility(View.VISIBLE);
            }
            if (event.getKey() == EventStaticKey.onColorChange) {
                // In this event idsValue is a color as a decimal integer string, read with
                // Integer.parseInt. In onColorChange2 it goes through Color.parseColor
                // instead. A value in the wrong format throws, and the outer catch swallows it.
                String colorString = event.getIdsValue();
                if (TextUtils.isEmpty(colorString)) return;

                // The first color seeds currentColor, so the first animation runs from that color
                // to itself.
                if (TextUtils.isEmpty(currentColor)) {
                    currentColor = colorString;
                }

                // Off the home page, or when voice did not come from the home list, the color is
                // only remembered; tab01 later applies it through styleBackground.
                if (binding.viewPager.getCurrentItem() != 0) {
                    currentColor = colorString;
                    return;
                }

                if (!"HomeListFragment".equals(HBApplication.isVoiceFromName)) {
                    currentColor = colorString;
                    return;
                }

                if (binding.transView.getVisibility() == View.GONE) binding.transView.setVisibility(View.VISIBLE);

                // Cancelled so two animators never write the background at once; the new one
                // starts from the last stored color, not from wherever the old one stopped.
                if (backgroundColorAnimator != null) {
                    backgroundColorAnimator.cancel();
                }

                backgroundColorAnimator = ObjectAnimator.ofObject(binding.layoutParent,
                        "backgroundColor",
                        this.argbEvaluator,
                        Integer.parseInt(currentColor),
                        Integer.parseInt(colorString));
                backgroundColorAnimator.setDuration(500);
                backgroundColorAnimator.start();
                // Updated after starting, so the next change animates from this color.
                currentColor = colorString;
            }
            // Sets the background at once with no animation and hides transView; currentColor is
            // left unchanged.
            if (event.getKey() == EventStaticKey.onColorChange2) {
                String colorString = event.getIdsValue();
                if (backgroundColorAnimator != null) {
                    backgroundColorAnimator.cancel();
                }
                binding.transView.setVisibility(View.GONE);
                binding.layoutParent.setBackgroundColor(Color.parseColor(colorString));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Any count above zero posts onFollowPublish (the follow-tab dot) with true, and zero or less posts false.
        // Non-numeric values are caught, and empty values are skipped.
        viewModel.getWorkCountLiveData().observe(this, o -> {
            if (TextUtils.isEmpty(o)) return;
            try {
                if (Integer.parseInt(o.toString()) > 0) {
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onFollowPublish, "", true));
                } else {
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onFollowPublish, "", false));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the share SDK first, whatever its request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 1100) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null) {
                // Only the first selected image is used, passed to the mine page at index 3.
                uploadImg(images.get(0).path);
            }
        }
    }

    private void uploadImg(String url) {
        if (fragments.get(3) instanceof MineFragment) {
            ((MineFragment) fragments.get(3)).resultImagePath(url);
        }
    }

    @Override
    protected void doBusiness() {
        // Runs after initView and initData in the base activity's flow; the logout check comes
        // before the update check.
        viewModel.isLogout();

        UpdateRequest.getInstance().getLoader().checkUpdate(new UpdateTarget() {
            @Override
            public void onSuccess(VersionBean result) {
                // The dialog is skipped if the activity is finishing, the result or its version is
                // empty, or the version equals the fixed string compared here.
                if (isFinishing()) return;
                if (result == null) return;
                if (TextUtils.isEmpty(result.getVersionNo())) return;
                if (result.getVersionNo().equals("V3.9.0")) return;
                new UpdateDialog(MainActivity.this, result).show();
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    public static final long TIME_SPACE = 2000;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each bar tap refreshes the work count while logged in, before the tab is handled.
        if (LoginBiz.getInstance().isLogin()) {
            viewModel.workCount();
        }
        switch (id) {
            case R.id.tab01:
                int index = 0;
                // A second tap on the home tab while already on it calls checkState on the home
                // fragment.
                if (binding.viewPager.getCurrentItem() == 0) {
                    if (fragments == null) return;
                    if (fragments.size() <= 0) return;
                    if (fragments.get(0) instanceof HomeFragment) {
                        ((HomeFragment) fragments.get(0)).checkState();
                    }
                }
                if (fragments.get(0) instanceof HomeFragment) {
                    ((HomeFragment) fragments.get(0)).checkAuto();
                    index = ((HomeFragment) fragments.get(0)).getCurrentIndex();
                }
                // The stored color is restored only when the home fragment's inner index is 0 and
                // a color has been received.
                if (!TextUtils.isEmpty(currentColor)) {
                    if (index == 0) {
                        styleBackground(currentColor);
                    }
                }
                binding.viewPager.setCurrentItem(0, false);
                break;
            case R.id.tab02:
                normalBackground();
                // Coming from another page, a visible course icon is hidden and a video refresh is
                // posted with false.
                if (binding.viewPager.getCurrentItem() != 1) {
                    if (binding.icCourse.getVisibility() == View.VISIBLE) {
                        binding.icCourse.setVisibility(View.GONE);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVideoRefresh, "", false));
                    }
                }
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                binding.viewPager.setCurrentItem(1, false);
                break;
            case R.id.tab03:
                // Re-applies the current page's icons, because the publish button never becomes a
                // selected page.
                setTab(binding.viewPager.getCurrentItem());

                if (!LoginBiz.getInstance().isLogin()) {
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                    // After pausing voice, the 300 ms delay applies to both the login screen and
                    // the publish screen.
                    new Handler().postDelayed(() -> LoginPreActivity.openActivity(this, "发表页"), 300);
                    return;
                }
                // Publishing needs a network; without one only a toast is shown and the page
                // stays.
                if (!CheckUpdateUtil.isNetWorkAvailable(this)) {
                    ToastUtil.showToastLong(this, "网络连接失败\n请重试");
                    return;
                }
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                new Handler().postDelayed(() -> PublishActivity.openActivity(MainActivity.this), 300);
                break;
            case R.id.tab04:
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(this);
                    return;
                }
                normalBackground();
                binding.viewPager.setCurrentItem(2, false);
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                break;
            case R.id.tab05:
                if (!LoginBiz.getInstance().isLogin()) {
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                    LoginPreActivity.openActivity(this, "我的");
                    // The user stays on the current page, so its icons are set again.
                    setTab(binding.viewPager.getCurrentItem());
                    return;
                }
                normalBackground();
                // Overrides the plain color set by normalBackground just above, so the mine page
                // gets its own background.
                binding.layoutParent.setBackgroundColor(Color.parseColor("#00000000"));
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                binding.viewPager.setCurrentItem(3, false);
                break;
            default:
                break;
        }
    }

    /**
     * Applies a stored color with no animation; the string must be a decimal integer, the same
     * format onColorChange uses.
     */
    private void styleBackground(String color) {
        binding.transView.setVisibility(View.VISIBLE);
        binding.layoutParent.setBackgroundColor(Integer.parseInt(color));
    }

    private void normalBackground() {
        // Cancelled first, since a running animator would keep writing its color over the plain
        // background.
        if (backgroundColorAnimator != null) {
            backgroundColorAnimator.cancel();
        }
        binding.transView.setVisibility(View.GONE);
        binding.layoutParent.clearAnimation();
        binding.layoutParent.setBackgroundColor(Color.parseColor("#2a2a2a"));
    }

    public void hideTag() {
        // Counterpart of the key_homevisible event, which shows the icon again.
        if (isFinishing()) return;
        if (binding.icCourse.getVisibility() == View.VISIBLE) {
            binding.icCourse.setVisibility(View.GONE);
        }
    }

    /**
     * 按下返回键
     *
     * @param keyCode 点击的键的标识
     * @param event   按键事件
     * @return 是否进行下一步操作
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key always goes to the home screen and is consumed, so this activity is
                // never finished by back.
                exit();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts the launcher's home screen and leaves this activity and its task in place.
     */
    private void exit() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    public static boolean isMute = true;

    @Override
    protected int bindLayout() {
        return R.layout.activity_main;
    }
}
