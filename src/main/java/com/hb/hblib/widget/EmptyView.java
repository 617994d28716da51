/*
 * Vertical LinearLayout holding an optional coloured top spacer and a content column with an
 * image, a message and an optional action button. The content column takes all the height left
 * below the spacer, so its gravity decides whether the items are centered in the view or start at
 * a fixed dp offset from its top. The image and button start hidden and the message shown, and
 * each setter toggles only its own part.
 */
package com.hb.hblib.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 空页面：一张图 + 一行提示文字，可选一个操作按钮（如“去发表”）。
 * 默认内容在整个控件里居中；setCenter(false)/setCenter2(false) 改为靠上排列，
 * setTopHeight 在顶部留出一段带颜色的空白。
 */
public class EmptyView extends LinearLayout {
    /**
     * Fallback text used by showNoNet when its msg is empty.
     */
    private static final String NO_NET_MSG = "网络连接失败";

    private final View topSpace;
    private final LinearLayout content;
    private final ImageView ivEmpty;
    private final TextView tvMsg;
    private final TextView tvAction;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        topSpace = new View(context);
        topSpace.setVisibility(GONE);
        // Height 0 and GONE until setTopHeight gives the spacer a size and a colour.
        addView(topSpace, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

        content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        // Height 0 with weight 1 lets content fill the height left after topSpace, which is what
        // makes centering cover the whole view.
        LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f);
        addView(content, contentParams);

        ivEmpty = new ImageView(context);
        ivEmpty.setVisibility(GONE);
        content.addView(ivEmpty, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvMsg = new TextView(context);
        tvMsg.setTextColor(Color.parseColor("#999999"));
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvMsg.setGravity(Gravity.CENTER);
        LayoutParams msgParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Margins are in pixels, so dp converts them for the screen density.
        msgParams.topMargin = dp(12);
        content.addView(tvMsg, msgParams);

        tvAction = new TextView(context);
        tvAction.setTextColor(Color.parseColor("#4A97E7"));
        tvAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvAction.setGravity(Gravity.CENTER);
        tvAction.setPadding(dp(24), dp(8), dp(24), dp(8));
        tvAction.setVisibility(GONE);
        LayoutParams actionParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        actionParams.topMargin = dp(16);
        content.addView(tvAction, actionParams);

        // Sets the centered default, which setCenter or setCenter2 can change later.
        setCenter(true);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 15dp at density 1.5 is 22.5 + 0.5, truncated to 23.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 无数据：显示提示文字，图片保持 setEmptyImg 设置的那张。
     */
    public void showNoData(String msg) {
        tvMsg.setText(msg);
        // An empty or null msg hides the message, unlike showNoNet, which always shows it.
        tvMsg.setVisibility(TextUtils.isEmpty(msg) ? GONE : VISIBLE);
    }

    /**
     * 无网络/请求失败：msg 为空时显示“网络连接失败”。
     */
    public void showNoNet(String msg) {
        tvMsg.setText(TextUtils.isEmpty(msg) ? NO_NET_MSG : msg);
        tvMsg.setVisibility(VISIBLE);
    }

    /**
     * 空页面的图片；0 表示不显示图片。
     */
    public void setEmptyImg(int resId) {
        // Clearing the drawable as well as hiding the view drops the reference to the old image.
        if (resId == 0) {
            ivEmpty.setImageDrawable(null);
            ivEmpty.setVisibility(GONE);
        } else {
            ivEmpty.setImageResource(resId);
            ivEmpty.setVisibility(VISIBLE);
        }
    }

    /**
     * true：内容在控件中垂直居中；false：内容靠上，距顶部 100dp。
     */
    public void setCenter(boolean center) {
        placeContent(center, 100);
    }

    /**
     * 与 setCenter 相同，但靠上时距顶部只有 40dp（用于搜索结果等上方已有内容的页面）。
     */
    public void setCenter2(boolean center) {
        placeContent(center, 40);
    }

    /**
     * Both setCenter variants land here; they differ only in the top padding used when not
     * centered.
     */
    private void placeContent(boolean center, int topDp) {
        if (center) {
            content.setGravity(Gravity.CENTER);
            content.setPadding(0, 0, 0, 0);
        } else {
            content.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // The offset is padding on the content column, so when the spacer is shown it is
            // measured from below topSpace.
            content.setPadding(0, dp(topDp), 0, 0);
        }
    }

    /**
     * 顶部留出 heightDp 高、颜色为 color 的一段空白。
     */
    public void setTopHeight(int heightDp, int color) {
        // topSpace was added with LinearLayout.LayoutParams, so this cast holds; setting the
        // changed params again triggers a new layout.
        LayoutParams params = (LayoutParams) topSpace.getLayoutParams();
        params.height = dp(heightDp);
        topSpace.setLayoutParams(params);
        topSpace.setBackgroundColor(color);
        topSpace.setVisibility(VISIBLE);
    }

    /**
     * 提示文字下方的操作按钮。
     */
    public void setActionView(String text, OnClickListener listener) {
        tvAction.setText(text);
        tvAction.setOnClickListener(listener);
        // Repeated calls replace the button's text and listener.
        tvAction.setVisibility(VISIBLE);
    }
}
