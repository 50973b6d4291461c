/*
 * Drives a claim across three activities. The claim list starts the new-claim form, the form
 * starts the training type chooser for a result, and the chooser's result intent is passed back
 * into the form by hand. The claim is checked through the JSON body sent to doHoursApply.do. A
 * second test checks the term screen's pass text and total, and the TERM_CODE it sends.
 */
package com.ee.jjcloud.activites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ee.jjcloud.R;
import com.ee.jjcloud.ScreenTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The class-hour claims, a new claim with its training type and dates, and my term. */
public class ClassHourClaimTest extends ScreenTest {

    /**
     * Opens the date dialog from a row, sets the picker and confirms. DatePicker months are
     * zero-based, so month 8, day 1 shows up as 2024-09-01 in the sent claim. Idling the main
     * looper runs the posted work so the row shows the date before the next step.
     */
    private static void pickDate(JJCloudNewPeriodActivity form, int row, int month, int day) {
        form.findViewById(row).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) find(picker.getWindow().getDecorView(), DatePicker.class)).updateDate(2024, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewClaimIsSentWithItsTypeAndDates() throws Exception {
        JJCloudPeriodReportListActivity claims = Robolectric.buildActivity(JJCloudPeriodReportListActivity.class).setup().get();
        final View list = claims.findViewById(R.id.dropDownMenu);
        await(() -> texts(list).contains("市级骨干教师培训"));
        claims.findViewById(R.id.bt_period).performClick();
        JJCloudNewPeriodActivity form = Robolectric.buildActivity(JJCloudNewPeriodActivity.class,
                shadowOf(claims).getNextStartedActivity()).setup().get();

        // Submitting the empty form first must only show the incomplete-form toast.
        form.findViewById(R.id.bt_refer).performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_id)).setText("11010519491231002X");
        ((EditText) form.findViewById(R.id.et_trainName)).setText("区级课题研究");
        ((EditText) form.findViewById(R.id.et_trainTime)).setText("6");
        ((EditText) form.findViewById(R.id.et_trainOrganization)).setText("区教师进修学校");
        pickDate(form, R.id.ll_timeStart, 8, 1);
        pickDate(form, R.id.ll_timeEnd, 8, 30);

        form.findViewById(R.id.ll_trainType).performClick();
        Intent chooser = shadowOf(form).getNextStartedActivityForResult().intent;
        // The type list is replaced before the chooser is built, so the chooser's request gets
        // these two rows.
        server.put("/mobileInterface/studyRecord/getSysDataByType.do", "{\"DATA_LIST\":["
                + "{\"CODE\":\"1101\",\"NAME\":\"师德修养\",\"VALUE\":\"公需科目-师德修养\"},"
                + "{\"CODE\":\"2101\",\"NAME\":\"读书交流\",\"VALUE\":\"个人选修科目-读书交流\"}]}");
        JJCloudTrainTypeActivity types = Robolectric.buildActivity(JJCloudTrainTypeActivity.class, chooser).setup().get();
        final RecyclerView rows = types.findViewById(R.id.recyclerViewPublic);
        await(() -> texts(rows).contains("读书交流"));
        // Row 0 is the first entry, whose VALUE is the text the form's type field must then show.
        rows.getChildAt(0).performClick();
        // Activities built separately don't pass results to each other, so the chooser's result
        // intent is handed to the form here.
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        assertEquals("公需科目-师德修养", ((TextView) form.findViewById(R.id.et_trainType)).getText().toString());

        form.findViewById(R.id.bt_refer).performClick();
        // The claim is sent asynchronously, so the test waits until the server has recorded it
        // before reading its body.
        await(() -> server.lastRequest("/mobileInterface/studyRecord/doHoursApply.do") != null);
        JSONObject claim = sent("/mobileInterface/studyRecord/doHoursApply.do");
        assertEquals("公需科目-师德修养", claim.getString("CRS_TYPE_DETAIL"));
        assertEquals("2024-09-01", claim.getString("BEGINDATE"));
        assertEquals("2024-09-30", claim.getString("ENDDATE"));
        assertEquals("6", claim.getString("CLASSHOURS"));
        // The form finishes after the success reply, and the success toast is checked only after
        // that.
        await(form::isFinishing);
        assertEquals("申报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myTermShowsItsScoreAndWhetherItPassed() throws Exception {
        JJCloudMyTermActivity screen = Robolectric.buildActivity(JJCloudMyTermActivity.class).setup().get();
        final TextView pass = screen.findViewById(R.id.tv_pass);
        // The pass text appears only once the term reply arrives, so the test waits for it before
        // reading the total.
        await(() -> "合格".equals(pass.getText().toString()));
        assertEquals("72/90", ((TextView) screen.findViewById(R.id.tv_all_time)).getText().toString());
        // TERM_CODE 2024 comes from the user installed in ScreenTest.
        assertEquals("2024", sent("/mobileInterface/studyRecord/getMyTermList.do").getString("TERM_CODE"));
    }
}
