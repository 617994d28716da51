/*
 * Eager singleton that shows action menus and delete confirmations for posts, answers and
 * comments. Each menu is a MultipleDialog limited to one choice whose items carry codes. The
 * callback switches on the chosen item's value(): "0" shares or replies; "1" deletes when the
 * content is the user's own and opens the report menu otherwise; "2" starts editing. Confirmed
 * deletions and reports go through a new MoreModel each time, and the report menu passes the
 * chosen item's key() rather than its value().
 */
package com.quanonor.app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.quanonor.app.R;
import com.quanonor.app.bean.ShareBean;
import com.quanonor.app.ui.ask.AnswerDetailActivity;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.model.MoreModel;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.widget.dialog.AlertDialog;
import com.hb.hblib.widget.dialog.ItemBean;
import com.hb.hblib.widget.dialog.MultipleDialog;

import java.util.ArrayList;
import java.util.List;

public class CommonDialogUtil {

  private static final CommonDialogUtil ourInstance = new CommonDialogUtil();

  public static CommonDialogUtil getInstance() {
    return ourInstance;
  }

  private CommonDialogUtil() {
  }

  /**
   * The share item is added only when bean is non-null, so code "0" never reaches ShareDialog with
   * a null bean; the caller's isSelef flag alone chooses between delete and report.
   */
  public void showMoreDialog(Activity context, long id, String bussType, boolean isSelef, ShareBean bean) {
    List<ItemBean> data = new ArrayList<>();
    if (bean != null) {
      data.add(new ItemBean("分享", "0", R.color.color_4A97E7));
    }
    data.add(new ItemBean(isSelef ? "删除" : "举报", "1", R.color.color_f12e32));
    new MultipleDialog.Builder(context)
      .setCancelable(true)
      .setCanceledOnTouchOutside(true)
      .setData(data)
      .setMaxSelectCount(1)
      .setPositiveButton("取消", (its) -> {
        if (context == null) return;
        if (its != null && !its.isEmpty()) {
          String key = its.get(0).value();
          switch (key) {
            case "0":
              new ShareDialog(context, bean).show();
              break;
            case "1":
              if (isSelef) {
                showDelDialog(context, id);
              } else {
                showReportDialog(context, id, bussType);
              }
              break;
          }
        }
      })
      .show();
  }

