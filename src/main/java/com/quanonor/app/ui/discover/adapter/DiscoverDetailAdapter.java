/*
 * Builds a detail list from beans whose getType value picks the row layout: type 18 is a header
 * row and type 19 is a content row. The header binds its bean to the layout through data binding,
 * and its close button finishes the activity that AppManager reports as current. The content
 * holder's bind method leaves its views as inflated, and it holds a helper that sets up a WebView
 * and loads an HTML string into it.
 */
package com.quanonor.app.ui.discover.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ItemDiscoverDetailBinding;
import com.quanonor.app.databinding.ItemDiscoverDetailHeaderBinding;
import com.quanonor.app.ui.discover.bean.DiscoverDetailBean;
import com.hb.hblib.AppManager;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;

public class DiscoverDetailAdapter extends BaseRecyclerViewAdapter<DiscoverDetailBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        // Only types 18 and 19 are handled. Any other type leaves the holder null.
        switch (viewType) {
            case 18:
                holder = new DiscoverHeader(parent, R.layout.item_discover_detail_header);
                break;
            case 19:
                holder = new ContentHolder(parent, R.layout.item_discover_detail);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from each bean's type, so each bean should carry 18 or 19.
        return data.get(position).getType();
    }

    public class DiscoverHeader extends BaseRecyclerViewHolder<DiscoverDetailBean, ItemDiscoverDetailHeaderBinding> {

        public DiscoverHeader(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(DiscoverDetailBean discoverDetailBean, int position) {
            binding.icClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity to close is looked up through AppManager at tap time, and the
                    // null check skips finishing when no current activity is reported.
                    if (AppManager.getInstance().currentActivity() != null) {
                        AppManager.getInstance().currentActivity().finish();
                    }
                }
            });
            binding.setItemdata(discoverDetailBean);

        }
    }

    public class ContentHolder extends BaseRecyclerViewHolder<DiscoverDetailBean, ItemDiscoverDetailBinding> {

        public ContentHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(DiscoverDetailBean discoverDetailBean, int position) {
        }

        /**
         * Enables JavaScript, zoom, wide viewport and DOM storage, turns off file access and
         * saving form data, and blocks network images. It then loads the HTML string as UTF-8
         * text/html with no base URL.
         */
        private void initWebViewSetting(WebView webView, String html) {
            //获取webview的设置对象
            WebSettings webSettings = webView.getSettings();

            webSettings.setJavaScriptEnabled(true);  //支持js
            webSettings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
            webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
            webSettings.setSupportZoom(true);  //支持缩放
            webSettings.setBuiltInZoomControls(true);  //设置内置的缩放控件
            // Images that must be fetched over the network are not loaded while this stays true.
            webSettings.setBlockNetworkImage(true);
            webSettings.setAllowFileAccess(false);  //禁止访问文件
            webSettings.setSaveFormData(false); //是否保存表单数据
            webSettings.setDomStorageEnabled(true);  //支持本地存储
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            // This second call replaces the previous one, so SINGLE_COLUMN is the layout in
            // effect.
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning false lets this WebView load the tapped link itself instead of
                    // handing the URL to another app.
                    return false;
                }
            });
            webView.setWebChromeClient(new WebChromeClient());
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null); //加载并显示网页
        }
    }
}
