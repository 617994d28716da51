package com.hb.hblib.util;

import com.alibaba.fastjson.JSON;
import com.hb.hblib.SDKApplication;
import com.hb.hblib.widget.dialog.EarthBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Eagerly created singleton for the country and station list shipped with the app as the asset
 * "city_more.json" (Earth → Country → Station).
 */
public class CityBiz {

    private static final CityBiz ourInstance = new CityBiz();

    public static CityBiz getInstance() {
        return ourInstance;
    }

    private CityBiz() {
    }

    /**
     * Parses the asset on every call. Returns null when the asset is missing or is not a JSON
     * object.
     */
    public EarthBean getCityMore() {
        try (InputStream in = SDKApplication.getInstance().getAssets().open("city_more.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            String json = out.toString("UTF-8");
            if (!JsonCheckUtil.check(json)) {
                return null;
            }
            return JSON.parseObject(json, EarthBean.class);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
