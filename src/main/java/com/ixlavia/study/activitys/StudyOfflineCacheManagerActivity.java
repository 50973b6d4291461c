/*
 * Shows every offline-cached activity grouped by course, along with the storage used by downloads
 * and the free space on the data partition. getData reads the JSON list stored under
 * "CourseOffline" and builds one header per distinct course ID, in first-seen order. It also
 * builds a map from header index to that course's activities and passes both to the expandable
 * list adapter. The size label sums each record's resource size, then formats that total and the
 * free space through sizeChange. Groups are expanded right after the adapter is set.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.StudyOfflineManagerAdapter;
import com.ixlavia.study.bean.StudyOfflineActBean;
import com.ixlavia.study.bean.StudyOfflineCourseInfoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyOfflineCacheManagerActivity extends BaseActivity{
    TextView employSize;
    ExpandableListView offlineCacheList;
    RelativeLayout rlTitleBack;
    LinearLayout backLayout;
    ImageView ivBack;
    TextView title;

    StudyOfflineManagerAdapter managerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.study_activity_offline_manage);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);

        initFindViewByID();
        initOnClick();

        title.setText("离线管理");
        getData();
    }

    private void initOnClick(){
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initFindViewByID(){
        employSize = (TextView) findViewById(R.id.employSize);
        offlineCacheList = (ExpandableListView) findViewById(R.id.offlineCacheList);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        rlTitleBack = (RelativeLayout) findViewById(R.id.rl_title_back);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void getData(){

        // An absent or empty cache entry leaves the list empty, so no headers are built and the
        // downloaded size shows as zero.
        ACache aCache = ACache.get(getContext());
        String str = aCache.getAsString("CourseOffline");
        List<StudyOfflineActBean> list;
        if (TextUtils.isEmpty(str)){
            list = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            Type type = new TypeToken<List<StudyOfflineActBean>>() {
            }.getType();
            list = gson.fromJson(str, type);
        }

        List<StudyOfflineCourseInfoBean> infoList = new ArrayList<>();
        Map<Integer, List<StudyOfflineActBean>> map = new HashMap<>();

        int size = 0;
        if(list.size()>0){
            // Seeding the first course before the loop means i = 0 finds a match and adds nothing.
            // Later records add a header only when no existing header has the same COURSE_ID, so
            // cached courses A, B, A give headers [A, B].
            infoList.add(new StudyOfflineCourseInfoBean(list.get(0).getCOURSE_ID(), list.get(0).getCOURSE_NAME()));
            for (int i = 0; i < list.size(); i++) {
                // Running total of each record's getResoureceSize() value, shown later as the
                // downloaded amount.
                size = size+list.get(i).getResoureceSize();
                boolean b = true;
                for (int j = 0; j < infoList.size(); j++) {
                    if (list.get(i).getCOURSE_ID().equals(infoList.get(j).getCOURSE_ID())){
                        b = false;
                    }
                }

                if (b){
                    infoList.add(new StudyOfflineCourseInfoBean(list.get(i).getCOURSE_ID(), list.get(i).getCOURSE_NAME()));
                }
            }
        }

        // Map keys are header positions, not course IDs. For headers [A, B] and records a1(A),
        // b1(B), a2(A), the map becomes {0: [a1, a2], 1: [b1]}, keeping cache order within each
        // group.
        for (int j = 0; j < infoList.size(); j++) {
            List<StudyOfflineActBean> tempList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (infoList.get(j).getCOURSE_ID().equals(list.get(i).getCOURSE_ID())){
                    tempList.add(list.get(i));
                }
            }

            map.put(j,tempList);
        }

        employSize.setText("已下载课程"+sizeChange(Long.parseLong(""+size))+"，可用空间"+sizeChange(getAvailMemory()));
        managerAdapter = new StudyOfflineManagerAdapter(getApplicationContext(),infoList,map);
        offlineCacheList.setAdapter(managerAdapter);

        // The count is read once, before any group is expanded. At that point every group is
        // collapsed, so the count equals the number of groups, and the loop bound does not grow as
        // groups open.
        int count = offlineCacheList.getCount();
        for (int group = 0; group<count; group++){
            offlineCacheList.expandGroup(group);
        }

    }

    /**
     * 获取数据分区的可用空间
     */
    private long getAvailMemory() {
        // Free bytes are available blocks times block size. For example, 1000 free blocks of 4096
        // bytes give 4,096,000 bytes.
        String newDir = Environment.getDataDirectory().getPath();
        StatFs sf = new StatFs(newDir);
        long blockSize = sf.getBlockSize();
        long availCount = sf.getAvailableBlocks();
        return availCount * blockSize;
    }

    /**
     * Picks the largest unit the value reaches and divides by 1024, 1024² or 1024³. The "#"
     * pattern then rounds to a whole number: 1536 bytes is 1.5 KB and prints as "2K", while 500
     * prints as "500B".
     */
    private String sizeChange(long dist) {

        int GB = 1024 * 1024 * 1024; //定义GB的计算常量

        int MB = 1024 * 1024; //定义MB的计算常量

        int KB = 1024; //定义KB的计算常量
        DecimalFormat format = new DecimalFormat("#");//格式化小数
        if(dist < KB){
            return format.format((double) dist) + "B";
        } else if(dist<MB) {  //如果之间1byte到1MB之间，输出1KB,100KB,900KB
            return format.format((double)dist/KB) + "K";
        }
        else if(dist<GB) {   //如果在1MB和1GB之间
            return format.format((double)dist/MB) + "M";
        } else {
            return format.format((double)dist/GB) + "G";
        }
    }

}
