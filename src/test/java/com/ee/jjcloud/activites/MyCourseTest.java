/*
 * Opens my chosen courses and checks the course count and fee total from the first reply. It then
 * deletes courses through the swipe menu and its confirmation dialog. A paid course must be
 * refused locally with no delete request. An unpaid one must be deleted by SLCT_CRS_ID, after
 * which the list reloads the sums.
 */
package com.ee.jjcloud.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ee.jjcloud.R;
import com.ee.jjcloud.ScreenTest;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * My chosen courses, their sums, and deleting one with a swipe. The screen is short enough
 * that two rows overflow the list, so the list does not ask for a next page at its bottom.
 */
@Config(qualifiers = "h1000dp")
public class MyCourseTest extends ScreenTest {

    @Test
    public void aSwipedCourseIsDeletedAndAPaidOneIsKept() throws Exception {
        JJCloudMyCourseActivity screen = Robolectric.buildActivity(JJCloudMyCourseActivity.class).setup().get();
        final SwipeMenuRecyclerView list = screen.findViewById(R.id.rv_myCourse);
        await(() -> texts(list).contains("班主任工作实务"));
        // The first reply gives a count of 2 and a fee total of 20, shown as 20.0.
        assertEquals("2", ((TextView) screen.findViewById(R.id.txt_h1)).getText().toString());
        assertEquals("20.0", ((TextView) screen.findViewById(R.id.txt_h2)).getText().toString());

        // Row 1, menu item 0, is the paid course. Confirming it gives the refusal toast and sends
        // no delete request.
        list.performMenuItemClick(1, 0);
        clickInDialog("确定");
        assertEquals("操作不成功，该课已缴费", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("/mobileInterface/slctCrsCenter/doDelCrs.do"));

        // after the delete the server sums the course left, and has no further page
        server.put("/mobileInterface/slctCrsCenter/getMySlctCrs.do", "{\"SLCTCRS_STA_LIST\":[{\"TYPE_CRS\":\"专业科目\","
                + "\"SLCT_SUM\":1,\"HOURS_SUM\":8,\"FEE_TOTAL\":50}],\"SLCTCRS_LIST\":[]}");
        // The put above comes before the delete, so the reload that follows the deletion gets the
        // new sums: fee 50 is not checked, while the shown total becomes 8.0.
        list.performMenuItemClick(0, 0);
        clickInDialog("确定");
        // Removing the row and updating the total happen separately, so each is waited for on its
        // own.
        await(() -> !texts(list).contains("信息技术应用能力提升"));
        assertEquals("删除课程成功", ShadowToast.getTextOfLatestToast());
        assertEquals("s1", sent("/mobileInterface/slctCrsCenter/doDelCrs.do").getString("SLCT_CRS_ID"));
        assertTrue(texts(list).contains("班主任工作实务"));
        final TextView total = screen.findViewById(R.id.txt_h2);
        await(() -> "8.0".equals(total.getText().toString()));
    }
}
