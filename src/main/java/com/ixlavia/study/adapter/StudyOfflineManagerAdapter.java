/*
 * Shows downloaded course activities as an expandable list. Each course is a group, and its
 * activities are the children, which can be swiped open to reveal a delete control. Groups come
 * from groupList and children from childMap, keyed by group index. The delete handler changes both
 * caller-owned collections in place and then calls notifyDataSetChanged. A delete removes the
 * activity's folder under the app files directory, rewrites the cached JSON list stored under
 * "CourseOffline", drops the child, and drops the group too if it is left empty. Only one swiped
 * row stays open at a time, tracked through currentExpandedSwipeLayout.
 */
package com.ixlavia.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyOfflineActBean;
import com.ixlavia.study.bean.StudyOfflineCourseInfoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StudyOfflineManagerAdapter extends BaseExpandableListAdapter {
    private List<StudyOfflineCourseInfoBean> groupList;
    /**
     * The key is a group's position in groupList. getChildrenCount treats a missing key as an
     * empty group, but getChild expects the key to be present.
     */
    private Map<Integer, List<StudyOfflineActBean>> childMap;

    /**
     * Holds the row that last finished opening. Every row's swipe listener shares it, so starting
     * to open another row closes this one.
     */
    private SwipeLayout currentExpandedSwipeLayout;
    private LayoutInflater inflater = null;
    private String OFFINE_FILE_SAVE_DIR;//视频下载地址
    private Context context;

    public StudyOfflineManagerAdapter(Context context, List<StudyOfflineCourseInfoBean> groupList, Map<Integer, List<StudyOfflineActBean>> childMap) {
        this.groupList = groupList;
        this.childMap = childMap;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Root of the downloaded files. Each activity sits at COURSE_ID/TASK_ID/ACT_ID beneath it,
        // which is the same path the delete handler builds.
        OFFINE_FILE_SAVE_DIR = context.getFilesDir().getAbsolutePath() + "/course";
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childMap.get(groupPosition) != null ? childMap.get(groupPosition).size() : 0;
    }

    @Override
    public StudyOfflineCourseInfoBean getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public StudyOfflineActBean getChild(int groupPosition, int childPosition) {
        return childMap.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so an item's id changes whenever
        // a delete shifts the items before it.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The holder is built on every call and never stored as a tag; only the course name view
        // is looked up and filled.
        GroupHolder holder = new GroupHolder();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.study_item_offine_manage_group, null);
        }
        holder.courseName = convertView.findViewById(R.id.course_name);
        holder.courseName.setText(groupList.get(groupPosition).getCOURSE_NAME());
        return convertView;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final StudyOfflineActBean studyOfflineActBean = getChild(groupPosition, childPosition);
        ChildHolder itemHolder = null;

        // A recycled row reuses the holder kept in its tag, so the swipe mode and drag edge are
        // set up only when the row is first inflated.
        if (convertView != null) {
            itemHolder = (ChildHolder) convertView.getTag();
        } else {
            itemHolder = new ChildHolder();
            convertView = inflater.inflate(R.layout.study_item_offine_manage_child, null);
            itemHolder.delete = convertView.findViewById(R.id.delete);
            itemHolder.actName = convertView.findViewById(R.id.txt_act_name);
            itemHolder.type = convertView.findViewById(R.id.txt_type);
            itemHolder.txt_size = convertView.findViewById(R.id.txt_size);
            itemHolder.frontLayout = convertView.findViewById(R.id.id_front);
            itemHolder.swipeLayout = convertView.findViewById(R.id.sample);
            itemHolder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            // The view tagged "back" inside the swipe layout is the one pulled out from the right
            // edge.
            itemHolder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, itemHolder.swipeLayout.findViewWithTag("back"));
            convertView.setTag(itemHolder);
        }


        itemHolder.actName.setText(studyOfflineActBean.getACT_NAME());
        itemHolder.type.setText("来自" + studyOfflineActBean.getTASK_NAME() + "·" + studyOfflineActBean.getACT_TYPE_NAME());
        // The resource size is turned into text and parsed back to a long, then formatted by
        // sizeChange; for example, 5000 shows as "5K".
        String toDouble = "" + studyOfflineActBean.getResoureceSize();
        long size = Long.parseLong(toDouble);
        itemHolder.txt_size.setText(sizeChange(size));

        itemHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                File file = new File(OFFINE_FILE_SAVE_DIR + "/" + studyOfflineActBean.getCOURSE_ID() + "/" + studyOfflineActBean.getTASK_ID() + "/" + studyOfflineActBean.getACT_ID());
                if (file.exists()) {
                    delete(file);
                }

                List<StudyOfflineActBean> list;

                // The cache holds the whole offline list as JSON. An empty or absent value is
                // treated as an empty list, so the rewrite below still stores a valid list.
                String courseOffline = ACache.get(context).getAsString("CourseOffline");
                if (TextUtils.isEmpty(courseOffline)) {
                    list = new ArrayList<StudyOfflineActBean>();
                } else {
                    list = new Gson().fromJson(courseOffline, new TypeToken<List<StudyOfflineActBean>>() {
                    }.getType());
                }

                // Entries whose ACT_ID matches this child are removed, and the rest of the list is
                // serialized back under the same key.
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getACT_ID().equals(studyOfflineActBean.getACT_ID())) {
                            list.remove(i);
                        }
                    }
                }

                ACache.get(context).put("CourseOffline", new Gson().toJson(list));

                // groupPosition and childPosition were captured when the row was bound.
                // notifyDataSetChanged then rebinds the rows with their current positions.
                childMap.get(groupPosition).remove(childPosition);
                if (childMap.get(groupPosition).size() == 0) {
                    // groupList is shrunk and later groups' childMap entries shift down one key,
                    // keeping both collections aligned by index.
                    groupList.remove(groupPosition);
                    for (int i = groupPosition; i < groupList.size(); i++) {
                        childMap.put(i, childMap.get(i + 1));
                    }
                    // After the shift, the key at the new group count still points at the old last
                    // group's children, which now also sit one key lower. For example, with groups
                    // 0 to 2, deleting group 1 copies key 2 into key 1 and then removes key 2.
                    childMap.remove(groupList.size());
                }
                notifyDataSetChanged();
            }
        });

        // Tapping the front of the row only shows a toast telling the user to watch the video from
        // the course viewing screen. isChildSelectable returns false, so taps do not select the
        // row.
        itemHolder.frontLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastTool.showToast("视频已完成下载,请到观看课程处观看视频", 2);
            }
        });

        itemHolder.swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
                // Closes the previously opened row with animation when a different row starts
                // opening.
                if (currentExpandedSwipeLayout != null && currentExpandedSwipeLayout != layout) {
                    currentExpandedSwipeLayout.close(true);
                }
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                currentExpandedSwipeLayout = layout;
            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onClose(SwipeLayout layout) {

            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

            }
        });

        convertView.setTag(itemHolder);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    private class GroupHolder {
        TextView courseName;
    }

    private class ChildHolder {
        TextView actName;
        TextView type;
        TextView txt_size;
        IconTextView delete;
        RelativeLayout frontLayout;
        SwipeLayout swipeLayout;
    }

    /**
     * 数据大小转换
     *
     * @param size
     * @return
     */
    public static String sizeChange(long size) {
        String s;
        // The "#" pattern prints no decimals and rounds half-even. So 5000 bytes (about 4.88K)
        // prints "5K", and 1536 bytes (1.5K) prints "2K".
        DecimalFormat df = new DecimalFormat("#");
        // Each branch divides by the largest unit that fits: bytes below 1024, kilobytes below
        // 1024², megabytes below 1024³, and gigabytes above that.
        if (size < 1024) {
            s = df.format((double) size) + "B";
        } else if (size < 1048576) {
            double b = (double) size;
            s = df.format((b) / 1024) + "K";
        } else if (size < 1073741824) {
            double b = (double) size;
            s = df.format((b) / 1048576) + "M";
        } else {
            double b = (double) size;
            s = df.format((b) / 1073741824) + "G";
        }
        return s;
    }

    /**
     * 删除文件夹
     *
     * @param file
     */
    private void delete(File file) {
        // Deletes depth-first, so a directory's children are removed before the directory itself.
        if (file.isFile()) {
            file.delete();
            return;
        }
        if (file.isDirectory()) {
            File[] childFiles = file.listFiles();
            // listFiles returns null for a directory it cannot read. In that case, as with an
            // empty directory, only the directory itself is deleted.
            if (childFiles == null || childFiles.length == 0) {
                file.delete();
                return;
            }
            for (int i = 0; i < childFiles.length; i++) {
                delete(childFiles[i]);
            }
            file.delete();
        }
    }
}
