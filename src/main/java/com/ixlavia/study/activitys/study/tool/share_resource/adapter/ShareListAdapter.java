/*
 * Binds each shared file record to a list row that shows its name, a size text and a type icon.
 * Tapping a row opens a preview screen with the file path. The path decides which screen: video
 * files go to the preview tool and all other files go to the web activity.
 * getNetFileSizeDescription is a static helper that turns a byte count into a short text with a
 * unit, and convert uses it for the size label.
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
import com.ixlavia.study.bean.SharelistBean;
import com.ixlavia.study.download.FileIconUtils;
import com.ixlavia.study.download.Utils;

import java.text.DecimalFormat;

public class ShareListAdapter extends BaseQuickAdapter<SharelistBean.DataDTO> {
    /**
     * The adapter starts with no data and inflates share_list_item for every row, so the caller
     * must supply the records later.
     */
    public ShareListAdapter() {
        super(R.layout.share_list_item, null);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, SharelistBean.DataDTO dataDTO) {
        TextView name = baseViewHolder.getView(R.id.name);//文件名
        TextView size = baseViewHolder.getView(R.id.size);//文件大小
        ImageView iconFile = baseViewHolder.getView(R.id.icon_file);
        name.setText(dataDTO.getFileName());
        // The size goes through getNetFileSizeDescription, which picks GB, MB, KB or B from the
        // byte count.
        size.setText(getNetFileSizeDescription(dataDTO.getFileSize().intValue()));
        iconFile.setImageResource(Utils.getFileTypeIconId(dataDTO.getFileName()));

        // A new listener is set each time the row is bound, so a recycled row always opens the
        // path of the record it is showing now.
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


    /**
     * 根据文件字节大小返回对应的file size
     *
     * @param fileS 字节大小
     * @return file size
     */
    public static String getNetFileSizeDescription(long fileS) {
        // "###.0" always keeps one fractional digit. For example, 1536 bytes is 1536 / 1024 = 1.5,
        // so the text is "1.5KB", and 1024 bytes gives "1.0KB".
        StringBuffer sb = new StringBuffer();
        DecimalFormat df = new DecimalFormat("###.0");
        // The checks run from the largest unit down, so the first threshold a value reaches sets
        // its unit. 1024 * 1024 * 1024 = 1073741824 still fits in an int.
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
            // A zero or negative count becomes "0B". A count from 1 to 1023 is printed as a whole
            // number, for example "512B".
            if (fileS <= 0) {
                sb.append("0B");
            } else {
                sb.append((int) fileS);
                sb.append("B");
            }
        }
        return sb.toString();
    }
}
