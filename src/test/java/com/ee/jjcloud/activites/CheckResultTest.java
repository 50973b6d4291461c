/*
 * Opens the check result screen with P_SEQ_ID p1 in its intent, waits until the server's reply is
 * bound, then compares every visible text on the screen in order.
 */
package com.ee.jjcloud.activites;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.ee.jjcloud.R;
import com.ee.jjcloud.ScreenTest;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A claim's check result, asked for by its P_SEQ_ID. */
public class CheckResultTest extends ScreenTest {

    @Test
    public void theResultShowsTheClaimAndItsAudits() throws Exception {
        JJCloudCheckResultActivity screen = Robolectric.buildActivity(JJCloudCheckResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JJCloudCheckResultActivity.class).putExtra("P_SEQ_ID", "p1")).setup().get();
        final View root = screen.findViewById(android.R.id.content);
        // The organization text comes only from the reply, so its presence shows the data has been
        // bound.
        await(() -> texts(root).contains("区教师进修学校"));
        // The comparison is exact and ordered, so any added visible text or any change in layout
        // order fails it, toolbar texts included.
        assertEquals(Arrays.asList("返回", "第2轮审核结果", "更多", "11010519491231002X", "区级课题研究", "公需科目-师德修养", "6",
                "2024-09-01", "2024-09-30", "区教师进修学校", "第2轮审核 王主任 2024-10-08 通过"), texts(root));
    }
}
