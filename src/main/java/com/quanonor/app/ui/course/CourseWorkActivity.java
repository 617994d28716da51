/*
 * Shows a screen with a back control and a button that passes a fixed coursework web address to
 * StringUtils.copy. The screen loads no data, so initData and doBusiness are left empty.
 */
package com.quanonor.app.ui.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivityCourseWorkBinding;
import com.quanonor.app.util.StringUtils;
import com.hb.hblib.base.BaseNoModelActivity;

public class CourseWorkActivity extends BaseNoModelActivity<ActivityCourseWorkBinding> {
    @Override
    protected int bindLayout() {
        return R.layout.activity_course_work;
    }
    /**
     * Takes no extras, so every caller gets the same screen.
     */
    public static void openActivity(Context context){
        Intent intent = new Intent(context,CourseWorkActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
      initBack(binding.back);
      binding.next.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              StringUtils.copy(CourseWorkActivity.this,"https://www.brand.example/home/coursework");
          }
      });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {

    }
}
