/*
 * Offers a multi-select list of theme tags in three groups, whose header labels are ordinary
 * entries of the same list. Tags passed in the defaultValue string list are pre-checked, and the
 * submit button is enabled only while something is selected. Submit returns the checked labels
 * under the same extra key. A scroll listener keeps a group title in step with the first visible
 * row.
 */
package com.quanonor.app.ui.publish;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.DomainBean;
import com.quanonor.app.databinding.ActivityChooseThemeBinding;
import com.quanonor.app.ui.publish.adapter.ChooseThemeAdapter;
import com.hb.hblib.base.BaseActivity;

import java.util.ArrayList;

public class ActivityChooseTheme extends BaseActivity<BaseHBModel, ActivityChooseThemeBinding> {

    ChooseThemeAdapter adapter;
    /**
     * Group names; each also appears in arr at the position where its group starts (indices 0, 9
     * and 24).
     */
    public static String[] GROUP = new String[]{"内容", "风格", "应用"};
    public static final int HEAD = 0;
    public static final int CONTENT = 1;
    private String[] arr = {"内容", "角色", "生物/怪物", "建筑", "环境", "物件/武器", "机甲/机械", "载具", "同人", "风格", "素描", "速写", "中国风", "二次元/日韩",
            "欧美","科幻", "像素", "写实", "抽象", "可爱", "奇幻", "恐怖", "儿童向", "图形/纹案", "应用", "概念设计","角色概念设计",
            "场景概念设计", "角色插画", "插画", "装饰画", "宣传画/封面/海报", "气氛图/关键帧", "漫画", "分镜", "数字绘景", "角色建模",
            "场景建模", "硬表面设计", "角色动画", "玩具设计", "工业设计与产品设计", "时尚与服装设计","电影与动画特效", "实时游戏特效",
            "虚拟现实与增强实现", "灯光", "技术美术", "纹理与材质", "视觉开发"};

    @Override
    protected int bindLayout() {
        return R.layout.activity_choose_theme;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
        adapter = new ChooseThemeAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ArrayList<String> tag = getIntent().getStringArrayListExtra("defaultValue");
        // Without a defaultValue list the method returns before filling the list or wiring submit
        // and scrolling; an empty list still fills it, with nothing checked.
        if (tag == null) return;
        adapter.clear();
        for (String a : arr) {
            adapter.add(new DomainBean(a, false));
        }

        boolean isAdd = false;
        if (tag != null && !tag.isEmpty()) {
            // Each row is checked on its first matching tag; tags not found in arr are ignored,
            // and isAdd records whether any row matched.
            for (int i = 0; i < adapter.getData().size(); i++) {
                for (int j = 0; j < tag.size(); j++) {
                    if (adapter.getData().get(i).getContent().equals(tag.get(j))) {
                        adapter.getData().get(i).setCheck(true);
                        isAdd = true;
                        break;
                    }
                }
            }
        }
        binding.submit.setEnabled(isAdd);
        adapter.notifyDataSetChanged();
        binding.submit.setOnClickListener(view -> {
            ArrayList<String> tag1 = new ArrayList<>();
            // Checked labels are collected in list order, not in the order they were passed in.
            for (DomainBean a : adapter.getData()) {
                if (a.isCheck()) tag1.add(a.getContent());
            }
            Intent intent = new Intent();
            intent.putStringArrayListExtra("defaultValue", tag1);
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                int headView = linearLayoutManager.findFirstVisibleItemPosition();
                String content = adapter.getData().get(headView).getContent();
                // The title changes only when the top row is a group header or the last row of the
                // group before it. Scrolling back up to 同人 (index 8) restores 内容, and scrolling
                // back up to 图形/纹案 (index 23) restores 风格. Rows in between leave the title as it
                // was.
                if (content.equals(GROUP[HEAD]) || content.equals("同人")) {
                    binding.content.setText(GROUP[HEAD]);
                }
                if (content.equals(GROUP[1]) || content.equals("图形/纹案")) {
                    binding.content.setText(GROUP[1]);
                }
                if (content.equals(GROUP[2])) {
                    binding.content.setText(GROUP[2]);
                }
            }
        });
        // The adapter reports a boolean on each item change, and that value becomes the submit
        // button's enabled state.
        adapter.setOnItemListener(isCheck -> binding.submit.setEnabled(isCheck));
    }
}
