/*
 * Hosts the teacher Q&A screen: a ViewPager with one query-answer page, a back button and a plus
 * icon that opens the question-submission activity. It acts as the TeacherAnswerView for its
 * presenter. Error messages appear as toasts, and one wait dialog is created on first use and
 * reused after that.
 */
package com.ixlavia.study.activitys.teacher_answer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.teacher_answer.fragment.QueryAnswerFragment;
import com.ixlavia.study.mvp.teacheranswer.TeacherAnswerPresenter;
import com.ixlavia.study.mvp.teacheranswer.TeacherAnswerView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师答疑
 */
public class TeacherAnswerActivity extends MvpActivity<TeacherAnswerPresenter> implements TeacherAnswerView {
    private TextView title;
    private LinearLayout back_layout;
    private ViewPager viewPager;
    /**
     * getPageTitle indexes this array by page position, so it needs one entry for each fragment in
     * list.
     */
    private String[] titles = {"我的疑问"};
    private MyAdapter adapter;

    /**
     * Tapping this icon starts TeacherAnswerSubActivity.
     */
    private ImageView jiahao;//提问图标

    /**
     * The adapter reads this list for both the page count and each page, so it must be filled
     * before setAdapter runs.
     */
    private List<Fragment> list;
    /**
     * Created on the first showLoading call and kept for later calls.
     */
    private WaitDialog waitDialog;//全局加载框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before the findViewById calls, and initView needs the views they
        // return.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_answer);
        initFindViewById();
        initView();
    }

    private void initFindViewById() {
        title = (TextView) findViewById(R.id.title);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        jiahao = (ImageView) findViewById(R.id.jiahao);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
    }

    private void initView() {
        // The status bar color is set with alpha 0, so it matches the header color with no extra
        // shading.
        StatusBarUtil.setColor(TeacherAnswerActivity.this, Color.parseColor("#3392ff"), 0);
        title.setText("教师答疑");


        // The list is filled before the adapter is set, because the ViewPager asks for getCount as
        // soon as the adapter is attached.
        list = new ArrayList<>();
        list.add(new QueryAnswerFragment());

        adapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);//给ViewPage填充数据

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        jiahao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new activity is started with no extras.
                Intent intent = new Intent(getContext(), TeacherAnswerSubActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * The inner class reaches the outer list and titles fields, so the pages and titles always
     * come from the activity's current state.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }


        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public void getDataFail(String msg) {
        // The message is shown as a toast, with 0 as the second argument.
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        // The dialog is built once with outside touches turned off, so a tap outside cannot close
        // it while loading.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers calls made before showLoading ever ran. isShowing keeps dismiss
        // from running on a dialog that is already closed.
        if (waitDialog != null) {
            if (waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
        }
    }

    @Override
    protected TeacherAnswerPresenter createPresenter() {
        // The activity passes itself as the view, so presenter callbacks come back to the methods
        // above.
        return new TeacherAnswerPresenter(this);
    }
}
