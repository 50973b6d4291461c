/*
 * Shows a student's questions in a swipe-to-refresh list that can be filtered to all, answered or
 * unanswered questions, and lets the user open or delete an entry. Each resume, pull-to-refresh,
 * load-more request and successful delete calls the presenter's getQuestions, and its reply
 * arrives in getQuestionsDone. That method caches the reply as JSON, keeps the full list, and
 * splits it into entries with teacher answers and entries without. The bottom sheet opened from
 * the title row chooses which of the three lists the adapter shows and sets the title text. The
 * title text then decides how a reply is applied and which title is sent when an entry is opened,
 * while the flag field ties a refresh or first load to the reply that must stop the refresh
 * spinner.
 */
package com.ixlavia.study.activitys.teacher_answer.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.teacher_answer.TeacherAnswerHuiDaActivity;
import com.ixlavia.study.activitys.teacher_answer.adapter.QueryAnswerAdapter;
import com.ixlavia.study.activitys.teacher_answer.mvp.QueryAnswerPresenter;
import com.ixlavia.study.activitys.teacher_answer.mvp.QueryAnswerView;
import com.ixlavia.study.bean.DeleteQuestionBean;
import com.ixlavia.study.bean.GetQuestionsBean;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class QueryAnswerFragment extends MvpFragment<QueryAnswerPresenter> implements QueryAnswerView {
    /**
     * Root view kept across onCreateView calls so the list, adapter and listeners are built only
     * once.
     */
    private View mView;
    private RecyclerView recyclerview;
    private QueryAnswerAdapter adapter;
    /**
     * Page counters; PageSize also sets the load-more threshold, and refresh resets PageNum to 1.
     */
    private int PageNum = 1, PageSize = 10;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * True while the next reply should stop the refresh spinner: it starts true for the first load
     * from onResume, pull-to-refresh sets it, and both load-more and stopping the spinner clear
     * it.
     */
    private boolean flag = true;
    private BottomSheetBehavior mDialogBehavior;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Every question from the last non-empty reply; stuAnswerDtos2 holds those with at least one
     * teacher answer and stuAnswerDtos3 the rest, so each entry falls into exactly one of the two.
     */
    private List<GetQuestionsBean.DataDTO.StuAnswerDtosDTO> stuAnswerDtos;
    private List<GetQuestionsBean.DataDTO.StuAnswerDtosDTO> stuAnswerDtos2;
    private List<GetQuestionsBean.DataDTO.StuAnswerDtosDTO> stuAnswerDtos3;
    private LinearLayout item_title;
    private TextView titlename;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so a cached root is detached from its old container
        // before it is returned again, and initialisation is skipped because it already ran.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_query_answer, container, false);
        // Views must be found before initView wires listeners to them; the lists are created
        // afterwards but still before onResume fires the first request.
        initFindViewByid();
        initView();
        initIntent();
        return mView;
    }

    private void initIntent() {
        stuAnswerDtos = new ArrayList<>();
        stuAnswerDtos2 = new ArrayList<>();
        stuAnswerDtos3 = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the detail screen shows a fresh list.
        getData();
    }

    private void getData() {
        mvpPresenter.getQuestions();
    }

    private void initView() {
        adapter = new QueryAnswerAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#0177d9"));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                flag = true;
                PageNum = 1;
                mvpPresenter.getQuestions();
            }
        });
        // Load-more is keyed to PageSize; PageNum is advanced here but getQuestions() takes no
        // page, so every reply is the full list and getQuestionsDone ends load-more.
        adapter.openLoadMore(PageSize, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                PageNum++;
                flag = false;
                // The request is posted 500 ms later on a Handler for the calling thread; because
                // flag was just cleared, this reply leaves the refresh spinner alone.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mvpPresenter.getQuestions();
                    }
                }, 500);
            }
        });
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Bundle bundle = new Bundle();
                // The position is an index into whichever list the adapter shows now, and the
                // title tells the next screen which filter that was; getQuestionsDone caches the
                // full reply under the key GetQuestionsBean.
                bundle.putInt("postion_QueryAnswerAdapter", i);
                if (titlename.getText().equals("全部疑问")) {
                    bundle.putString("title", "全部疑问");
                } else if (titlename.getText().equals("已解答")) {
                    bundle.putString("title", "已解答");
                } else if (titlename.getText().equals("未解答")) {
                    bundle.putString("title", "未解答");
                }
                Intent intent = new Intent(getContext(), TeacherAnswerHuiDaActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                final NormalDialog dialog = new NormalDialog(getContext());
                dialog.setCanceledOnTouchOutside(false);
                dialog.btnNum(2)
                        .btnText("取消", "确定")
                        .content("确定删除这项疑问?")
                        .show();
                dialog.setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        // The question id is read from the adapter's current list when the button
                        // is pressed, so it matches the row under the active filter; the reply
                        // goes to deleteQuestion, which reloads the list.
                        mvpPresenter.deleteQuestion(String.valueOf(adapter.getData().get(i).getStudQuestion().getQuestionId())) ;
                    }
                });
            }
        });
        item_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet();
            }
        });
    }

    private void initFindViewByid() {
        recyclerview = mView.findViewById(R.id.recyclerview);
        swipeRefreshLayout = mView.findViewById(R.id.swipeLayout);
        item_title = mView.findViewById(R.id.item_title);
        titlename = mView.findViewById(R.id.titlename);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void getQuestionsDone(GetQuestionsBean data) {
        if (data != null) {
            // The cache is written before any content checks, so even a reply with no questions
            // replaces the stored JSON.
            ACache.get(getContext()).put("GetQuestionsBean", new Gson().toJson(data));
            if (data.getData() != null) {
                if (data.getData().getStuAnswerDtos() != null && data.getData().getStuAnswerDtos().size() > 0) {
                    // The reply's list object itself is kept, so under "全部疑问" the adapter and
                    // stuAnswerDtos share it until the next reply.
                    stuAnswerDtos = data.getData().getStuAnswerDtos();
                    // Only the "全部疑问" filter gets new data here; under the other filters the split
                    // lists are refilled in place and the adapter is told to redraw after the split.
                    if (titlename.getText().equals("全部疑问")) {
                        adapter.setNewData(stuAnswerDtos);
                    }
                    stuAnswerDtos2.clear();
                    stuAnswerDtos3.clear();
                    // split into answered and unanswered questions
                    for (int i = 0; i < stuAnswerDtos.size(); i++) {
                        if (stuAnswerDtos.get(i).getTechAnswerList() != null && stuAnswerDtos.get(i).getTechAnswerList().size() > 0) {
                            stuAnswerDtos2.add(stuAnswerDtos.get(i));
                        } else {
                            stuAnswerDtos3.add(stuAnswerDtos.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // With no questions, all three lists are emptied in place and the adapter is
                    // switched to the emptied full list, whatever the title shows.
                    stuAnswerDtos.clear();
                    stuAnswerDtos2.clear();
                    stuAnswerDtos3.clear();
                    adapter.setNewData(stuAnswerDtos);
                }
            }
            // The reply holds every question, so there is no further page to ask for.
            adapter.notifyDataChangedAfterLoadMore(false);
        }
        // Only a refresh or the first load has flag set; a load-more reply arrives with flag false
        // and leaves the spinner as it is.
        if (flag) {
            swipeRefreshLayout.setRefreshing(false);
            flag = false;
        }
    }

    @Override
    public void deleteQuestion(DeleteQuestionBean data) {
        if (data != null) {
            // After showing the server message, the whole list is reloaded so the deleted entry
            // disappears and the split lists are rebuilt.
            ToastTool.showToast(data.getMessage(), 1);
            mvpPresenter.getQuestions();
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
        // Any failure stops the spinner, but flag is left as it is.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected QueryAnswerPresenter createPresenter() {
        return new QueryAnswerPresenter(this);
    }

    private void bottomSheet() {
        // Built on first use and reused after that; the item listeners read the list fields at
        // click time, so they always show the lists from the latest reply.
        if (bottomSheetDialog == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottomsheet_queryanswer, null, false);
            TextView item1 = (TextView) view.findViewById(R.id.item1);
            TextView item2 = (TextView) view.findViewById(R.id.item2);
            TextView item3 = (TextView) view.findViewById(R.id.item3);
            ImageView close = (ImageView) view.findViewById(R.id.close);
            item1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titlename.setText("全部疑问");
                    adapter.setNewData(stuAnswerDtos);
                    bottomSheetDialog.dismiss();
                }
            });
            item2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titlename.setText("已解答");
                    adapter.setNewData(stuAnswerDtos2);
                    bottomSheetDialog.dismiss();
                }
            });
            item3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titlename.setText("未解答");
                    adapter.setNewData(stuAnswerDtos3);
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            bottomSheetDialog.getWindow().setDimAmount(0.0f);//去除透明遮罩
            bottomSheetDialog.setContentView(view);
            // The behaviour comes from the sheet container that setContentView puts the view into,
            // so this line must follow setContentView.
            mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
            // The peek height is three quarters of the screen (see getWindowHeight), so the sheet
            // opens mostly expanded.
            mDialogBehavior.setPeekHeight(getWindowHeight());
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
        }
        bottomSheetDialog.show();
        // The callback is set again on each show; when the sheet is swiped fully hidden, the
        // dialog is dismissed and the state reset to collapsed, so the next show opens at peek
        // height instead of staying hidden.
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.dismiss();
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    private int getWindowHeight() {
        // Integer division: for 1920 px, 1920 / 4 = 480 and 1920 - 480 = 1440.
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        return heightPixels - heightPixels / 4;
    }
}
