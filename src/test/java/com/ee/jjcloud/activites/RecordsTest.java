/*
 * Opens each records screen from the study records hub, building it from the intent the hub
 * started so it gets the same extras the app passes. The yearly statistics must start at the
 * user's YEAR and reload for a year picked in the drop-down. The results and project records must
 * list the server's entries, and the weekly statistics must show the period, two pie slices and
 * their centre total.
 */
package com.ee.jjcloud.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;


import com.ee.jjcloud.R;
import com.ee.jjcloud.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import lecho.lib.hellocharts.view.PieChartView;

/** The study records hub, the results, the project records, the weekly and the yearly statistics. */
public class RecordsTest extends ScreenTest {

    /**
     * A new hub is built on every call. The intent its entry started is returned for the caller to
     * build the target screen from.
     */
    private Intent openFromHub(int entry) {
        JJCLoudRecordActivity hub = Robolectric.buildActivity(JJCLoudRecordActivity.class).setup().get();
        hub.findViewById(entry).performClick();
        return shadowOf(hub).getNextStartedActivity();
    }

    @Test
    public void theYearlyStatisticsStartAtTheUsersYearAndFollowTheChosenYear() throws Exception {
        JJCloudYearStatisticActivity screen = Robolectric.buildActivity(JJCloudYearStatisticActivity.class,
                openFromHub(R.id.rL_yearStatistics)).setup().get();
        final View root = screen.findViewById(R.id.dropDownMenu);
        await(() -> texts(root).contains("班主任工作实务"));
        // The whole summary is one TextView with its lines joined by newlines, and it is matched
        // as a whole.
        assertTrue(texts(root).contains("总学时：已获得 20 / 需 72\n公需科目：已获得 12 / 需 24\n专业科目：已获得 8 / 需 36\n个人选修科目：已获得 0.00 / 需 12"));
        assertTrue(texts(root).contains("2024年度"));
        // YEAR 2024 comes from the user installed in ScreenTest.
        assertEquals("2024", sent("/mobileInterface/studyRecord/getYearStaList.do").getString("YEAR"));

        // Tapping the year label opens the drop-down ListView. The YEAR sent afterwards shows that
        // position 0 is 2023.
        click(root, "2024年度");
        ListView years = find(root, ListView.class);
        // The reply is replaced before the item is clicked, so the request for the new year gets
        // an empty course list and a zero total.
        server.put("/mobileInterface/studyRecord/getYearStaList.do", "{\"TOTAL_HOURS_OWN\":\"0\",\"COURSE_LIST\":[]}");
        years.performItemClick(years, 0, 0);
        // The summary is matched by substring on the joined list, since only the start of its
        // first line is fixed by the new reply.
        await(() -> texts(root).contains("暂无数据") && texts(root).toString().contains("总学时：已获得 0 /"));
        assertEquals("2023", sent("/mobileInterface/studyRecord/getYearStaList.do").getString("YEAR"));
        assertTrue(texts(root).contains("2023年度"));
    }

    @Test
    public void theResultsAndTheProjectRecordsAreListed() throws Exception {
        JJCloundStudyResultListActivity results = Robolectric.buildActivity(JJCloundStudyResultListActivity.class,
                openFromHub(R.id.rl_result)).setup().get();
        final View resultList = results.findViewById(R.id.dropDownMenu);
        await(() -> texts(resultList).contains("已获得12.0学时"));
        assertTrue(texts(resultList).contains("2024期"));
        // TERM_CODE 2024 is the user's term from ScreenTest.
        assertEquals("2024", sent("/mobileInterface/studyRecord/getStudyResult.do").getString("TERM_CODE"));

        JJCloudTrainRecordAcitvity records = Robolectric.buildActivity(JJCloudTrainRecordAcitvity.class,
                openFromHub(R.id.rl_trainRecord)).setup().get();
        final View recordList = records.findViewById(R.id.dropDownMenu);
        await(() -> texts(recordList).contains("市级骨干教师培训项目"));
    }

    @Test
    public void theWeeklyHoursShowTheChosenPeriodAndItsChart() throws Exception {
        JJCloudWeekStatisticActivity screen = Robolectric.buildActivity(JJCloudWeekStatisticActivity.class,
                openFromHub(R.id.rL_weekStatistics)).setup().get();
        final View root = screen.findViewById(R.id.dropDownMenu);
        await(() -> texts(root).contains("2024-09-02至2024-09-08"));
        assertTrue(texts(root).contains("2024年第2期"));
        PieChartView chart = find(root, PieChartView.class);
        // The reply's data must produce two slices, and the centre's second text shows the total
        // 10.
        assertEquals(2, chart.getPieChartData().getValues().size());
        assertEquals("10", String.valueOf(chart.getPieChartData().getCenterText2()));
    }
}
