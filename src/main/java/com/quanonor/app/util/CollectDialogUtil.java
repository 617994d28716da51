/*
 * Eager singleton that opens one of three collect dialogs. It builds a new dialog on each call, so
 * two calls show two dialogs, and it does nothing when the context is null.
 */
package com.quanonor.app.util;

import android.content.Context;

import com.quanonor.app.view.dialog.CollectAddDialog;
import com.quanonor.app.view.dialog.CollectChooseDialog;
import com.quanonor.app.view.dialog.CollectUpdateDialog;

public class CollectDialogUtil {

    private static final CollectDialogUtil ourInstance = new CollectDialogUtil();

    public static CollectDialogUtil getInstance() {
        return ourInstance;
    }

    private CollectDialogUtil() {
    }

    public void showCollectAddDialog(Context context){
        if(context == null)return;
        new CollectAddDialog(context).show();
    }
    public void showCollectUpdateDialog(Context context){
        if(context == null)return;
        new CollectUpdateDialog(context).show();
    }
    public void showCollectChooseDialog(Context context){
        if(context == null)return;
        new CollectChooseDialog(context).show();
    }

}
