/*
 * Posts a show code and message by refilling one reused DialogBean and setting it as the value, so
 * T must be DialogBean.
 */
package com.hb.hblib.base;

import androidx.lifecycle.MutableLiveData;

public class EmptyLiveData<T> extends MutableLiveData<T> {

    private DialogBean bean = new DialogBean();

    public void setValue(int show) {
        bean.setShow(show);
        bean.setMsg("");
        setValue((T) bean);
    }

    public void setValue(int show, String msg) {
        bean.setShow(show);
        bean.setMsg(msg);
        setValue((T) bean);
    }

}