  public void showReportDialog(Context context, long id, String bussType) {
    List<ItemBean> data = new ArrayList<>();
    data.add(new ItemBean("色情低俗", "0", R.color.color_4A97E7));
    data.add(new ItemBean("违法有害", "1", R.color.color_4A97E7));
    data.add(new ItemBean("其他", "2", R.color.color_4A97E7));
    // context must be an Activity, because it is cast to one for the builder and any other Context
    // throws ClassCastException.
    new MultipleDialog.Builder((Activity) context)
      .setCancelable(true)
      .setCanceledOnTouchOutside(true)
      .setData(data)
      .setMaxSelectCount(1)
      .setPositiveButton("取消", (its) -> {
        if (context == null) return;
        // Exceptions thrown while sending the report are printed and swallowed.
        try {
          if (its != null && !its.isEmpty()) {
            String type = its.get(0).key();
            new MoreModel().reportAdd(id + "", type, bussType);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      })
      .show();
  }

  private void showDelDialog(Context context, long id) {
    if (context == null) return;
    // Only the positive button sends the deletion; the negative button's callback is empty, and
    // the dialog is set not cancelable.
    new AlertDialog.Builder(context)
      .setTitle("确认删除?")
      .setMessage("")
      .setCancelable(false)
      .setCanceledOnTouchOutside(false)
      .setNegativeButton("取消", () -> {

      })
      .setPositiveButton("删除", () -> {
        new MoreModel().workDelete(id + "");
      })
      .setRightColor(Color.parseColor("#E45360"))
      .show();
  }

  /**
   * Same confirmation as showDelDialog, but it deletes an answer.
   */
  private void showAnswerDelDialog(Context context, long id) {
    if (context == null) return;
    new AlertDialog.Builder(context)
      .setTitle("确认删除?")
      .setMessage("")
      .setCancelable(false)
      .setCanceledOnTouchOutside(false)
      .setNegativeButton("取消", () -> {

      })
      .setPositiveButton("删除", () -> {
        new MoreModel().answerDelete(id + "");
      })
      .setRightColor(Color.parseColor("#E45360"))
      .show();
  }

  public void showCommentDialog(Activity context, long id, String bussType, boolean isSelef, OnClickComment cb, OnDeleteClick click) {
    // A logged-out user is sent to the login screen and no menu is shown.
    if (!LoginBiz.getInstance().isLogin()) {
      LoginPreActivity.openActivity(context);
      return;
    }
    List<ItemBean> data = new ArrayList<>();
    // The reply item is offered only for other users' comments. cb must be non-null in that case,
    // because choosing the item calls it directly.
    if(!isSelef) {
      data.add(new ItemBean("回复", "0", R.color.color_4A97E7));
    }
    data.add(new ItemBean(isSelef ? "删除" : "举报", "1", R.color.color_f12e32));
    new MultipleDialog.Builder(context)
      .setCancelable(true)
      .setCanceledOnTouchOutside(true)
      .setData(data)
      .setMaxSelectCount(1)
      .setPositiveButton("取消", (its) -> {
        if (context == null) return;
        if (its != null && !its.isEmpty()) {
          String key = its.get(0).value();
          switch (key) {
            case "1":
              if (isSelef) {
                showDelCommentDialog(context, id, click);
              } else {
                showReportDialog(context, id, bussType);
              }
              break;
            case "0":
              cb.onClick();
              break;
          }
        }
      })
      .show();
  }

  private void showDelCommentDialog(Context context, long id, OnDeleteClick click) {
    if (context == null) return;
    new AlertDialog.Builder(context)
      .setTitle("确认删除?")
      .setMessage("")
      .setCancelable(false)
      .setCanceledOnTouchOutside(false)
      .setNegativeButton("取消", () -> {

      })
      .setPositiveButton("删除", () -> {
        // click is passed to commentDelete along with the id; this dialog never calls it itself.
        new MoreModel().commentDelete(id + "", click);
      })
      .setRightColor(Color.parseColor("#E45360"))
      .show();
  }

  public void showAnswerMoreDialog(Activity context, long id, String bussType, boolean isSelef, ShareBean bean, AnswerEditClick click) {
    List<ItemBean> data = new ArrayList<>();
    if (bean != null) {
      data.add(new ItemBean("分享", "0", R.color.color_4A97E7));
    }
    // Own answers also get an edit item coded "2". click may be null, and then choosing that item
    // does nothing.
    if(isSelef) {
      data.add(new ItemBean( "编辑", "2", R.color.color_4A97E7));
    }
    data.add(new ItemBean(isSelef ? "删除" : "举报", "1", R.color.color_f12e32));
    new MultipleDialog.Builder(context)
      .setCancelable(true)
      .setCanceledOnTouchOutside(true)
      .setData(data)
      .setMaxSelectCount(1)
      .setPositiveButton("取消", (its) -> {
        if (context == null) return;
        if (its != null && !its.isEmpty()) {
          String key = its.get(0).value();
          switch (key) {
            case "0":
              new ShareDialog(context, bean).show();
              break;
            case "1":
              if (isSelef) {
                showAnswerDelDialog(context, id);
              } else {
                showReportDialog(context, id, bussType);
              }
              break;
            case "2":
              if (click != null) click.onClick();
              break;
          }
        }
      })
      .show();
  }

  public void showAnswerDialog(Context context, int quesId) {
    if (context == null) return;
    new AlertDialog.Builder(context)
      .setTitle("已回答过该问题!")
      .setMessage("")
      .setCancelable(false)
      .setCanceledOnTouchOutside(false)
      .setNegativeButton("取消", () -> {

      })
      .setPositiveButton("查看", () -> {
        // The positive button opens AnswerDetailActivity for quesId with null as the third
        // argument; the negative button does nothing.
        AnswerDetailActivity.startAnswerDetailActivity(context, quesId, null);
      })
      .setRightColor(Color.parseColor("#4A97E7"))
      .show();
  }

  /**
   * Called when the reply item of the comment menu is chosen.
   */
  public interface OnClickComment {
    void onClick();
  }

  /**
   * Called when the edit item of the answer menu is chosen.
   */
  public interface AnswerEditClick {
    void onClick();
  }

  /**
   * Passed through to MoreModel.commentDelete when a comment deletion is confirmed.
   */
  public interface OnDeleteClick {
    void onClick();
  }

}
