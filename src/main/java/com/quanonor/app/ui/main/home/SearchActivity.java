/*
 * Runs a search screen with two result tabs, works and authors, each backed by a fragment that
 * receives its searches only as EventBus events. The search box arrives through a shared-element
 * transition. Delayed posts on stateHandler then swap the placeholder text for the edit box and
 * raise the keyboard. Pressing an IME action with non-blank text shows the pager and posts a
 * search for the current tab with flag true. Switching tabs posts the current text for the new tab
 * with flag false. Focusing the box or tapping clear returns to the empty prompt and posts a clear
 * event. Back goes through finishAnim, which cancels the delayed swaps, restores the placeholder
 * and finishes after the transition.
 */
package com.quanonor.app.ui.main.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.ChangeBounds;
import android.transition.ChangeScroll;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.ActivitySearchBinding;
import com.quanonor.app.ui.me.model.MineModel;
import com.quanonor.app.util.MobUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.base.BasePagerAdapter;
import com.hb.hblib.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseActivity<MineModel, ActivitySearchBinding> {
    /**
     * The order must match tabList: index 0 is the works fragment and index 1 the user fragment.
     * getCount and the title views read this array.
     */
    private static String[] titles = new String[]{"作品", "作者"};
    BasePagerAdapter adapter;
    String content;
    /**
     * Holds the delayed swaps queued by setState; finishAnim clears it.
     */
    private final Handler stateHandler = new Handler();

    @Override
    protected int bindLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.black_21).init();
        // Top padding equal to the status bar height keeps the layout from sitting under the
        // status bar.
        binding.layoutParent.setPadding(0, DisplayUtil.getStatusBarHeight(this),0,0);

        // Animates bounds, scroll and transform for the search box container and its placeholder
        // text only. The same set serves both the enter and the exit transition.
        TransitionSet set = new TransitionSet();
        set.addTransition(new ChangeBounds());
        // ChangeScroll is only available from API 23, so older devices animate bounds and
        // transform alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            set.addTransition(new ChangeScroll());
        }
        set.addTransition(new ChangeTransform());
        set.addTarget(binding.layoutSearch2);
        set.addTarget(binding.tvSearch2);
        getWindow().setSharedElementEnterTransition(set);
        getWindow().setSharedElementExitTransition(set);

        setState();
        binding.cancel.setOnClickListener((v) -> {
            onBackPressed();
        });

        List<Fragment> tabList = new ArrayList<>();
        tabList.add(SearchWorkFragment.newInstance());
        tabList.add(SearchUserFragment.newInstance());

        // The position of each fragment in tabList is its page index in viewPagerContent.
        adapter = new BasePagerAdapter(getSupportFragmentManager(), binding.viewPagerContent, tabList);
        initTabLayout();

        bindContentView(binding.layoutContent);
        bindEmptyView(binding.emptyView);
        binding.emptyView.setCenter(false);
        // The screen starts on the empty prompt; results stay hidden until a search is submitted.
        showEmptyV();

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text. Because setText("") from the
                // clear button also lands here, clearing hides the icon.
                if(TextUtils.isEmpty(s.toString())){
                    binding.icClear.setVisibility(View.GONE);
                }else {
                    binding.icClear.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.editSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus acts. Editing again hides the previous results and tells the
                // fragments to clear, posting empty text.
                if(hasFocus){
                    showEmptyV();
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onSearchClear, "", true));
                }
            }
        });

        binding.icClear.setOnClickListener((v) -> {
            // Emptying the text triggers afterTextChanged, which hides the clear icon, before the
            // prompt and clear event follow.
            binding.editSearch.setText("");
            showEmptyV();
            EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onSearchClear, "", true));
        });

    }

    /**
     * INVISIBLE rather than GONE hides the results while keeping their space in the layout.
     */
    private void showEmptyV(){
        binding.layoutContent.setVisibility(View.INVISIBLE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.emptyView.showNoData("搜索 作品、作者 相关的关键词");
        binding.emptyView.setEmptyImg(R.mipmap.ic_empty_search);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Done, Next, Search and Send are all treated as submitting the query.
            if (actionId == EditorInfo.IME_ACTION_DONE||actionId == EditorInfo.IME_ACTION_NEXT ||actionId == EditorInfo.IME_ACTION_SEARCH ||actionId == EditorInfo.IME_ACTION_SEND) {
                // The text is trimmed first, so whitespace-only input counts as empty. Returning
                // true consumes the action, so the keyboard stays up for a retry.
                if (TextUtils.isEmpty(binding.editSearch.getText().toString().trim() + "")) {
                    showToast("搜索内容不能为空");
                    return true;
                } else {
                    showContentView();
                    KeyboardUtil.hideKeyboard(binding.editSearch);
                    // Clearing focus does not reset the screen, because the focus listener reacts
                    // only when focus is gained.
                    binding.editSearch.clearFocus();

                    // The search goes to the tab on screen: page 0 gets onSearchWork and any other
                    // page gets onSearchUser. The true flag marks a submitted search.
                    if(binding.viewPagerContent.getCurrentItem() == 0){
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onSearchWork, binding.editSearch.getText().toString().trim() + "", true));
                    }else {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onSearchUser, binding.editSearch.getText().toString().trim() + "", true));
                    }

                }
            }
            // False is returned both after a submitted search and for unhandled actions, leaving
            // the default editor action handling to run.
            return false;
        });
    }

    private void initTabLayout() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#99ffffff"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#e6ffffff"));
                simplePagerTitleView.setOnClickListener(view -> {
                    // Setting the pager's item also fires onPageSelected below, so tapping a title
                    // posts the same event as swiping.
                    binding.viewPagerContent.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_MATCH_EDGE makes the underline as wide as its title view.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setLineHeight(5);
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });

        //页卡switch
        binding.viewPagerContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the selected tab in the static MobUtil.SearchCurrentIndex. It then posts
                // the current trimmed text, which may be empty, to the newly selected tab with
                // flag false.
                MobUtil.SearchCurrentIndex = position;
                if(position == 0){
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onSearchWork, binding.editSearch.getText().toString().trim()+"", false));
                }else {
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onSearchUser, binding.editSearch.getText().toString().trim()+"", false));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Adjust mode spreads the titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        binding.indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection changes to the indicator so the underline
        // follows the page.
        ViewPagerHelper.bind(binding.indicator, binding.viewPagerContent);
    }

    @Override
    public void onBackPressed() {
        // super is not called; the activity closes through finishAnim so the exit transition
        // plays.
        finishAnim();
    }

    private void finishAnim() {
        // Pending swaps are removed first so that a late runnable cannot show the edit box again
        // while the exit animation runs.
        stateHandler.removeCallbacksAndMessages(null);
        binding.tvSearch2.setVisibility(View.VISIBLE);
        binding.editSearch.setVisibility(View.GONE);
        binding.layoutSearch2.setBackgroundResource(R.drawable.shape_round_black_6);
        KeyboardUtil.hideKeyboard(binding.editSearch);
        // The placeholder look is restored just before this call, so the exit transition animates
        // from the placeholder state.
        finishAfterTransition();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Queues three swaps from placeholder to edit box, at 200, 600 and 1200 ms. The first always
     * sets tvSearch2 to GONE. The later two act only if tvSearch2 is still VISIBLE. Traced, after
     * the 200 ms run the later two find GONE and do nothing.
     */
    private void setState() {
        stateHandler.postDelayed(() -> {
            binding.tvSearch2.setVisibility(View.GONE);
            binding.editSearch.setVisibility(View.VISIBLE);
            KeyboardUtil.showKeyboard(binding.editSearch);
        }, 200);
        stateHandler.postDelayed(() -> {
            if (binding.tvSearch2.getVisibility() == View.VISIBLE) {
                binding.tvSearch2.setVisibility(View.INVISIBLE);
                binding.editSearch.setVisibility(View.VISIBLE);
                KeyboardUtil.showKeyboard(binding.editSearch);
            }
        }, 600);
        stateHandler.postDelayed(() -> {
            if (binding.tvSearch2.getVisibility() == View.VISIBLE) {
                binding.tvSearch2.setVisibility(View.INVISIBLE);
                binding.editSearch.setVisibility(View.VISIBLE);
                KeyboardUtil.showKeyboard(binding.editSearch);
            }
        }, 1200);


    }
}
