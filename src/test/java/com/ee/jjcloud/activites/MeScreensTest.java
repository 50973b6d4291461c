/*
 * Covers three screens reached from the Me tab, each opened directly with the user from
 * ScreenTest. The task list must send that user's USER_ID. A message row must open its detail with
 * msg_id, and the detail must fetch by MSG_ID. The password form must refuse mismatched new
 * passwords without a request, and must send a matching one as an upper-case MD5 hash.
 */
package com.ee.jjcloud.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ee.jjcloud.R;
import com.ee.jjcloud.ScreenTest;
import com.ixlavia.androidbase.utils.Md5Tool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The "Me" tab's screens that need no login screen: tasks, messages, password. */
public class MeScreensTest extends ScreenTest {

    @Test
    public void theTasksAreListed() throws Exception {
        JJCloudTaskInfoActivity screen = Robolectric.buildActivity(JJCloudTaskInfoActivity.class).setup().get();
        final RecyclerView list = screen.findViewById(R.id.rv_task_info);
        await(() -> texts(list).contains("观察两节同学科课堂并提交记录"));
        // USER_ID u1 is the id installed in ScreenTest.
        assertEquals("u1", sent("/mobileInterface/studentInfo/getTaskInfo.do").getString("USER_ID"));
        assertEquals("完成课堂观察", ((TextView) list.getChildAt(0).findViewById(R.id.txt_taskName)).getText().toString());
    }

    @Test
    public void aMessageOpensWithItsTextAndIsAskedForById() throws Exception {
        JJCloudSystemMsgActivity screen = Robolectric.buildActivity(JJCloudSystemMsgActivity.class).setup().get();
        final RecyclerView list = screen.findViewById(R.id.rv_system_msg);
        await(() -> texts(list).contains("欢迎使用教师研修平台"));

        // The click goes to the ll_system_msg view inside the first row. The intent it starts
        // carries the message id as msg_id.
        list.getChildAt(0).findViewById(R.id.ll_system_msg).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("m1", opened.getStringExtra("msg_id"));

        // The count is taken before the detail is built, so the wait below can tell the detail's
        // own request from the list's earlier request to the same path.
        final int before = server.requests("/mobileInterface/studentInfo/getSystemMsg.do").size();
        JJCloudSysMsgDetailActivity detail = Robolectric.buildActivity(JJCloudSysMsgDetailActivity.class, opened).setup().get();
        // These are checked before any wait, so the detail must fill them during setup and not
        // from its own request's reply.
        assertEquals("您的学时申报已审核通过", ((TextView) detail.findViewById(R.id.txt_msgContent)).getText().toString());
        assertEquals("2024-09-03", ((TextView) detail.findViewById(R.id.txt_createdDT)).getText().toString());
        await(() -> server.requests("/mobileInterface/studentInfo/getSystemMsg.do").size() > before);
        assertEquals("m1", sent("/mobileInterface/studentInfo/getSystemMsg.do").getString("MSG_ID"));
    }

    @Test
    public void aNewPasswordTypedTwiceAlikeIsSentHashed() throws Exception {
        JJCloudPasswordActivity screen = Robolectric.buildActivity(JJCloudPasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_password)).setText("old12345");
        ((EditText) screen.findViewById(R.id.et_new_password)).setText("Teach2024!x");
        ((EditText) screen.findViewById(R.id.et_again_password)).setText("Teach2024!y");
        screen.findViewById(R.id.bt_save).performClick();
        // The mismatch toast appears with no request recorded, so this check runs before any
        // network call.
        assertEquals("两次输入的新密码不一致，", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("/mobileInterface/studentInfo/doPswUpdate.do"));

        ((EditText) screen.findViewById(R.id.et_again_password)).setText("Teach2024!x");
        screen.findViewById(R.id.bt_save).performClick();
        await(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The expected value is worked out with the same Md5Tool the app is expected to use,
        // upper-cased.
        assertEquals(Md5Tool.Md5("Teach2024!x").toUpperCase(),
                sent("/mobileInterface/studentInfo/doPswUpdate.do").getString("NEW_PASSWORD"));
    }
}
