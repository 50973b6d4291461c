/*
 * Shows one learner's study summary. The first onCreateView binds the widgets, sets the title and
 * asks the presenter for the data, which comes back through getDataFail or getSituationDone.
 * showLoading and hideLoading wrap the request with a wait dialog that is created once and reused.
 * getSituationDone fills a state badge and three number blocks (score, progress and online time)
 * from one StudySituationBean. In each block the leading number is enlarged and a state code picks
 * an icon glyph and a color. The back row posts a MonitorLogoutEvent and closes the host activity.
 */
package com.ixlavia.study.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudySituationBean;
import com.ixlavia.study.event.MonitorLogoutEvent;
import com.ixlavia.study.mvp.studysituation.StudySituationPresenter;
import com.ixlavia.study.mvp.studysituation.StudySituationView;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description : 学情
 */

public class StudySituationFragment extends MvpFragment<StudySituationPresenter> implements StudySituationView {
    /**
     * Root view, kept for the fragment's lifetime, so a later onCreateView reuses it instead of
     * inflating and fetching again.
     */
    private View mView;
    /**
     * Null until the first showLoading, then reused for every later request.
     */
    private WaitDialog waitDialog;

    /**
     * These widgets are bound once in initFindViewByID and stay null until the first onCreateView
     * has run.
     */
    IconTextView stateIcon;
    TextView stateText;
    TextView score;
    TextView mark;
    IconTextView markIcon;
    TextView markText;
    TextView speed;
    TextView speedHint;
    IconTextView speedIcon;
    TextView speedText;
    TextView duration;
    TextView durationHint;
    IconTextView durationIcon;
    TextView durationText;
    LinearLayout stateLayout;
    TextView tips;
    LinearLayout backLayout;
    TextView title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the cached view is detached from its old container
        // before it is returned; setup and the data request are skipped on this path.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null)
                parent.removeView(mView);
            return mView;
        }
        // Binding has to come first, because the click, view and data steps all dereference the
        // bound widgets.
        mView = inflater.inflate(R.layout.study_fragment_situation, container, false);
        initFindViewByID();
        initOnClick();
        initView();
        getData();
        return mView;
    }

    private void initOnClick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving this screen both notifies EventBus subscribers with a MonitorLogoutEvent
                // and finishes the whole host activity.
                EventBus.getDefault().post(new MonitorLogoutEvent());
                getActivity().finish();
            }
        });
    }

    private void initFindViewByID() {
        stateIcon = (IconTextView) mView.findViewById(R.id.stateIcon);
        stateText = (TextView) mView.findViewById(R.id.stateText);
        score = (TextView) mView.findViewById(R.id.score);
        mark = (TextView) mView.findViewById(R.id.mark);
        markIcon = (IconTextView) mView.findViewById(R.id.markIcon);
        markText = (TextView) mView.findViewById(R.id.markText);
        speed = (TextView) mView.findViewById(R.id.speed);
        speedHint = (TextView) mView.findViewById(R.id.speedHint);
        speedIcon = (IconTextView) mView.findViewById(R.id.speedIcon);
        speedText = (TextView) mView.findViewById(R.id.speedText);
        duration = (TextView) mView.findViewById(R.id.duration);
        durationHint = (TextView) mView.findViewById(R.id.durationHint);
        durationIcon = (IconTextView) mView.findViewById(R.id.durationIcon);
        durationText = (TextView) mView.findViewById(R.id.durationText);
        stateLayout = (LinearLayout) mView.findViewById(R.id.stateLayout);
        tips = (TextView) mView.findViewById(R.id.tips);
        backLayout = (LinearLayout) mView.findViewById(R.id.back_layout);
        title = (TextView) mView.findViewById(R.id.title);
    }

    private void initView() {
        title.setText("学情");
    }

    private void getData() {
        // The answer arrives later through getSituationDone or getDataFail.
        mvpPresenter.getSituation();
    }

    @Override
    protected StudySituationPresenter createPresenter() {
        return new StudySituationPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // The dialog is built only on the first call, and a touch outside it does not close it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran or if the dialog is already closed.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void getSituationDone(StudySituationBean situationBean) {
        // STUDYSTATE codes 1 to 5 each set a background, an icon glyph and a label, and only code
        // 2 uses the warn background. Any other value leaves these three views as the layout or an
        // earlier call left them.
        if (situationBean.getSTUDYSTATE().equals("1")) {
            stateLayout.setBackgroundResource(R.drawable.study_oval_normal);
            stateIcon.setText("7");
            stateText.setText("未学习");
        } else if (situationBean.getSTUDYSTATE().equals("2")) {
            stateLayout.setBackgroundResource(R.drawable.study_oval_warn);
            stateIcon.setText("T");
            stateText.setText("学习落后");
        } else if (situationBean.getSTUDYSTATE().equals("3")) {
            stateLayout.setBackgroundResource(R.drawable.study_oval_normal);
            stateIcon.setText(">");
            stateText.setText("学习正常");
        } else if (situationBean.getSTUDYSTATE().equals("4")) {
            stateLayout.setBackgroundResource(R.drawable.study_oval_normal);
            stateIcon.setText("9");
            stateText.setText("考核通过");
        } else if (situationBean.getSTUDYSTATE().equals("5")) {
            stateLayout.setBackgroundResource(R.drawable.study_oval_normal);
            stateIcon.setText("Y");
            stateText.setText("学霸");
        }
        tips.setText(situationBean.getTIPSMSG());

        // Builds "grades/total分" and enlarges only the own-grade prefix to 48 px. For example,
        // MY_GRADES 85 and ALL_GRADES 100 give "85/100分" with characters 0 to 2 enlarged. The span
        // end comes from the text of the same value, so it always covers exactly the prefix.
        Spannable WordtoSpan = new SpannableString(situationBean.getMY_GRADES() + "/" + situationBean.getALL_GRADES() + "分");
        WordtoSpan.setSpan(new AbsoluteSizeSpan(48), 0, situationBean.getMY_GRADES().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        score.setText(WordtoSpan, TextView.BufferType.SPANNABLE);

        mark.setText(situationBean.getGRADEMSG());
        // GRADESTATE codes 1 and 2 share one color and differ only in glyph, while code 3 uses a
        // second color. Any other code keeps the icon and the text from before, so GRADESAVGMSG is
        // shown only for codes 1 to 3.
        if (situationBean.getGRADESTATE().equals("1")) {
            markIcon.setText(";");
            markIcon.setTextColor(Color.parseColor("#64b5f6"));
            markText.setText(situationBean.getGRADESAVGMSG());
            markText.setTextColor(Color.parseColor("#64b5f6"));
        } else if (situationBean.getGRADESTATE().equals("2")) {
            markIcon.setText("8");
            markIcon.setTextColor(Color.parseColor("#64b5f6"));
            markText.setText(situationBean.getGRADESAVGMSG());
            markText.setTextColor(Color.parseColor("#64b5f6"));
        } else if (situationBean.getGRADESTATE().equals("3")) {
            markIcon.setText("=");
            markIcon.setTextColor(Color.parseColor("#f85d34"));
            markText.setText(situationBean.getGRADESAVGMSG());
            markText.setTextColor(Color.parseColor("#f85d34"));
        }

        // Follows the same pattern as the score. For example, a progress of 60 renders "60%" with
        // the two digits enlarged.
        SpannableString WordtoSpanSpeed = new SpannableString(situationBean.getMY_PROGRESS() + "%");
        WordtoSpanSpeed.setSpan(new AbsoluteSizeSpan(48), 0, situationBean.getMY_PROGRESS().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        speed.setText(WordtoSpanSpeed, TextView.BufferType.SPANNABLE);

        speedHint.setText(situationBean.getPROGRESSMSG());
        // PROGRESSSTATE uses the same mapping as GRADESTATE, with the same glyph and color for
        // each code.
        if (situationBean.getPROGRESSSTATE().equals("1")) {
            speedIcon.setText(";");
            speedIcon.setTextColor(Color.parseColor("#64b5f6"));
            speedText.setText(situationBean.getPROGRESSAVGMSG());
            speedText.setTextColor(Color.parseColor("#64b5f6"));
        } else if (situationBean.getPROGRESSSTATE().equals("2")) {
            speedIcon.setText("8");
            speedIcon.setTextColor(Color.parseColor("#64b5f6"));
            speedText.setText(situationBean.getPROGRESSAVGMSG());
            speedText.setTextColor(Color.parseColor("#64b5f6"));
        } else if (situationBean.getPROGRESSSTATE().equals("3")) {
            speedIcon.setText("=");
            speedIcon.setTextColor(Color.parseColor("#f85d34"));
            speedText.setText(situationBean.getPROGRESSAVGMSG());
            speedText.setTextColor(Color.parseColor("#f85d34"));
        }

        durationHint.setText(situationBean.getTIMEMSG());
        // For example, an online time of 12.5 renders "12.5小时" with its first four characters
        // enlarged.
        SpannableString WordtoSpanDuration = new SpannableString(situationBean.getMY_ONLINE_TIME() + "小时");
        WordtoSpanDuration.setSpan(new AbsoluteSizeSpan(48), 0, situationBean.getMY_ONLINE_TIME().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        duration.setText(WordtoSpanDuration, TextView.BufferType.SPANNABLE);
        // TIMESTATE uses the same code-to-glyph and code-to-color mapping as the grade and
        // progress blocks.
        if (situationBean.getTIMESTATE().equals("1")) {
            durationIcon.setText(";");
            durationIcon.setTextColor(Color.parseColor("#64b5f6"));
            durationText.setText(situationBean.getTIMEAVGMSG());
            durationText.setTextColor(Color.parseColor("#64b5f6"));
        } else if (situationBean.getTIMESTATE().equals("2")) {
            durationIcon.setText("8");
            durationIcon.setTextColor(Color.parseColor("#64b5f6"));
            durationText.setText(situationBean.getTIMEAVGMSG());
            durationText.setTextColor(Color.parseColor("#64b5f6"));
        } else if (situationBean.getTIMESTATE().equals("3")) {
            durationIcon.setText("=");
            durationIcon.setTextColor(Color.parseColor("#f85d34"));
            durationText.setText(situationBean.getTIMEAVGMSG());
            durationText.setTextColor(Color.parseColor("#f85d34"));
        }
    }
}
