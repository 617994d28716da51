/*
 * Supplies the update library with a version check, the current activity and a toast helper by
 * implementing IUpdateRequest. checkUpdate queries the newest-version endpoint with appType
 * android. It hands the parsed VersionBean, or the error code, to the given UpdateTarget.
 * showToast uses getCurrentActivity as its context, so both that method and any caller of
 * getCurrentActivity depend on AppManager's notion of the top activity.
 */
package com.quanonor.app.ui.main.home.model;

import android.app.Activity;

import com.quanonor.app.base.BaseHBModel;
import com.hb.hblib.AppManager;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.IUpdateRequest;
import com.hb.hbupdate.UpdateTarget;
import com.hb.hbupdate.VersionBean;

import java.util.LinkedHashMap;

public class UpdateModel extends BaseHBModel implements IUpdateRequest {
    @Override
    public void checkUpdate(UpdateTarget updateTarget) {
        // Runs before the new request is built and subscribed.
        cleanDisposable();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("appType", "android");
        getApi().getNewestVersion(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<VersionBean>() {
                    @Override
                    public void onNext(VersionBean versionBean) {
                        // A null target is allowed: the response is then received and dropped.
                        if (updateTarget != null)
                            updateTarget.onSuccess(versionBean);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // Only the error code is forwarded; errorMsg is not passed on to the
                        // target.
                        if (updateTarget != null)
                            updateTarget.onFailed(errorCode);
                    }
                }, true));
    }

    @Override
    public Activity getCurrentActivity() {
        return AppManager.getInstance().currentActivity();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showToastShort(getCurrentActivity(), msg);
    }
}
