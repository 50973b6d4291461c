/*
 * Opens the learning-item fragment with fType "1". It checks that rows 1 to 3 each only show their
 * refusal toast and start nothing, and that row 0 starts the study screen. The row 0 click also
 * stores the class, term-course, user and teacher ids in preferences, and then sends a learning
 * record.
 */
package com.ee.jjcloud.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.ee.jjcloud.ScreenTest;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.study.activitys.study.StudyMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A course in the learning centre passes its gates before its study opens. */
public class LearnCentreTest extends ScreenTest {

    @Test
    public void aCourseOpensItsStudyOnlyPastTheGates() throws Exception {
        JJCloudLearnItemFragment tab = new JJCloudLearnItemFragment();
        Bundle args = new Bundle();
        // The fragment reads fType from its arguments, so they must be set before show().
        args.putString("fType", "1");
        tab.setArguments(args);
        show(tab);
        final RecyclerView list = find(tab.getView(), RecyclerView.class);
        await(() -> texts(list).contains("课堂观察"));
        Context context = tab.getContext();

        // Rows 1, 2 and 3 hit the ended, not-started and PC-only gates in that order. Each click
        // replaces the latest toast, so each assert checks only its own click.
        list.getChildAt(1).performClick();
        assertEquals("学员您好！培训时间已经结束，现在不能进入课程开展学习。如有疑问，请咨询4001234567", ShadowToast.getTextOfLatestToast());
        list.getChildAt(2).performClick();
        assertEquals("学员您好！此课程没有开课,现在不能进入课程开展学习", ShadowToast.getTextOfLatestToast());
        list.getChildAt(3).performClick();
        assertEquals("此课程为PC端课程，请登录PC端进行学习", ShadowToast.getTextOfLatestToast());
        // Confirms that none of the three refused rows queued a start.
        assertNull(shadowOf(tab.getActivity()).getNextStartedActivity());

        list.getChildAt(0).performClick();
        Intent study = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(StudyMainActivity.class.getName(), study.getComponent().getClassName());
        // HOURS travels as a string extra.
        assertEquals("12", study.getStringExtra("HOURS"));
        assertEquals("cls1", PreferencesUtils.getString(context, "CLASS_ID"));
        assertEquals("ltc1", PreferencesUtils.getString(context, "TERMCOURSE_ID"));
        assertEquals("stu1", PreferencesUtils.getString(context, "USER_ID"));
        assertEquals("t1", PreferencesUtils.getString(context, "TEACHER_ID"));
        // The learning record request can be sent after the study screen starts, so it is awaited
        // rather than read at once.
        await(() -> server.lastRequest("/mobileInterface/recordStuLearn/addRecordStuLearnInfo.do") != null);
        // The record's TERM_CRS_ID ("tc1") is a different field from the TERMCOURSE_ID ("ltc1")
        // stored in preferences above.
        assertEquals("tc1", sent("/mobileInterface/recordStuLearn/addRecordStuLearnInfo.do").getString("TERM_CRS_ID"));
    }
}
