/*
 * Binds each tutoring attachment record to the same row layout as the shared-file list: file name,
 * a size label and a type icon. Tapping a row sends the file path to the preview tool when the
 * path is a video and to the web activity otherwise. The class also holds a static helper that
 * turns a byte count into text with a GB, MB, KB or B unit.
 */
package com.ixlavia.study.activitys.study.tool.share_resource.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.webview.PreviewToolActivity;
import com.ixlavia.study.activitys.webview.agentweb.AgentWebActivity;
import com.ixlavia.study.bean.GetAllAttachmentByResearchIdBean;
import com.ixlavia.study.download.FileIconUtils;
import com.ixlavia.study.download.Utils;

import java.text.DecimalFormat;

public class TutoringClassAdapter extends BaseQuickAdapter<GetAllAttachmentByResearchIdBean.DataDTO> {
    /**
     * The adapter starts with an empty data set and uses share_list_item for every row.
     */
    public TutoringClassAdapter() {
        super(R.layout.share_list_item, null);
    }

    /**
     * 根据文件字节大小返回对应的file size
     *
     * @param fileS 字节大小
     * @return file size
     */
    public static String getNetFileSizeDescription(long fileS) {
        StringBuffer sb = new StringBuffer();
        // The pattern prints one decimal place, so 3 * 1024 * 1024 bytes becomes "3.0MB".
        DecimalFormat df = new DecimalFormat("###.0");
        if (fileS >= 1024 * 1024 * 1024) {
            double size = ((double) fileS)/(1024 * 1024 * 1024);
            sb.append(df.format(size));
            sb.append("GB");
        } else if (fileS >= 1024 * 1024) {
            double size = ((double) fileS) / (1024 * 1024);
            sb.append(df.format(size));
            sb.append("MB");
        } else if (fileS >= 1024) {
            double size = ((double) fileS) / (1024);
            sb.append(df.format(size));
            sb.append("KB");
        } else if (fileS < 1024) {
            // Zero or negative sizes become "0B". Sizes under 1024 are printed as whole bytes with
            // a "B" suffix.
            if (fileS <= 0) {
                sb.append("0B");
            } else {
                sb.append((int) fileS);
                sb.append("B");
            }
        }
        return sb.toString();
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetAllAttachmentByResearchIdBean.DataDTO dataDTO) {
        TextView name = baseViewHolder.getView(R.id.name);//文件名
        TextView size = baseViewHolder.getView(R.id.size);//文件大小
        ImageView iconFile = baseViewHolder.getView(R.id.icon_file);
        name.setText(dataDTO.getFileName());
        // The size field is printed as it comes, with "MB" added and no unit conversion. The
        // static byte formatter above plays no part here.
        size.setText(dataDTO.getFileSize()+"MB");
        iconFile.setImageResource(Utils.getFileTypeIconId(dataDTO.getFileName()));

        // The listener is replaced on every bind, so recycled rows act on their current record.
        // The "Path" extra key is the same for both target screens.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击跳页面
                if (FileIconUtils.getFileType(dataDTO.getPath()).equals(FileIconUtils.FileType.VIDEO)) {
                    Intent intent = new Intent(mContext, PreviewToolActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("Path", dataDTO.getPath());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, AgentWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("Path", dataDTO.getPath());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

            }
        });
    }
}
