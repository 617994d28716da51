package com.hb.hblib.base;

import com.hb.hblib.net.bean.BaseBean;

/**
 * Page state sent from BaseViewModel: show is 0 to close the dialog, 1 for the loading view and 2
 * for the loading dialog; msg is the dialog text.
 */
public class DialogBean extends BaseBean {
    private int show;
    private String msg;

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
