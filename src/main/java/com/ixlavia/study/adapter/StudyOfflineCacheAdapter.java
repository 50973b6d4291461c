/*
 * A list adapter for an offline-cache screen: each row is an activity whose state string drives
 * the label and progress bar, where empty or "0" means not downloaded, "1" downloaded, "2" paused
 * and "3" downloading. Tapping a row's right-hand area either pauses its remaining resources or
 * queues them in FileDownloader to run one after another. A per-row listener writes progress and
 * state back into the row's bean and requests redraws through a handler. Paused, failed and
 * finished rows are saved as a JSON list in ACache. setCourseData must run before any download,
 * because its ids form the file paths.
 */
package com.ixlavia.study.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyOfflineActBean;
import com.ixlavia.study.bean.StudyOfflineResourceBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StudyOfflineCacheAdapter extends BaseQuickAdapter<StudyOfflineActBean> {

    /**
     * Computed once from the application context's internal files directory, so every downloaded
     * file lands under files/course.
     */
    private String OFFINE_FILE_SAVE_DIR;
    private Context context;

    /**
     * These stay null until setCourseData is called; they become path segments and are stamped
     * onto every record saved by saveData.
     */
    private String courseId;
    private String courseName;
    private String taskId;
    private String taskName;

    public StudyOfflineCacheAdapter(Context context){
        // Rows use the study_item_offline layout; items are supplied later through the base
        // adapter.
        super(R.layout.study_item_offline,null);
        this.context=context;
        OFFINE_FILE_SAVE_DIR=context.getApplicationContext().getFilesDir()
                .getAbsolutePath()+"/course";
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder,  final StudyOfflineActBean studyOfflineActBean) {
        baseViewHolder.setText(R.id.txt_act_name,studyOfflineActBean.getACT_NAME())
                .setText(R.id.txt_type,studyOfflineActBean.getCHAPTER_NAME()+" · "+studyOfflineActBean.getACT_TYPE_NAME());


        // Any state other than "0" through "3" falls through both branches, leaving the row's
        // views as the recycled holder last set them.
        if(!TextUtils.isEmpty(studyOfflineActBean.getState())&&!studyOfflineActBean.getState().equals("0")){
            if(studyOfflineActBean.getState().equals("1")){
                //已下载
                baseViewHolder.setText(R.id.txt_progress,"已下载")
                        .setTextColor(R.id.txt_progress, Color.parseColor("#ffffff"));

                ProgressBar pb_progress=baseViewHolder.getView(R.id.pb_progress);
                // Both the downloaded state and the not-downloaded state fill the bar to 100, so
                // only the label text and colour tell them apart.
                pb_progress.setProgress(100);
            }else if(studyOfflineActBean.getState().equals("2")){
                //暂停
                baseViewHolder.setText(R.id.txt_progress,"继续")
                        .setTextColor(R.id.txt_progress, Color.parseColor("#555555"));

                ProgressBar pb_progress=baseViewHolder.getView(R.id.pb_progress);
                pb_progress.setProgress(studyOfflineActBean.getProgress());
            }else if(studyOfflineActBean.getState().equals("3")){
                //下载中
                baseViewHolder.setText(R.id.txt_progress,studyOfflineActBean.getProgress()+"%")
                        .setTextColor(R.id.txt_progress, Color.parseColor("#555555"));

                ProgressBar pb_progress=baseViewHolder.getView(R.id.pb_progress);
                pb_progress.setProgress(studyOfflineActBean.getProgress());
            }
        }else {
            //未下载
            baseViewHolder.setText(R.id.txt_progress,"下载")
                    .setTextColor(R.id.txt_progress, Color.parseColor("#ffffff"));

            ProgressBar pb_progress=baseViewHolder.getView(R.id.pb_progress);
            pb_progress.setProgress(100);
        }


        // The listener captures the layout position at bind time, and its callbacks later fetch
        // the bean by that index, so the list must not be reordered while a download is running.
        final FileDownloadListener fileDownloaderListent= createListener(baseViewHolder.getLayoutPosition());

        baseViewHolder.setOnClickListener(R.id.rl_right, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //暂停
                if((!TextUtils.isEmpty(studyOfflineActBean.getState())&&
                        !studyOfflineActBean.getState().equals("0")&&
                        !studyOfflineActBean.getState().equals("2"))){
                    if(studyOfflineActBean.getState().equals("3")){
                        //点击 暂停
                        for (StudyOfflineResourceBean mResource : studyOfflineActBean.getLeaveResourceList()) {
                            // Each task is paused by the id that was stored for its resource when
                            // the queue was built.
                            FileDownloader.getImpl().pause(mResource.getDownloadId());
                        }

                        studyOfflineActBean.setState("2");
                        FileDownloader.getImpl().bindService();
                        // Redraws so the row shows "继续" at once, without waiting for the paused
                        // callbacks.
                        refresh(0,"");
                    }
                }else {
                    List<BaseDownloadTask> mListDown = new ArrayList<>();
                    // Tags count up from 1 in queue order; for example, the third remaining
                    // resource gets tag 3.
                    int mRecordId=0;
                    for (StudyOfflineResourceBean mResource : studyOfflineActBean.getLeaveResourceList()) {
                        mRecordId=mRecordId+1;
                        BaseDownloadTask mDownload = FileDownloader.getImpl()
                                .create(mResource.getURL())
                                .setTag(mRecordId)
                                .setSyncCallback(true);

                        // A child resource is saved under the id of the child activity at its
                        // index. Otherwise the parent's ACT_ID is used. In both cases the file
                        // name repeats the directory name: course/courseId/taskId/actId/actId.
                        if(mResource.isChild()){
                            mDownload.setPath(OFFINE_FILE_SAVE_DIR+"/"+courseId+"/"+taskId+"/"+studyOfflineActBean.getCHILD_ACT_DATA().get(mResource.getIndex()).getACT_ID()+"/"+studyOfflineActBean.getCHILD_ACT_DATA().get(mResource.getIndex()).getACT_ID());
                        }else {
                            mDownload.setPath(OFFINE_FILE_SAVE_DIR+"/"+courseId+"/"+taskId+"/"+studyOfflineActBean.getACT_ID()+"/"+studyOfflineActBean.getACT_ID());
                        }

                        mListDown.add(mDownload);

                        // Stores the task id against the resource URL, so later callbacks, which
                        // only receive task.getId(), can find the matching resource.
                        studyOfflineActBean.setResoureceDownloadId(mResource.getURL(),mDownload.getId());
                    }

                    // These are global settings on the FileDownloader singleton and affect every
                    // download in the process, not just this queue.
                    FileDownloader.getImpl().setGlobalPost2UIInterval(10);
                    FileDownloader.getImpl().setGlobalHandleSubPackageSize(1);

                    // A single listener serves the whole queue; downloadSequentially starts the
                    // next task only after the previous one ends, and each task reports progress
                    // up to 100 times.
                    new FileDownloadQueueSet(fileDownloaderListent)
                            .setCallbackProgressTimes(100)
                            .downloadSequentially(mListDown)
                            .start();

                    studyOfflineActBean.setState("3");// 下载中
                    // Resuming keeps the progress already reached; a negative value is clamped to
                    // 0.
                    studyOfflineActBean.setProgress(studyOfflineActBean.getProgress()>0?studyOfflineActBean.getProgress():0);

                    refresh(0,"");
                }

            }
        });

    }

    /**
     * The listener is bound to one adapter position. Every UI update goes through refresh rather
     * than a direct notify, so the redraw runs on the handler's thread.
     */
    private FileDownloadListener createListener(final int position) {
        return new FileDownloadListener() {
            @Override
            protected void pending(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                // Marks the resource that owns this task as downloading ("3").
                getItem(position).setResoureceState(task.getId(),"3");
            }

            @Override
            protected void progress(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {

                // Each resource gets an equal integer share of 100; finished resources are the
                // ones no longer in the leave list. Example with 3 resources, one finished, and
                // the current one at 500 of 1000 bytes: limit 33, so 33*1 + 50*33/100 = 33 + 16 =
                // 49.
                int limit=100/getItem(position).getAllResourceList().size();
                int progress=(int) (limit*(getItem(position).getAllResourceList().size()-getItem(position).getLeaveResourceList().size())+(Long.parseLong(soFarBytes+"")*100/totalBytes)*limit/100);
                getItem(position).setProgress(progress);
                // This is integer division, so the stored value is 0 until soFarBytes reaches
                // totalBytes, and then 1.
                getItem(position).setResoureceProgress(task.getId(),soFarBytes/totalBytes);
                refresh(0,"");
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
                super.retry(task, ex, retryingTimes, soFarBytes);
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // The leave-list check below relies on a resource marked "1" no longer counting as
                // remaining.
                getItem(position).setResoureceState(task.getId(),"1");

                // Once no resources remain, the whole activity is marked downloaded and saved.
                // Otherwise progress snaps to the finished shares; for example, 3 resources with 1
                // left give 33*2 = 66.
                if(getItem(position).getLeaveResourceList().size()==0){
                    getItem(position).setState("1");
                    getItem(position).setProgress(100);
                    saveData(position);
                }else {
                    int limit=100/getItem(position).getAllResourceList().size();
                    getItem(position).setProgress(limit*(getItem(position).getAllResourceList().size()-getItem(position).getLeaveResourceList().size()));

                }
                refresh(0,"");
            }

            @Override
            protected void paused(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
                // Saving on pause lets the row's paused state and per-resource states be restored
                // from the cache later.
                getItem(position).setState("2");
                getItem(position).setResoureceState(task.getId(),"2");
                saveData(position);
                refresh(0,"");
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // A failure is treated like a pause, so the row offers "继续". The second refresh
                // call shows a toast after the redraw.
                getItem(position).setState("2");
                getItem(position).setResoureceState(task.getId(),"2");
                saveData(position);
                refresh(0,"");
                refresh(1,"下载失败");
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            protected void blockComplete(final BaseDownloadTask task) {
            }
        };
    }

    public void setCourseData(String courseId,String courseName,String taskId,String taskName){
        this.courseId=courseId;
        this.courseName=courseName;
        this.taskId=taskId;
        this.taskName=taskName;
    }


    /**
     * Reads the whole cached list, replaces the entry with the same ACT_ID or appends one, then
     * writes the entire list back. Matching is by ACT_ID alone, whatever course or task the entry
     * came from. An empty or missing cache starts a new list.
     */
    private void saveData(int position){
        String json = ACache.get(context).getAsString("CourseOffline");
        List<StudyOfflineActBean> mCache;

        if (TextUtils.isEmpty(json)) {
            mCache = new ArrayList<>();
        }else {
            /**
             * 创建TypeToken的匿名子类
             * 避免由于泛型擦除在运行时出现ClassCastException
             */
            java.lang.reflect.Type type = new TypeToken<List<StudyOfflineActBean>>() {}.getType();
            mCache = new Gson().fromJson(json,type);
        }

        StudyOfflineActBean mActBean=getItem(position);
        // The list item itself is changed here, so the course and task fields stay on the bean
        // shown in the adapter too.
        mActBean.setCOURSE_ID(courseId);
        mActBean.setCOURSE_NAME(courseName);
        mActBean.setTASK_ID(taskId);
        mActBean.setTASK_NAME(taskName);

        for (int i = 0; i < mCache.size(); i++) {
            StudyOfflineActBean mThisBean=mCache.get(i);
            if(mThisBean.getACT_ID().equals(mActBean.getACT_ID())){
                mCache.set(i,mActBean);

                ACache.get(context).put("CourseOffline", new Gson().toJson(mCache));
                return;
            }
        }

        mCache.add(mActBean);

        ACache.get(context).put("CourseOffline", new Gson().toJson(mCache));
    }


    /**
     * Type 0 redraws the whole list and type 1 shows text as a toast; any other type is posted but
     * ignored by the handler.
     */
    public void refresh(int type,String text){
        Message mMessage=new Message();
        mMessage.arg1=type;
        mMessage.obj=text;
        mHandler.sendMessage(mMessage);
    }

    private final MyHandler mHandler = new MyHandler(this);

    private static class MyHandler extends Handler {
        /**
         * A weak reference lets the adapter be collected while messages are still queued; a redraw
         * for a collected adapter is skipped.
         */
        private final WeakReference<StudyOfflineCacheAdapter> mAdapter;


        public MyHandler(StudyOfflineCacheAdapter offlineProgressAdapter) {
            mAdapter = new WeakReference<>(offlineProgressAdapter);

        }

        @Override
        public void handleMessage(Message msg) {
            StudyOfflineCacheAdapter mController = mAdapter.get();
            if(msg.arg1==0){
                if (mController != null) {
                    mController.notifyDataSetChanged();

                }
            }else if(msg.arg1==1){
                // The toast does not depend on the adapter, so it still appears after the adapter
                // has been collected.
                ToastTool.showToast((String)msg.obj, 2);
            }
        }
    }

    /**
     * Persists every row still marked downloading, so its progress and per-resource ids survive.
     */
    public void saveState() {
        for (int i = 0; i < getData().size(); i++) {
            if((!TextUtils.isEmpty(getItem(i).getState())&&
                    (getItem(i).getState().equals("3")))){
                //下载中
                saveData(i);
            }
        }
    }

    public void pauseAll() {
        // Pauses all FileDownloader tasks in the process, not only this adapter's. Each paused
        // callback then sets its row to "2" and saves it.
        FileDownloader.getImpl().pauseAll();
    }

    /**
     * Rebuilds the task list for every row marked "3", using the same paths as the click handler.
     * Rows whose index is in list are re-queued; the others are settled as downloaded or paused.
     * The list is expected to come from progressing().
     */
    public void retry(List<Integer> list) {
        for (int i = 0; i < getData().size(); i++) {
            // A listener is created for every row, but it is used only when that row is re-queued.
            FileDownloadListener fileDownloaderListent= createListener(i);
            if((!TextUtils.isEmpty(getItem(i).getState())&&
                    (getItem(i).getState().equals("3")))){
                //下载中
                List<BaseDownloadTask> mListDown = new ArrayList<>();
                int mRecordId=0;
                byte mMode = 0;
                for (StudyOfflineResourceBean mResource : getItem(i).getLeaveResourceList()) {

                    String mPath;
                    if(mResource.isChild()){
                        mPath=(OFFINE_FILE_SAVE_DIR+"/"+courseId+"/"+taskId+"/"+getItem(i).getCHILD_ACT_DATA().get(mResource.getIndex()).getACT_ID()+"/"+getItem(i).getCHILD_ACT_DATA().get(mResource.getIndex()).getACT_ID());
                    }else {
                        mPath=(OFFINE_FILE_SAVE_DIR+"/"+courseId+"/"+taskId+"/"+getItem(i).getACT_ID()+"/"+getItem(i).getACT_ID());

                    }
                    // mMode is overwritten on each pass, so the completed check below sees only
                    // the status of the last remaining resource.
                    mMode= (byte) FileDownloader.getImpl().getStatus(mResource.getURL(), mPath);

                    mRecordId=mRecordId+1;
                    BaseDownloadTask mDownload = FileDownloader.getImpl()
                            .create(mResource.getURL())
                            .setTag(mRecordId)
                            .setSyncCallback(true);

                    mDownload.setPath(mPath);

                    mListDown.add(mDownload);

                    // The ids are refreshed even for rows that are not re-queued, so later pause
                    // clicks target the tasks built here.
                    getItem(i).setResoureceDownloadId(mResource.getURL(),mDownload.getId());
                }

                if(list.contains(i)){
                    //点击 下载
                    FileDownloader.getImpl().setGlobalPost2UIInterval(10);
                    FileDownloader.getImpl().setGlobalHandleSubPackageSize(1);

                    new FileDownloadQueueSet(fileDownloaderListent)
                            .setCallbackProgressTimes(100)
                            .downloadSequentially(mListDown)
                            .start();

                    getItem(i).setState("3");// 下载中
                    getItem(i).setProgress(getItem(i).getProgress()>0?getItem(i).getProgress():0);

                    refresh(0,"");
                }else {
                    // If the last remaining file already reports completed, the row is finished
                    // and saved; otherwise it shows as paused without saving.
                    if(mMode==FileDownloadStatus.completed){
                        getItem(i).setState("1");
                        getItem(i).setProgress(100);

                        saveData(i);
                        refresh(0,"");
                    }else {
                        getItem(i).setState("2");// 暂停
                        refresh(0,"");
                    }
                }

            }
        }
    }

    /**
     * Returns the indices of rows that have at least one remaining resource which FileDownloader
     * reports as in progress at its computed path. A row appears once for each such resource,
     * which does not affect the contains check in retry.
     */
    public List<Integer> progressing() {

        List<Integer> list=new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            for (StudyOfflineResourceBean mResource : getItem(i).getLeaveResourceList()) {
                String mPath;
                if(mResource.isChild()){
                    mPath=(OFFINE_FILE_SAVE_DIR+"/"+courseId+"/"+taskId+"/"+getItem(i).getCHILD_ACT_DATA().get(mResource.getIndex()).getACT_ID()+"/"+getItem(i).getCHILD_ACT_DATA().get(mResource.getIndex()).getACT_ID());
                }else {
                    mPath=(OFFINE_FILE_SAVE_DIR+"/"+courseId+"/"+taskId+"/"+getItem(i).getACT_ID()+"/"+getItem(i).getACT_ID());

                }
                int mMode = FileDownloader.getImpl().getStatus(mResource.getURL(),
                        mPath);

                if (mMode == FileDownloadStatus.progress) {
                    list.add(i);
                }
            }
        }

        return list;
    }
}
