/*
 * Shows a bottom dialog with two linked wheels and returns the two chosen names to OnClickListener
 * on submit: countries on the left, the stations of the chosen country on the right. Builder
 * records an optional preselected country and station. show() constructs the dialog, whose init()
 * loads the country and station tree from CityBiz into a static list, wires the wheels and
 * buttons, and then shows it. The static list is filled only while empty, so later dialogs in the
 * process reuse the first successful load. Choosing a left item replaces the right wheel's adapter
 * with that country's stations.
 */
package com.hb.hblib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.hb.dklib.R;
import com.hb.hblib.net.bean.BaseBean;
import com.hb.hblib.util.CityBiz;
import com.hb.hblib.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择国家站点
 */
public class SelectCountriesDialog {
    private DialogParams P;
    private Dialog dialog;
    /**
     * Shared by every instance and filled by getCountriesData; this class never clears it, so
     * later changes to CityBiz data are not picked up.
     */
    private static List<ItemBean> itemBeansAll = new ArrayList<>();

    private SelectCountriesDialog(DialogParams P) {
        this.P = P;
        init();
    }

    private void init() {

        // Must run first, because the wheel adapters below read itemBeansAll as built here.
        getCountriesData(P.context);
        View view = LayoutInflater.from(P.context).inflate(R.layout.dialog_select_countries, null, false);
        dialog = new Dialog(P.context, R.style.alertTheme);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        int navigationBarHeight = DisplayUtil.getNavigationBarHeight(P.context);
        int navigationBarHeightNew = DisplayUtil.checkNavigationBarShow(P.context, P.context.getWindow()) ? navigationBarHeight : 0;

        // Fixed content of 294dp (48+12+66+168), plus the navigation bar height only when that bar
        // is showing; at density 3 with a 48px bar that is 882+48 = 930px.
        int height = DisplayUtil.dp2px(48 + 12 + 66 + 168) + navigationBarHeightNew;
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
            }
            ImmersionBar.with(P.context, dialog).navigationBarColor(R.color.color_ffffff).init();
        }
        final WheelView wheel_left_view = view.findViewById(R.id.wheel_left_view);
        final WheelView wheel_right_view = view.findViewById(R.id.wheel_right_view);
        // The left adapter wraps the static list itself, so the countries appear in CityBiz order.
        MyWheelViewAdapter myWheelViewAdapter = new MyWheelViewAdapter(itemBeansAll);
        wheel_left_view.setCyclic(false);
        wheel_left_view.setDividerColor(0);
        wheel_left_view.setTextColorCenter(Color.parseColor("#564DE2"));
        wheel_left_view.setTextColorOut(Color.parseColor("#AAAFB7"));

        // Registered before the adapter and the preselection; each selection builds a new station
        // adapter for the chosen country, and an index beyond the list is ignored.
        wheel_left_view.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (itemBeansAll != null && itemBeansAll.size() > index) {
                    List<ItemBean> itemBeans = itemBeansAll.get(index).getItemBeans();
                    MyWheelViewAdapter adapterRight = new MyWheelViewAdapter(itemBeans);
                    wheel_right_view.setAdapter(adapterRight);
                }
            }
        });
        wheel_left_view.setAdapter(myWheelViewAdapter);
        // Scans for the preset country by name; if none matches, pos ends at the list size, one
        // past the last index.
        if (!TextUtils.isEmpty(P.selectCountry)) {
            int pos = 0;
            for (ItemBean itemCountryBean : itemBeansAll) {
                if (P.selectCountry.equals(itemCountryBean.getName())) {
                    break;
                }
                pos++;
            }
            wheel_left_view.setCurrentItem(pos);
        }

        // With no preset country the first country's stations are shown. Otherwise the named
        // country's stations are shown, or an empty list when the name is unknown or no data
        // loaded, because the fallback ItemBean has no children.
        ItemBean srt = TextUtils.isEmpty(P.selectCountry) && !itemBeansAll.isEmpty() ? itemBeansAll.get(0) : getItemStationBean(P.selectCountry);
        List<ItemBean> itemBeans = srt.getItemBeans();
        wheel_right_view.setCyclic(false);
        wheel_right_view.setDividerColor(0);
        wheel_right_view.setTextColorCenter(Color.parseColor("#564DE2"));
        wheel_right_view.setTextColorOut(Color.parseColor("#AAAFB7"));
        MyWheelViewAdapter adapter = new MyWheelViewAdapter(itemBeans);
        wheel_right_view.setAdapter(adapter);
        // The station preset is looked up in the list chosen above, with the same one-past-the-end
        // result when it is absent.
        if (!TextUtils.isEmpty(P.selectStation)) {
            int position = 0;
            for (ItemBean itemBean : itemBeans) {
                if (P.selectStation.equals(itemBean.getName())) {
                    break;
                }
                position++;
            }
            wheel_right_view.setCurrentItem(position);
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimiss();
            }
        });
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (P.mPositiveButtonListener != null) {
                    // Reads the names at both wheels' current positions; MyWheelViewAdapter
                    // returns an empty string for an index past its list, so an unmatched or empty
                    // side reports "".
                    P.mPositiveButtonListener.onClick(wheel_left_view.getAdapter().getItem(wheel_left_view.getCurrentItem()).toString(),
                            wheel_right_view.getAdapter().getItem(wheel_right_view.getCurrentItem()).toString());
                }
                // Closes whether or not a listener is set.
                dimiss();
            }
        });
    }

    /**
     * Linear search by country name; the fallback item has an empty id, a fixed name and no
     * stations.
     */
    private ItemBean getItemStationBean(String selectCountry) {
        for (ItemBean itemBean : itemBeansAll) {
            if (selectCountry.equals(itemBean.getName())) {
                return itemBean;
            }
        }
        return new ItemBean("", "中国");
    }

    /**
     * Returns at once if an earlier call already loaded data; a null at any level leaves the list
     * empty, so the next dialog tries again.
     */
    private void getCountriesData(Context context) {
        if (itemBeansAll != null && !itemBeansAll.isEmpty()) {
            return;
        }
        EarthBean earthBean = CityBiz.getInstance().getCityMore();
        if (earthBean != null) {
            EarthBean.CountryBean earth = earthBean.getEarth();
            if (earth != null) {
                List<CityBean> list = earth.getCountry();
                initData(list);
            }
        }
    }

    /**
     * Appends one country item per CityBean, each holding its stations as child items, and a null
     * station list gives an empty child list. It is only reached while the list is empty, so
     * entries are not duplicated.
     */
    private void initData(List<CityBean> list) {
        if (list != null) {
            for (CityBean cityBean : list) {
                ItemBean itemCountryBean = new ItemBean(cityBean.getCountryId(), cityBean.getCountryName());
                List<ItemBean> itemStationBeans = new ArrayList<>();
                List<CityBean.StationBean> station = cityBean.getStation();
                if (station != null) {
                    for (CityBean.StationBean stationBean : station) {
                        ItemBean itemStationBean = new ItemBean(stationBean.getStationId(), stationBean.getStationName());
                        itemStationBeans.add(itemStationBean);
                    }
                }
                itemCountryBean.setItemBeans(itemStationBeans);
                itemBeansAll.add(itemCountryBean);
            }
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dimiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    public interface OnClickListener {
        void onClick(String country, String station);
    }

    public static class DialogParams {
        public Activity context;

        OnClickListener mPositiveButtonListener;// 确定回调内容
        public String selectCountry;
        public String selectStation;

        DialogParams(Activity context) {
            this.context = context;
        }

    }

    public static class Builder {
        private final DialogParams P;

        public Builder(Activity context) {
            P = new DialogParams(context);
        }

        /**
         * 设置所选国家
         */
        public Builder setCountry(String selectCountry) {
            P.selectCountry = selectCountry;
            return this;
        }

        /**
         * 设置所选站点
         */
        public Builder setStation(String selectStation) {
            P.selectStation = selectStation;
            return this;
        }


        public Builder setPositiveButton(OnClickListener listener) {
            P.mPositiveButtonListener = listener;
            return this;
        }

        private SelectCountriesDialog create() {
            return new SelectCountriesDialog(P);
        }

        public SelectCountriesDialog show() {
            SelectCountriesDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

    /**
     * Adapts a list of ItemBean to a wheel by exposing each item's name.
     */
    private class MyWheelViewAdapter implements WheelAdapter<String> {
        private List<ItemBean> items;

        public MyWheelViewAdapter(List<ItemBean> city) {
            this.items = city;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public String getItem(int index) {
            // Indexes past the end, such as a preset that was not found, give an empty name
            // instead of throwing.
            if (items != null && index < items.size()) {
                return items.get(index).getName();
            } else {
                return "";
            }
        }

        @Override
        public int indexOf(String name) {
            return items.indexOf(name);
        }
    }

    /**
     * A node with an id and a name; country items hold station items as children, and station
     * items have none.
     */
    public static class ItemBean extends BaseBean {
        private String id;
        private String name;
        private List<ItemBean> itemBeans;

        public List<ItemBean> getItemBeans() {
            // Never returns null; when unset it returns a fresh empty list, so adding to that
            // result changes nothing stored.
            return itemBeans == null ? new ArrayList<ItemBean>() : itemBeans;
        }

        public void setItemBeans(List<ItemBean> itemBeans) {
            this.itemBeans = itemBeans;
        }

        public ItemBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
