/*
 * Binds each shared-resource bean to a list row and decides, on each click, whether to download or
 * preview. convert fills in the name, the publisher and date, an icon chosen by file name, and a
 * state label. The click listener reads RES_STATE at click time, not at bind time, so a finished
 * download changes what later clicks do. The download listener updates the bean and then redraws
 * the whole list.
 */
package com.ixlavia.study.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.activitys.webview.PreviewToolActivity;
import com.ixlavia.study.activitys.webview.agentweb.AgentWebActivity;
import com.ixlavia.study.bean.StudyShareResoureBean;
import com.ixlavia.study.download.FileIconUtils;
import com.ixlavia.study.download.Utils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * 共享资料列表：每行是一个资料，显示其 RES_STATE（"0" 下载，其余 已下载）。自己的未下载文件点击后下载到
 * SHARE_FILE_SAVE_DIR/RES_NAME；已下载的文件和外链点击后按文件类型打开预览（视频用 PreviewToolActivity，其余用 AgentWebActivity）。
 */
public class StudyShareResourceAdapter extends BaseQuickAdapter<StudyShareResoureBean> {

    public StudyShareResourceAdapter(Context context) {
        // No initial data is passed here; rows come later through the base adapter.
        super(R.layout.study_item_share_resource, null);
        // Stored for starting the preview activities from row clicks.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final StudyShareResoureBean item) {
        helper.setText(R.id.txt_res_name, item.getRES_NAME());
        // Two spaces separate the publisher's name from the publish date.
        helper.setText(R.id.txt_res_info, item.getREALNAME() + "  " + item.getPUBLISH_DT());
        helper.setImageResource(R.id.img_res_icon, Utils.getFileTypeIconId(item.getRES_NAME()));
        // Only the exact string "0" counts as not downloaded; null or any other value shows the
        // downloaded label.
        helper.setText(R.id.txt_res_state, "0".equals(item.getRES_STATE()) ? "下载" : "已下载");
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read again on every click, so it picks up a state changed by a completed
                // download.
                if ("0".equals(item.getRES_STATE())) {
                    //下载
                    FileDownloader.getImpl().create(item.getRES_PATH())
                            .setPath(StudyConstant.SHARE_FILE_SAVE_DIR + "/" + item.getRES_NAME())
                            .setListener(new FileDownloadSampleListener() {
                                @Override
                                protected void completed(BaseDownloadTask task) {
                                    // Any value other than "0" reads as downloaded. For example, a
                                    // row in state "0" becomes "2", its label switches to
                                    // downloaded, and its next click opens a preview.
                                    item.setRES_STATE("2");
                                    notifyDataSetChanged();
                                }
                            }).start();
                    // Returning here keeps a download click from also opening a preview. Only the
                    // completed callback changes the state, so a failed download leaves the row
                    // downloadable.
                    return;
                }
                // The preview screen is chosen from RES_PATH's file type, while the icon above is
                // chosen from RES_NAME.
                Class<?> preview = FileIconUtils.getFileType(item.getRES_PATH()).equals(FileIconUtils.FileType.VIDEO)
                        ? PreviewToolActivity.class : AgentWebActivity.class;
                Intent intent = new Intent(mContext, preview);
                Bundle bundle = new Bundle();
                // The preview screen receives the remote RES_PATH under "Path", not the downloaded
                // file's local path.
                bundle.putString("Path", item.getRES_PATH());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    public void removeAll() {
        // Guarded against null data. The backing list is cleared in place, and then the empty list
        // is redrawn.
        if (getData() != null) {
            getData().clear();
            notifyDataSetChanged();
        }
    }
}
