/*
 * Builds the "me" profile screen: a collapsing header with avatar, name, signature, follow counts
 * and a background image, above a view pager of the user's works, liked and collected lists.
 * onResume asks the view model for person info when logged in, and the LiveData observer set up in
 * initData fills the header and rebuilds the pager when the work count moves between zero and
 * non-zero. initFragments and initTabLayout must run together, because the static titles array and
 * the fragments list have to stay the same length. Bus events registered in initView trigger
 * refreshes, the unread dot and re-expanding the header until onDestroyView unregisters.
 */
package com.quanonor.app.ui.me;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.FragmentMineBinding;
import com.quanonor.app.ui.course.enroll.EnrollmentInfoActivity;
import com.quanonor.app.ui.me.model.MineModel;
import com.quanonor.app.ui.notify.NotifyListActivity;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.view.dialog.MeChooseBgDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hb.hblib.base.BaseFragment;
import com.hb.hblib.base.BasePagerAdapter;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<MineModel, FragmentMineBinding> {

    /**
     * Request code for the background image picker; the picker is started from the host activity,
     * so the result reaches the activity's onActivityResult, not this fragment's.
     */
    public static final int IMAGE = 1100;
    /**
     * Static, so it is shared by every instance and survives this fragment; it starts false, and
     * the observer in initData keeps it in step with whether the user has any works.
     */
    public static boolean showPublish;
    /**
     * Tab labels read by the navigator adapter; initFragments rebuilds it as 2 or 3 entries so it
     * matches the fragments list index for index.
     */
    private static String[] titles;
    private Fragment fragment1, fragment2, fragment3;
    /**
     * Pages in display order: the works page only when showPublish is set, then liked, then
     * collect.
     */
    List<Fragment> fragments = new ArrayList<>();
    MeChooseBgDialog chooseBgDialog;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        // Registration must come before any event can arrive; it is paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    protected void doBusiness() {

    }

    private void init() {
        // The three pages are created once per view here; initFragments only chooses which of them
        // enter the pager.
        fragment1 = PublishFragment.newInstance();
        fragment2 = LikedFragment.newInstance();
        fragment3 = CollectFragment.newInstance();
        initFragments();
//        新消息点击事件
        binding.icMessage.setOnClickListener(
                view -> startActivity(new Intent(mActivity, NotifyListActivity.class)));

        // Top padding equal to the status bar height keeps the header content out from under the
        // status bar; 10dp is added on the right.
        binding.layoutHeader.setPadding(0,
                DisplayUtil.getStatusBarHeight(getActivity()),
                DisplayUtil.dp2px(10),
                0);
    }

    /**
     * 初始化pager
     */
    public void initFragments() {
        // Any failure while rebuilding the pager is only printed, so the screen keeps whatever
        // pages it had before.
        try {
            // Clearing first lets this run again when showPublish flips without leaving duplicate
            // pages.
            fragments.clear();
            if (showPublish) {
                fragments.add(fragment1);
                titles = new String[]{"作品", "喜欢", "收藏"};
            } else {
                titles = new String[]{"喜欢", "收藏"};
            }
            fragments.add(fragment2);
            fragments.add(fragment3);
            // Keeps one page on each side of the current one alive.
            binding.viewPagerContent.setOffscreenPageLimit(1);
            // The adapter is not kept in a field; the view pager and fragment list are handed to
            // it when it is built.
            new BasePagerAdapter(getChildFragmentManager(),
                    binding.viewPagerContent,
                    fragments);
            // The indicator must be rebuilt after the titles change, or its tab count would not
            // match the pager.
            initTabLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Despite the name, true turns scrolling on (the header scrolls away until it is collapsed),
     * while false clears every flag so the header stays fixed.
     */
    public void banAppBarScroll(boolean isBan) {
        View mAppBarChildAt = binding.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams mAppBarChildAtLayoutParams =
                (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();        // 滑动标识位
        if (isBan) { // 启用滚动
            mAppBarChildAtLayoutParams.setScrollFlags(
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                            | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mAppBarChildAt.setLayoutParams(mAppBarChildAtLayoutParams);
        } else {
            // 禁止滚动
            mAppBarChildAtLayoutParams.setScrollFlags(0);
            mAppBarChildAt.setLayoutParams(mAppBarChildAtLayoutParams);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A logged-out user gets no request; after login the bus handler below fetches the info
        // instead.
        if (!LoginBiz.getInstance().isLogin()) return;
        viewModel.personInfo();
    }


    /**
     * Copied from each person info update.
     */
    private String account = "";
    private String areaCode = "";
    private String email = "";

    private int isPassword = 0;

    @Override
    protected void initData(Bundle savedInstanceState) {
//        个人信息
        viewModel.getPersonInfoMutableLiveData().observe(this, item -> {
            // The pager is rebuilt only when the work count crosses zero in either direction, so
            // ordinary refreshes leave the current pages and tab selection alone.
            if (item == null)
                return;
            if (item.getWorkCount() > 0) {
                if (!showPublish) {
                    showPublish = true;
                    initFragments();
                }
            } else {
                if (showPublish) {
                    showPublish = false;
                    initFragments();
                }
            }

            account = item.getAccount();
            areaCode = item.getAreaCode();
            isPassword = item.getIsPassword();
            email = item.getEmail();

            binding.name.setText(item.getNickName());
            binding.topName.setText(item.getNickName());
//                如果设置了签名显示签名，没有签名显示‘暂无签名’
            binding.content.setText(TextUtils.isEmpty(item.getSignature()) ? "暂无签名" : item.getSignature());

            binding.content
                    .setTextColor(TextUtils.isEmpty(item.getSignature()) ?
                            Color.parseColor("#99ffffff") :
                            Color.parseColor("#99ffffff"));
            // Counts are turned into text by string concatenation, since setText with a bare int
            // would be read as a resource id.
            binding.bFollow.setText(item.getBeFollowNumber() + "");
            binding.yFollow.setText(item.getFollowNumber() + "");
//                跳转关注列表
            binding.layoutY.setOnClickListener(view -> {
                // The last argument chooses the list to open: 0 for the "following" count and 1
                // for the followers count, wired the same from both the row and the number.
                FavoritesActivity.openActivity(getActivity(),
                        item.getBeFollowNumber(),
                        item.getFollowNumber(),
                        0);
            });
            binding.yFollow.setOnClickListener(view -> {
                FavoritesActivity.openActivity(getActivity(),
                        item.getBeFollowNumber(),
                        item.getFollowNumber(),
                        0);
            });
//                跳转粉丝列表
            binding.layoutB.setOnClickListener(view -> {
                FavoritesActivity.openActivity(getActivity(),
                        item.getBeFollowNumber(),
                        item.getFollowNumber(),
                        1);
            });
            binding.bFollow.setOnClickListener(view -> {
                FavoritesActivity.openActivity(getActivity(),
                        item.getBeFollowNumber(),
                        item.getFollowNumber(),
                        1);
            });
            // The three statistics come from the nested introduce object, and the background image
            // is loaded from it as well.
            binding.publishCount.setText(item.getUserIntroduce().getWorkCount() + "");
            binding.likeCount.setText(item.getUserIntroduce().getBeLikeCount() + "");
            binding.newCount.setText(item.getUserIntroduce().getNewestPublishCount() + "");
            resultImagePath(item.getUserIntroduce().getBackgroundImage());

            ImageLoader.getInstance().displayImageCircleCrop(getActivity()
                    , item.getAvatar()
                    , R.mipmap.user_default
                    , R.mipmap.user_default
                    , binding.imgHead);
        });

        // Switches the header between a transparent overlay and a solid bar that shows the name.
        // Example: with a total scroll range of 600px, a 48dp bar of 144px and a status bar of
        // 72px, the solid style appears once the offset reaches 384px. Resetting only happens
        // while the top name is still showing, so the background is not set again on every frame.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int i = binding.appBarLayout.getTotalScrollRange();
                int tipHeight = DisplayUtil.dp2px(48);
                int statusBar = DisplayUtil.getStatusBarHeight(getActivity());
                if (Math.abs(verticalOffset) >=
                        i - (tipHeight + statusBar)) {
                    binding.layoutHeader.setBackgroundColor(
                            Color.parseColor("#2a2a2a"));
                    binding.topName.setVisibility(View.VISIBLE);
                } else {
                    if (binding.topName.getVisibility() != View.GONE) {
                        binding.topName.setVisibility(View.GONE);
                        binding.layoutHeader.setBackgroundColor(Color.parseColor("#00000000"));
                    }
                }
            }
        });
//        设置头像背景图
//        图片显示尺寸i
//        宽高比14:30
        ConstraintLayout.LayoutParams mUerBgLayoutParams =
                (ConstraintLayout.LayoutParams) binding.userBg.getLayoutParams();
        int w = DisplayUtil.getScreenWidth(getContext());
        // 0.4666… is 14/30, so the background is 14:30 of the screen width, for example 504px tall
        // on a 1080px screen.
        int i = (int) (w * 0.4666666666666667);
        mUerBgLayoutParams.width = DisplayUtil.getScreenWidth(getActivity());
        mUerBgLayoutParams.height = i;
        // The height in dp sets the card's top margin 47dp above the bottom edge of the background
        // image, so the card overlaps it.
        int u = DisplayUtil.px2dp(getActivity(), i);
        binding.userBg.setLayoutParams(mUerBgLayoutParams);
//        透明背景图
        ConstraintLayout.LayoutParams mTransLayoutParams =
                (ConstraintLayout.LayoutParams) binding.transView.getLayoutParams();
        // The transparent overlay takes the same size as the background image so that it covers
        // the image exactly.
        mTransLayoutParams.width = DisplayUtil.getScreenWidth(getActivity());
        mTransLayoutParams.height = i;
        binding.transView.setLayoutParams(mTransLayoutParams);

        ConstraintLayout.LayoutParams mCardLayoutParams =
                (ConstraintLayout.LayoutParams) binding.cardView.getLayoutParams();
        mCardLayoutParams.setMargins(
                DisplayUtil.dp2px(16),
                DisplayUtil.dp2px(u - 47),
                0, 0);
        binding.cardView.setLayoutParams(mCardLayoutParams);

//        动态设置title的高度状态栏的高度+titleBar的高度
        CollapsingToolbarLayout.LayoutParams toolbarLp = (
                CollapsingToolbarLayout.LayoutParams) binding.toolBar.getLayoutParams();
        // The toolbar height matches the 48dp plus status bar that the offset listener uses as its
        // collapse threshold.
        toolbarLp.height = DisplayUtil.dp2px(48) + DisplayUtil.getStatusBarHeight(getActivity());
        binding.toolBar.setLayoutParams(toolbarLp);
        binding.layoutInfo.setOnClickListener(view -> {
        });
        binding.layoutHint.setOnClickListener(view -> {
        });
        binding.imgHead.setOnClickListener(view ->
                {
                }
        );
//        更多
        binding.icMore.setOnClickListener(view ->
                showSheetDialog1()
        );
        // chooseBgDialog is assigned just below; it already exists by the time a click can happen.
        binding.userBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseBgDialog.show();
            }
        });
        // Choosing an image sets up the picker first, then opens its grid with the upload endpoint
        // passed as an extra.
        chooseBgDialog = new MeChooseBgDialog(getActivity());
        chooseBgDialog.setOnChooseClickListener(new MeChooseBgDialog.OnChooseClickListener() {
            @Override
            public void onClick() {
                initPicker();
                Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                intent.putExtra("uploadUrl",
                        "https://gateway.photo-app.example/app/user_app/homepage/update_user_background");
                getActivity().startActivityForResult(intent, IMAGE);
            }
        });
    }

    /**
     * 指示器
     */
    private void initTabLayout() {
        // The navigator reads titles and fragments at runtime, so both must already be filled in
        // by initFragments.
        CommonNavigator indicatorNavigator = new CommonNavigator(getContext());
        indicatorNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each tab uses a custom layout with an icon, a label and an underline, and its
                // look is changed by the selection callbacks below.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // load custom layout
                View view = LayoutInflater.from(context).inflate(R.layout.item_pager_title, null);
                ImageView titleImg = view.findViewById(R.id.image);
                TextView titleText = view.findViewById(R.id.title);
                View line = view.findViewById(R.id.line);

                titleText.setText(titles[index]);
                commonPagerTitleView.setContentView(view);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // MobUtil.MeChildCurrentIndex always uses the three-tab numbering: with
                        // only two tabs the index is shifted by one, so liked is 1 in both layouts
                        // (two-tab index 0 becomes 1) and collect is 2.
                        if (titles.length <= 2) {
                            MobUtil.MeChildCurrentIndex = index + 1;
                        } else {
                            MobUtil.MeChildCurrentIndex = index;
                        }
                        titleText.setTextColor(Color.parseColor("#ffffff"));
                        // The meaning of index 0 and 1 depends on showPublish: with works shown, 0
                        // is works and 1 is liked; without them, 0 is liked and 1 is collect. Each
                        // branch picks the matching icon, refreshes that page and expands the
                        // header.
                        if (index == 0) {
                            line.setVisibility(View.VISIBLE);
                            if (showPublish) {
                                titleImg.setImageResource(R.mipmap.ic_work_2);

                                if (fragments.get(index) instanceof PublishFragment) {
                                    ((PublishFragment) fragments.get(index)).doBusiness();
                                }
                            } else {
                                titleImg.setImageResource(R.mipmap.ic_pager_like);
                                if (fragments.get(index) instanceof LikedFragment) {
                                    // The liked page is refreshed through a bus event rather than
                                    // a direct call.
                                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.OnMyLikedDataRefreshKey));
                                }
                            }
                            scrollToTop();

                        } else if (index == 1) {
                            line.setVisibility(View.VISIBLE);
                            if (showPublish) {
                                titleImg.setImageResource(R.mipmap.ic_pager_like);
                                if (fragments.get(index) instanceof LikedFragment) {
                                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.OnMyLikedDataRefreshKey));
                                }
                            } else {
                                titleImg.setImageResource(R.mipmap.ic_pager_star);
                                if (fragments.get(index) instanceof CollectWorkFragment) {
                                    ((CollectWorkFragment) fragments.get(index)).doBusiness();
                                }
                            }

                            scrollToTop();

                        } else {
                            // Index 2 only exists in the three-tab layout, where it is always the
                            // collect page.
                            line.setVisibility(View.VISIBLE);
                            titleImg.setImageResource(R.mipmap.ic_pager_star);
                            if (fragments.get(index) instanceof CollectWorkFragment) {
                                ((CollectWorkFragment) fragments.get(index)).doBusiness();
                            }
                            scrollToTop();
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Deselected tabs are dimmed to 60% white, get the outline icon for their
                        // slot and lose the underline.
                        titleText.setTextColor(Color.parseColor("#99ffffff"));
                        if (index == 0) {
                            if (showPublish) {
                                titleImg.setImageResource(R.mipmap.ic_work_1);
                            } else {
                                titleImg.setImageResource(R.mipmap.ic_like_un_me);
                            }
                            line.setVisibility(View.GONE);
                        } else if (index == 1) {
                            if (showPublish) {
                                titleImg.setImageResource(R.mipmap.ic_like_un_me);
                            } else {
                                titleImg.setImageResource(R.mipmap.ic_pager_star_un);
                            }
                            line.setVisibility(View.GONE);
                        } else {
                            titleImg.setImageResource(R.mipmap.ic_pager_star_un);
                            line.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                // A tap records the same three-tab index as onSelected and then moves the pager,
                // which fires the selection callbacks.
                commonPagerTitleView.setOnClickListener(view2 -> {

                    if (titles.length <= 2) {
                        MobUtil.MeChildCurrentIndex = index + 1;
                    } else {
                        MobUtil.MeChildCurrentIndex = index;
                    }
                    binding.viewPagerContent.setCurrentItem(index);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A 2dp white line under the selected tab.
                indicator.setMode(LinePagerIndicator.MODE_NORMAL);
                indicator.setLineHeight(DisplayUtil.dp2px(2));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        // Adjust mode stretches the tabs so they share the indicator's width instead of scrolling.
        indicatorNavigator.setAdjustMode(true);
        binding.indicator.setNavigator(indicatorNavigator);
        // Links page changes and scroll progress in the pager to the indicator.
        ViewPagerHelper.bind(binding.indicator, binding.viewPagerContent);
    }

    /**
     * An offset of 0 expands the app bar fully; other behaviours are left alone.
     */
    public void scrollToTop() {
        CoordinatorLayout.Behavior behavior =
                ((CoordinatorLayout.LayoutParams) binding.appBarLayout
                        .getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey event) {
        // Events can arrive after the view is gone, so nothing is done without a context or while
        // detached.
        if (getContext() == null) return;
        if (isDetached()) return;
        if (event.getKey() == EventStaticKey.onLoginSuccess) {
            // After login the profile is fetched again after 500ms rather than at once.
            new Handler().postDelayed(() -> viewModel.personInfo(), 500);

        }
        // The event's add flag shows or hides the unread message dot; INVISIBLE keeps its space in
        // the layout.
        if (event.getKey() == EventStaticKey.onMessageCome) {
            binding.pointMessage.setVisibility(
                    event.isAdd() ? View.VISIBLE : View.INVISIBLE);
        }
        // Any like or unlike change, whether on PGC items, videos or the home feed, expands the
        // header again.
        if (event.getKey() == EventStaticKey.onUnLikePGCChangeKey || event.getKey() == EventStaticKey.onLikedPGCChangeKey) {
            scrollToTop();
        }
        if (event.getKey() == EventStaticKey.onVideoUnLikedChangeKey || event.getKey() == EventStaticKey.onVideoLikedChangeKey) {
            scrollToTop();
        }
        if (event.getKey() == EventStaticKey.onHomeLikedChangeKey || event.getKey() == EventStaticKey.onHomeUnLikedChangeKey) {
            scrollToTop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds a bottom sheet of menu entries, each of which closes the sheet before opening its
     * screen.
     */
    private void showSheetDialog1() {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View dialogView = View.inflate(getActivity(), R.layout.item_mine_setting, null);
//      创作历程
        dialogView.findViewById(R.id.hint1).setOnClickListener(view -> {
            dialog.dismiss();
            PublishHistoryActivity.openActivity(getActivity());
        });
//      我的课程
        dialogView.findViewById(R.id.hint8).setOnClickListener(view -> {
            dialog.dismiss();
            EnrollmentInfoActivity.openActivity(getActivity());
        });
        //编辑个人信息
        dialogView.findViewById(R.id.hint2).setOnClickListener(view -> {
            dialog.dismiss();
            PersonInfoActivity.openActivity(getActivity());
        });

        dialogView.findViewById(R.id.hint3).setOnClickListener(view -> {
            dialog.dismiss();
            SettingActivity.openActivity(getActivity());
        });
        dialogView.findViewById(R.id.hint4).setOnClickListener(view -> {
            // The feedback entry first checks the network; when it is down, a toast is shown and
            // the sheet stays open.
            if (!CheckUpdateUtil.isNetWorkAvailable(getActivity())) {
                ToastUtil.showToastLong(getActivity(),"网络连接失败\n请重试");
                return;
            }
            dialog.dismiss();
            FeedbackAPI.openFeedbackActivity();
        });
//        关于
        dialogView.findViewById(R.id.hint5).setOnClickListener(view -> {
            dialog.dismiss();
            AboutActivity.openActivity(getActivity());
        });
        dialogView.findViewById(R.id.hint6).setOnClickListener(view -> {
            dialog.dismiss();
            // Opens this app's page in an app store via a market: URI; with no app to handle it,
            // the caught exception becomes a toast.
            Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                showToast("无法启动应用市场!");
            }
        });
        dialog.setContentView(dialogView);
        // Clears the sheet container's own background so only the inflated layout's background
        // shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        ((BottomSheetBehavior) BottomSheetBehavior.from((View) dialogView.getParent()))
                .setPeekHeight(getPeekHeight());
        // The sheet opens with a peek height of five sixths of the screen, set from getPeekHeight.
        dialog.show();
    }

    protected int getPeekHeight() {
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        // Five sixths of the screen height, for example 2400 - 400 = 2000px.
        return peekHeight - peekHeight / 6;
    }

    /**
     * Sets up the shared picker singleton for one rectangular, cropped image, camera allowed.
     */
    private void initPicker() {
        ImagePicker picker = ImagePicker.getInstance();
        picker.setCrop(true);//允许裁剪（单选才有效）
        picker.setShowCamera(true);  //显示拍照按钮
        picker.setMultiMode(false);
        picker.setSaveRectangle(true); //是否按矩形区域保存
        picker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        picker.setSelectLimit(1);    //选中数量限制
        // Crop width is the screen width minus 32dp, and the height keeps the same 14:30 ratio as
        // the header, for example 984px wide gives 459px.
        int w = DisplayUtil.getScreenWidth(getActivity()) - DisplayUtil.dp2px(32);
        int h = (int) (w * 0.4666666666666667);
        picker.setOutPutX(w);//保存文件的宽度。单位像素
        picker.setOutPutY(h);//保存文件的高度。单位像素
        picker.setFocusWidth(w);   //裁剪框的宽度。
        picker.setFocusHeight(h);  //裁剪框的高度。
    }

    /**
     * Skips all work once the fragment has no context or is detached; an empty path shows the
     * bundled default background, and any other path goes to the image loader.
     */
    public void resultImagePath(String path) {
        if (getContext() == null) {
            return;
        }
        if (isDetached()) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            binding.userBg.setImageResource(R.mipmap.user_defult_bg);
            return;
        }
        ImageLoader.getInstance().displayImage(getActivity(),
                path,
                binding.userBg);
    }

}
