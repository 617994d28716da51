/*
 * Borderless dialog for the collect-choose layout that requests the first page of collect records
 * as soon as it is created. The request's Disposable is kept in a field while the call is in
 * flight. onStop disposes a pending call and marks it for reload, and the next onStart requests
 * page 1 again. onError and onComplete clear the field, so only an unfinished request triggers a
 * reload.
 */
package com.quanonor.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.quanonor.app.R;
import com.quanonor.app.base.HttpHBApi;
import com.quanonor.app.bean.CollectRecord;
import com.hb.hblib.net.RxHttpUtils;
import com.hb.hblib.net.bean.BaseResponse;
import com.hb.hblib.net.interceptor.Transformer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;

public class CollectChooseDialog extends Dialog {

    private Disposable disposable;
    /**
     * Set only by onStop when it cancelled a pending request, and cleared by onStart when it
     * reloads.
     */
    private boolean reload;

    public CollectChooseDialog(Context context) {
        this(context, 0);
    }

    public CollectChooseDialog(Context context, int theme){
        super(context, R.style.Dialog_No_Border);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_collect_choose);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initView();
        // First load; onStart runs after onCreate, but it skips reloading because reload starts
        // out false.
        collectChoose(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (reload) {
            reload = false;
            collectChoose(1);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A non-null field means the request has not finished. A stop during loading disposes it
        // and sets reload, while a stop after onComplete or onError leaves reload false.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
            reload = true;
        }
    }

    private void initView(){
        findViewById(R.id.layout_parent).setOnClickListener(v -> dismiss());
        findViewById(R.id.layout_content).setOnClickListener(v -> {});
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.save).setOnClickListener(v -> {});
    }


    public void collectChoose(int current){
        // Page query sent as strings, for example collectChoose(1) sends current="1" and size="6",
        // which asks for six records per page.
        LinkedHashMap map = new LinkedHashMap();
        map.put("current", current + "");
        map.put("size", "6");
        RxHttpUtils.createApi(HttpHBApi.class)
                .collectChoose(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new Observer<BaseResponse<CollectRecord>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<CollectRecord> model) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        disposable = null;
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });
    }



}
