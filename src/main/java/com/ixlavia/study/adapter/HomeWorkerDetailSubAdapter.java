/*
 * Renders the attachment part of one assignment. It shows a hint naming the accepted file format,
 * the attached file's name, and a click handler that opens the file. On a click, FileIconUtils
 * decides the file type from the URL. Videos open in PreviewToolActivity and everything else opens
 * in AgentWebActivity. Both receive the URL under the "Path" extra. HomeWorkerDetailAdapter feeds
 * it one item per nested list.
 */
package com.ixlavia.study.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.webview.PreviewToolActivity;
import com.ixlavia.study.activitys.webview.agentweb.AgentWebActivity;
import com.ixlavia.study.bean.GetAllAttAttinfoListBean;
import com.ixlavia.study.download.FileIconUtils;

public class HomeWorkerDetailSubAdapter extends BaseQuickAdapter<GetAllAttAttinfoListBean.DataDTO.AttUserListDTO> {
    Context context;

    public HomeWorkerDetailSubAdapter(Context context) {
        super(R.layout.adapter_home_worker_detail_sub_item, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetAllAttAttinfoListBean.DataDTO.AttUserListDTO data) {
        TextView workerFormat, wokerAttachment;
        workerFormat = baseViewHolder.getView(R.id.workerFormat);
        wokerAttachment = baseViewHolder.getView(R.id.wokerAttachment);
        // A format code of 1 selects the document hint and a code of 2 selects the video hint. Any
        // other code leaves the hint as it is. Both branches turn the attachment text gray.
        if(data.getAssignmentTypeFormat()==1){
             workerFormat.setText("文档:支持word、excel、ppt和pdf文档");
            wokerAttachment.setTextColor(Color.GRAY);
        }else if(data.getAssignmentTypeFormat()==2){
            workerFormat.setText("视频:支持MP4、mkv和3pg视频");
            wokerAttachment.setTextColor(Color.GRAY);
        }
        // A non-empty file name replaces the attachment text and turns it blue, overriding the
        // gray set above. Gray text therefore means that no file name was present.
        if (!TextUtils.isEmpty(data.getFileName())) {
            wokerAttachment.setText(data.getFileName());
            wokerAttachment.setTextColor(Color.BLUE);
        }
        // The listener is attached on every bind, whether or not a file name exists. It reads
        // data.getUrl() only when the view is clicked.
        wokerAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only FileType.VIDEO goes to the preview screen. Documents and every other type
                // open in the web activity, under the same "Path" key.
                if (FileIconUtils.getFileType(data.getUrl()).equals(FileIconUtils.FileType.VIDEO)) {
                    Intent intent = new Intent(mContext, PreviewToolActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("Path",data.getUrl());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, AgentWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("Path",data.getUrl());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
