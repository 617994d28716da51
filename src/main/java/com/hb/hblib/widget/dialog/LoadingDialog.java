/*
 * A fragment-based loading dialog that takes its message from the arguments bundle. newInstance
 * stores the message, onCreate copies it into msg, and onCreateView applies it to the inflated
 * text view. Later calls to setMsg update the shown text once the view exists.
 */
package com.hb.hblib.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.dklib.R;

/**
 * 加载中
 *
 */
public class LoadingDialog extends BaseDialog {

    private TextView tv_msg;

    private String msg="";

    public static LoadingDialog newInstance() {
        LoadingDialog myDialogFragment = new LoadingDialog();
        Bundle bundle = new Bundle();
        bundle.putString("msg", "");
        myDialogFragment.setArguments(bundle);
        return myDialogFragment;
    }

    public static LoadingDialog newInstance(String msg) {
        LoadingDialog myDialogFragment = new LoadingDialog();
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        myDialogFragment.setArguments(bundle);
        return myDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs the arguments that newInstance sets, so the dialog has to be built through
        // one of the factories.
        msg = getArguments().getString("msg");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating with a null parent means the root's layout params are not applied.
        View view = inflater.inflate(R.layout.dialog_loading, null);
        tv_msg = (TextView) view.findViewById(R.id.tv_loading_msg);
        setMsg(msg);


        return view;
    }



    /**
     * Before the view exists this does nothing and stores nothing, so the text shown comes only
     * from the arguments. An empty or null msg leaves the layout's current text in place.
     */
    public LoadingDialog setMsg(String msg) {
        if (tv_msg == null) {
            if (getView() == null) {
                return this;
            }
            tv_msg = (TextView) getView().findViewById(R.id.tv_msg);
        }
        if(!TextUtils.isEmpty(msg))
            tv_msg.setText(msg);
        return this;
    }
}
