/*
 * Launches an activity of the given class from the calling activity, copying map entries into the
 * intent as string extras; the EXTRA_ constants hold key names such as room_number and room_token.
 */
package com.ixlavia.geesen;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Map;

public class LiveDispatch{
    /**
     * 编号
     */
    public final static String EXTRA_ROOM_NUMBER = "room_number";
    /**
     * 标题
     */
    public final static String EXTRA_TITLE = "title";

    public final static String EXTRA_USER_NAME = "user_name";

    public final static String EXTRA_MOBILE = "mobile";
    /**
     * 关键字：暗号
     */
    public final static String EXTRA_ROOM_TOKEN = "room_token";
    /**
     * 用户id
     */
    public final static String EXTRA_USER_ID = "user_id";

    /**调度跳转
     * @param map
     * @param cls
     */
    public static void  dispatch(Activity activity, Map<String,String> map, Class<? extends Activity>cls){
        Intent intent = new Intent(activity,cls);
        // A null map still launches the activity, just with no extras.
        if(map!=null){
            for (Map.Entry<String,String> entry:map.entrySet() ){
                // Entries with a null or empty key or a null value are skipped; an empty string
                // value is still passed.
                if(!TextUtils.isEmpty(entry.getKey()) && entry.getValue()!=null){
                    intent.putExtra(entry.getKey(),entry.getValue());

                }
            }
        }
        activity.startActivity(intent);
    }

}
