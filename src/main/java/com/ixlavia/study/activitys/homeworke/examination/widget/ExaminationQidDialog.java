/*
 * A dialog fragment that shows one numbered square per entry in a list of strings, laid out in
 * pages by PageRecyclerView. An entry equal to "Y" is drawn green and any other entry is drawn
 * red. Tapping a square tells the host ExaminationSubActivity to open the question at that index,
 * then closes the dialog. The list comes from the two-argument constructor, or from the host's
 * QidCheckList when the fragment manager recreates the dialog through the empty constructor. The
 * host activity is cast to ExaminationSubActivity, so this dialog only works inside that activity.
 */
package com.ixlavia.study.activitys.homeworke.examination.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.study.R;
import com.ixlavia.study.activitys.homeworke.examination.ExaminationSubActivity;

import java.util.List;

public class ExaminationQidDialog extends DialogFragment{
    private Button back;
    private TextView tv_content;
    private View mView;
    private PageRecyclerView mRecyclerView;
    public Context mContext;
    public PageRecyclerView.PageAdapter myAdapter;
    private List<String> dataList;
    /**
     * Needed so the fragment manager can recreate the dialog; it leaves dataList null, which sends
     * onCreateView into its restore branch.
     */
    public ExaminationQidDialog() {
    }

    /**
     * The context is kept for inflating item views in onCreateViewHolder. The list reference is
     * stored as given, so the adapter reads whatever the caller's list holds.
     */
    public ExaminationQidDialog(Context context, List<String> dataList) {
        mContext=context;
        this.dataList=dataList;
    }

    /**
     * The bind callback casts every holder to this type, so onCreateViewHolder must keep returning
     * a MyHolder.
     */
    public class MyHolder extends RecyclerView.ViewHolder{
        public TextView tv=null;
        public MyHolder(View itemView) {
            super(itemView);
            tv=(TextView)itemView.findViewById(R.id.text);
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (dataList == null) {
            // Restored by the fragment manager: the markers come from the host again.
            mContext = getContext();
            // If the host is not an ExaminationSubActivity, this cast throws ClassCastException.
            dataList = ((ExaminationSubActivity) getContext()).QidCheckList;
        }
        // The layout is inflated with a null parent, so any layout parameters on the root of
        // dialog_qia are not applied.
        mView=LayoutInflater.from(getContext()).inflate(R.layout.dialog_qia,null);
        mView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_content=mView.findViewById(R.id.tv_content);
        // The legend text matches the colour rule in onBindViewHolder: red means unanswered, green
        // means answered, and tapping a number opens that question.
        tv_content.setText(Html.fromHtml("<div>红色方块表示题目未作答<div>"+"<div>绿色小方块表示题目已作答<div>"+"<div>点击数字方块进入对应题目<div>"));
        back=mView.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRecyclerView = (PageRecyclerView)mView.findViewById(R.id.cusom_swipe_view);
        mRecyclerView.setIndicator((PageIndicatorView) mView.findViewById(R.id.indicator));
        mRecyclerView.setPageSize(3, 3);//设置每页显示的行数和列数
        mRecyclerView.setPageMargin(30);
        myAdapter=mRecyclerView.new PageAdapter(dataList, new PageRecyclerView.CallBack() {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Only an exact "Y" counts as answered, so "" or "y" shows red. A null entry
                // throws here. The label is 1-based, so position 0 shows "1".
                if (dataList.get(position).equals("Y")){
                    ((ExaminationQidDialog.MyHolder)holder).tv.setBackgroundColor(Color.GREEN);
                }else {
                    ((ExaminationQidDialog.MyHolder)holder).tv.setBackgroundColor(Color.RED);
                }
                ((ExaminationQidDialog.MyHolder)holder).tv.setText(position+1+"");
            }
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // mContext is set in the constructor or in the restore branch, so it is non-null
                // by the time items are created.
                View view= LayoutInflater.from(mContext).inflate(R.layout.study_adapter_qid_item, parent, false);
                return new ExaminationQidDialog.MyHolder(view);
            }
            @Override
            public void onItemClickListener(View view, int position) {
                // The same position indexes the host's workQuestions list. The host's list must
                // therefore be in the same order as dataList, and an index past its end throws.
                ExaminationSubActivity context = (ExaminationSubActivity) getContext();
                context.postion=position;
                context.initFragment(context.workQuestions.get(context.postion).getQastoreType());
                dismiss();
            }
            // Long presses are deliberately ignored.
            @Override
            public void onItemLongClickListener(View view, int position) {

            }
        });//传入数据和回调接口
        mRecyclerView.setAdapter(myAdapter);//进行绑定
        return mView;
    }
    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

}
