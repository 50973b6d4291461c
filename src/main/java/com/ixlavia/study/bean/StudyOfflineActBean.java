/*
 * Models one study activity for offline download: its own resources in RESOURCES_DATA plus one
 * level of child activities in CHILD_ACT_DATA, each holding its own resources. Every helper
 * searches the activity's own list first, then each child's list in order, and never descends into
 * a child's children. setResoureceState and setResoureceProgress find a resource by download id,
 * so they only reach it after setResoureceDownloadId has stored that id on it by URL. The helpers
 * change the resource objects in place, so every list that holds them sees the change.
 */
package com.ixlavia.study.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class StudyOfflineActBean {
    private String ACT_ID;
    private String ACT_NAME;
    private String ACT_TYPE_CODE;
    private String ACT_TYPE_NAME;
    private String DATA_PATH;
    private String CHAPTER_NAME;
    private String COURSE_ID;
    private String COURSE_NAME;
    private String TASK_ID;
    private String TASK_NAME;
    /**
     * Activity-level status; the resource helpers below never read or write this field, and they
     * leave progress and downloadId untouched too.
     */
    private String state;//下载状态 1-下载成功
    private int progress;//下载进度
    private int downloadId;

    public String getCHAPTER_NAME() {
        return CHAPTER_NAME;
    }

    public void setCHAPTER_NAME(String CHAPTER_NAME) {
        this.CHAPTER_NAME = CHAPTER_NAME;
    }

    public String getACT_ID() {
        return ACT_ID;
    }

    public void setACT_ID(String ACT_ID) {
        this.ACT_ID = ACT_ID;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public String getACT_TYPE_CODE() {
        return ACT_TYPE_CODE;
    }

    public void setACT_TYPE_CODE(String ACT_TYPE_CODE) {
        this.ACT_TYPE_CODE = ACT_TYPE_CODE;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public String getDATA_PATH() {
        return DATA_PATH;
    }

    public void setDATA_PATH(String DATA_PATH) {
        this.DATA_PATH = DATA_PATH;
    }

    /**
     * May be null; every helper treats a null list and an empty list the same way.
     */
    private List<StudyOfflineResourceBean> RESOURCES_DATA;

    public List<StudyOfflineResourceBean> getRESOURCES_DATA() {
        return RESOURCES_DATA;
    }

    public void setRESOURCES_DATA(List<StudyOfflineResourceBean> RESOURCES_DATA) {
        this.RESOURCES_DATA = RESOURCES_DATA;
    }

    /**
     * Child activities; the helpers only read each child's RESOURCES_DATA and ignore the child's
     * own children.
     */
    private List<StudyOfflineActBean> CHILD_ACT_DATA;

    public List<StudyOfflineActBean> getCHILD_ACT_DATA() {
        return CHILD_ACT_DATA;
    }

    public void setCHILD_ACT_DATA(List<StudyOfflineActBean> CHILD_ACT_DATA) {
        this.CHILD_ACT_DATA = CHILD_ACT_DATA;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public String getCOURSE_ID() {
        return COURSE_ID;
    }

    public void setCOURSE_ID(String COURSE_ID) {
        this.COURSE_ID = COURSE_ID;
    }

    public String getCOURSE_NAME() {
        return COURSE_NAME;
    }

    public void setCOURSE_NAME(String COURSE_NAME) {
        this.COURSE_NAME = COURSE_NAME;
    }

    public String getTASK_ID() {
        return TASK_ID;
    }

    public void setTASK_ID(String TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    //判断是否含有子活动
    public boolean hasChildAct(){
        // True only for a non-null, non-empty child list; every helper runs this check before
        // indexing CHILD_ACT_DATA.
        if (CHILD_ACT_DATA!=null&&CHILD_ACT_DATA.size()>0){
            return true;
        }
        return false;
    }

    //获取所有下载列表
    public List<StudyOfflineResourceBean> getAllResourceList(){
        // A fresh list is built on each call, but it holds the same resource objects as
        // RESOURCES_DATA and the children's lists, so changes made through it show in this bean.
        List<StudyOfflineResourceBean> allResourceList=new ArrayList<>();
        if (RESOURCES_DATA!=null&&RESOURCES_DATA.size()>0){
            for (int i = 0; i < RESOURCES_DATA.size(); i++) {
                // Resources with a null or empty URL are left out.
                if (!TextUtils.isEmpty(RESOURCES_DATA.get(i).getURL())){
                    allResourceList.add(RESOURCES_DATA.get(i));
                }
            }
        }
        // The result holds own resources first, then each child's resources in child order.
        if (hasChildAct()){
            for (int i = 0; i < CHILD_ACT_DATA.size(); i++) {
                if (CHILD_ACT_DATA.get(i).getRESOURCES_DATA()!=null&&CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size()>0){
                    for (int j = 0; j < CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size(); j++) {
                        if (!TextUtils.isEmpty(CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).getURL())){
                            allResourceList.add(CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j));
                        }
                    }
                }
            }

        }
        return allResourceList;
    }

    //获取未下载列表
    public List<StudyOfflineResourceBean> getLeaveResourceList(){
        List<StudyOfflineResourceBean> leaveResourceList=new ArrayList<>();
        if (RESOURCES_DATA!=null&&RESOURCES_DATA.size()>0){
            for (int i = 0; i < RESOURCES_DATA.size(); i++) {
                // A resource is pending when its state is null, empty or anything other than "1",
                // and it must also have a non-empty URL. Example: state "0" with a URL is
                // included, state "1" is skipped, and state null with an empty URL is skipped.
                if ((TextUtils.isEmpty(RESOURCES_DATA.get(i).getState())||!RESOURCES_DATA.get(i).getState().equals("1"))&&!TextUtils.isEmpty(RESOURCES_DATA.get(i).getURL())){
                    leaveResourceList.add(RESOURCES_DATA.get(i));
                }
            }
        }
        if (hasChildAct()){
            for (int i = 0; i < CHILD_ACT_DATA.size(); i++) {
                if (CHILD_ACT_DATA.get(i).getRESOURCES_DATA()!=null&&CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size()>0){
                    for (int j = 0; j < CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size(); j++) {
                        if ((TextUtils.isEmpty(CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).getState())||!CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).getState().equals("1"))&&!TextUtils.isEmpty(CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).getURL())){
                            // Side effect: each pending child resource is marked as a child and
                            // given index i, the position of its parent in CHILD_ACT_DATA, so the
                            // third child's resources get index 2. Own resources get neither call
                            // and keep whatever values they already had.
                            CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).setChild(true);
                            CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).setIndex(i);
                            leaveResourceList.add(CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j));
                        }
                    }
                }
            }

        }
        return leaveResourceList;
    }

    //根据下载Id设置下载状态
    public boolean setResoureceState(int downladId,String state){
        // Only the first resource whose download id equals downladId is updated, with own
        // resources searched before children. The return value reports whether a match was found.
        if (RESOURCES_DATA!=null&&RESOURCES_DATA.size()>0){
            for (int i = 0; i < RESOURCES_DATA.size(); i++) {
                if (RESOURCES_DATA.get(i).getDownloadId()==downladId){
                    RESOURCES_DATA.get(i).setState(state);
                    return true;
                }
            }
        }
        if (hasChildAct()){
            for (int i = 0; i < CHILD_ACT_DATA.size(); i++) {
                if (CHILD_ACT_DATA.get(i).getRESOURCES_DATA()!=null&&CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size()>0){
                    for (int j = 0; j < CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size(); j++) {
                        if (CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).getDownloadId()==downladId){
                            CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).setState(state);
                            return true;
                        }
                    }
                }
            }

        }
        // Reached when no resource at either level carries that id, and nothing has been changed.
        return false;
    }

    //根据url设置下载Id
    public boolean setResoureceDownloadId(String url,int downloadId){
        // Matches on url.equals(getURL()); a resource with a null URL never matches and the
        // search goes on to later entries. Only the first resource with a matching URL gets the id.
        if (RESOURCES_DATA!=null&&RESOURCES_DATA.size()>0){
            for (int i = 0; i < RESOURCES_DATA.size(); i++) {
                // A null url argument throws NullPointerException here as soon as a list to search
                // is non-empty.
                if (url.equals(RESOURCES_DATA.get(i).getURL())){
                    RESOURCES_DATA.get(i).setDownloadId(downloadId);
                    return true;
                }
            }
        }
        if (hasChildAct()){
            for (int i = 0; i < CHILD_ACT_DATA.size(); i++) {
                if (CHILD_ACT_DATA.get(i).getRESOURCES_DATA()!=null&&CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size()>0){
                    for (int j = 0; j < CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size(); j++) {
                        if (url.equals(CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).getURL())){
                            CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).setDownloadId(downloadId);
                            return true;
                        }
                    }
                }
            }

        }
        return false;
    }

    //根据下载Id设置下载进度
    public boolean setResoureceProgress(int downladId,int progress){
        // Uses the same search order and first-match rule as setResoureceState, but changes only
        // the matched resource's progress, never this activity's progress field.
        if (RESOURCES_DATA!=null&&RESOURCES_DATA.size()>0){
            for (int i = 0; i < RESOURCES_DATA.size(); i++) {
                if (RESOURCES_DATA.get(i).getDownloadId()==downladId){
                    RESOURCES_DATA.get(i).setProgress(progress);
                    return true;
                }
            }
        }
        if (hasChildAct()){
            for (int i = 0; i < CHILD_ACT_DATA.size(); i++) {
                if (CHILD_ACT_DATA.get(i).getRESOURCES_DATA()!=null&&CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size()>0){
                    for (int j = 0; j < CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size(); j++) {
                        if (CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).getDownloadId()==downladId){
                            CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).setProgress(progress);
                            return true;
                        }
                    }
                }
            }

        }
        return false;
    }

    //获取文件总大小
    public int getResoureceSize(){
        // Sums SIZES across own and child resources and skips null or empty values, so sizes
        // "120", "" and "30" give 150. Any non-numeric SIZES text makes Integer.parseInt throw
        // NumberFormatException out of this method.
        int resoureceSize=0;
        if (RESOURCES_DATA!=null&&RESOURCES_DATA.size()>0){
            for (int i = 0; i < RESOURCES_DATA.size(); i++) {
                if (!TextUtils.isEmpty(RESOURCES_DATA.get(i).getSIZES())){
                    resoureceSize+=Integer.parseInt(RESOURCES_DATA.get(i).getSIZES());
                }
            }
        }

        if (hasChildAct()){
            for (int i = 0; i < CHILD_ACT_DATA.size(); i++) {
                if (CHILD_ACT_DATA.get(i).getRESOURCES_DATA()!=null&&CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size()>0){
                    for (int j = 0; j < CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size(); j++) {
                        if (!TextUtils.isEmpty(CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).getSIZES())){
                            resoureceSize+=Integer.parseInt(CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).getSIZES());
                        }

                    }
                }
            }

        }
        return resoureceSize;
    }

}
