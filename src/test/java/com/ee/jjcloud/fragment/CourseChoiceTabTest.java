/*
 * Tests drive the course-choice tab through ScreenTest's show(): they wait for its child list
 * fragments to load from the server, tap rows, and check the toast, the started activity and the
 * request fields read back through sent() and server.requests(). Every test first calls
 * publicList, which waits until the tab holds its pages and the public list shows a known course.
 * Detail and search screens are built from the exact intent the tap started, so each test follows
 * the app's own navigation instead of opening screens by hand.
 */
package com.ee.jjcloud.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ee.jjcloud.R;
import com.ee.jjcloud.ScreenTest;
import com.ee.jjcloud.activites.JJCloudSearchActivity;
import com.ee.jjcloud.activites.JJCloudSpecialTrainDetailActivity;
import com.ee.jjcloud.activites.JJCloudWholeTrainDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The course-choice tab, its lists, filters and selecting a course; the course search. */
public class CourseChoiceTabTest extends ScreenTest {

    /**
     * The course-list request path; the filter test counts requests to it and reads the fields of
     * the last one sent.
     */
    private static final String COURSES = "/mobileInterface/slctCrsCenter/getSlctCrsListByTyepTrain.do";

    /**
     * Waits in two steps: first for the child fragments to be attached, then for the public list's
     * rows to be filled from the server reply. Only then is the fragment returned.
     */
    private JJCloudChooseCoursePublicFragment publicList(final JJCloudChooseCourseFragment tab) throws Exception {
        // More than one child means the pager has created at least two pages. The public page is
        // looked up by type rather than by position.
        await(() -> tab.getChildFragmentManager().getFragments().size() > 1);
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof JJCloudChooseCoursePublicFragment) {
                final RecyclerView list = find(f.getView(), RecyclerView.class);
                // This course appears in the public list's served data, so seeing it means the
                // adapter has bound the reply.
                await(() -> texts(list).contains("班主任工作实务"));
                return (JJCloudChooseCoursePublicFragment) f;
            }
        }
        // Fails with a message instead of a null if no child fragment is the public list.
        throw new AssertionError("no public course list");
    }

    /**
     * In the served list, row 1 lies outside its choice window and row 0 inside it. The refused
     * tap must toast and start nothing; the accepted tap opens the whole-train detail, where
     * applying flips the button.
     */
    @Test
    public void aCourseInItsChoiceWindowOpensItsDetailWhereItIsSelected() throws Exception {
        JJCloudChooseCourseFragment tab = show(new JJCloudChooseCourseFragment());
        ViewPager pager = tab.getView().findViewById(R.id.choose_course_viewpager);
        // Page index 1 of the tab's pager is the special-training list that the next test opens.
        assertEquals("专项培训", pager.getAdapter().getPageTitle(1));
        RecyclerView list = find(publicList(tab).getView(), RecyclerView.class);
        assertTrue(texts(list).contains("信息技术应用能力提升"));

        list.getChildAt(1).findViewById(R.id.rl_choose_course_public).performClick();
        assertEquals("课程不在选课期间，请选择其他课程", ShadowToast.getTextOfLatestToast());
        // A null here proves the refused tap queued no activity, so the later
        // getNextStartedActivity sees only row 0's intent.
        assertNull(shadowOf(tab.getActivity()).getNextStartedActivity());

        list.getChildAt(0).findViewById(R.id.rl_choose_course_public).performClick();
        Intent detail = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(JJCloudWholeTrainDetailActivity.class.getName(), detail.getComponent().getClassName());

        // Built from the started intent so that the detail reads the extras the list row put
        // there.
        JJCloudWholeTrainDetailActivity shown = Robolectric.buildActivity(JJCloudWholeTrainDetailActivity.class, detail).setup().get();
        // A 60 % rate lights three of the five stars.
        assertEquals(Color.parseColor("#EDC226"), ((TextView) shown.findViewById(R.id.i_txt_star_3)).getCurrentTextColor());
        assertNotEquals(Color.parseColor("#EDC226"), ((TextView) shown.findViewById(R.id.i_txt_star_4)).getCurrentTextColor());
        final Button apply = shown.findViewById(R.id.btn_apply);
        assertEquals("报读课程", apply.getText().toString());
        apply.performClick();
        // The button text changes only after the server's reply is handled, so it is polled rather
        // than asserted at once.
        await(() -> "已报读".equals(apply.getText().toString()));
        assertEquals("报读课程成功", ShadowToast.getTextOfLatestToast());
        // c1 is the course id of row 0; TYPE_TRAIN "1" is the same training type the search intent
        // carries in the filter test.
        assertEquals("c1", sent("/mobileInterface/slctCrsCenter/doSlctCrs.do").getString("TERM_CRS_ID"));
        assertEquals("1", sent("/mobileInterface/slctCrsCenter/doSlctCrs.do").getString("TYPE_TRAIN"));
    }

    @Test
    public void aSpecialCourseOpensItsDetailWhichLeavesSigningUpToThePc() throws Exception {
        // publicList is called only so that the tab's pages exist before the special list is
        // searched for.
        JJCloudChooseCourseFragment tab = show(new JJCloudChooseCourseFragment());
        publicList(tab);
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof JJCloudChooseCourseSpecialListFragment) {
                final RecyclerView list = f.getView().findViewById(R.id.rv_choose_course_public);
                await(() -> texts(list).contains("信息技术应用能力提升"));
                list.getChildAt(0).findViewById(R.id.rl_choose_course_specil).performClick();
            }
        }
        Intent detail = shadowOf(tab.getActivity()).getNextStartedActivity();
        JJCloudSpecialTrainDetailActivity shown = Robolectric.buildActivity(JJCloudSpecialTrainDetailActivity.class, detail).setup().get();
        assertEquals("信息技术应用能力提升", ((TextView) shown.findViewById(R.id.txt_term_name)).getText().toString());
        shown.findViewById(R.id.btn_apply).performClick();
        // Signing up for a special course only toasts; the test asserts no request.
        assertEquals("专项培训课程请移步PC端报名", ShadowToast.getTextOfLatestToast());
    }

    /** The 区级培训 list's courses carry no patch window; a tap still opens or refuses the course. */
    @Test
    public void anAreaCourseWithoutAPatchWindowOpensOnlyInItsChoiceWindow() throws Exception {
        // Page 2 is created only after the pager is moved to it, so area() stays null until then.
        final JJCloudChooseCourseFragment tab = show(new JJCloudChooseCourseFragment());
        publicList(tab);
        ((ViewPager) tab.getView().findViewById(R.id.choose_course_viewpager)).setCurrentItem(2);
        await(() -> area(tab) != null);
        final RecyclerView list = find(area(tab).getView(), RecyclerView.class);
        await(() -> texts(list).contains("信息技术应用能力提升"));

        // As in the public list, row 1 is outside its choice window and row 0 inside it.
        list.getChildAt(1).findViewById(R.id.rl_choose_course_public).performClick();
        assertEquals("课程不在选课期间，请选择其他课程", ShadowToast.getTextOfLatestToast());
        list.getChildAt(0).findViewById(R.id.rl_choose_course_public).performClick();
        assertEquals(JJCloudWholeTrainDetailActivity.class.getName(),
                shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the first area fragment whose view exists, or null. A fragment without a view is
     * skipped so that find() is never handed a null root while await polls.
     */
    private static Fragment area(JJCloudChooseCourseFragment tab) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof JJCloudChooseCourseAreaFragment && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * The kind list's row 2 must reload the course list with its code in TYPE_CRS. Typing a name
     * in the search screen and tapping txt_cancel must then send the words and list the matches.
     */
    @Test
    public void aFilterChoiceIsSentAsItsCodeAndTheSearchFindsCoursesByName() throws Exception {
        JJCloudChooseCourseFragment tab = show(new JJCloudChooseCourseFragment());
        View list = publicList(tab).getView();
        ListView kinds = find(list, ListView.class);
        // The request count is taken before the tap so that the await waits for a new list
        // request, not the initial load.
        final int before = server.requests(COURSES).size();
        // performItemClick takes the view, position and id; position 2 is the third kind, sent as
        // code "12".
        kinds.performItemClick(kinds, 2, 2);
        await(() -> server.requests(COURSES).size() > before);
        assertEquals("12", sent(COURSES).getString("TYPE_CRS"));

        list.findViewById(R.id.rl_course_search).performClick();
        Intent opened = shadowOf(tab.getActivity()).getNextStartedActivity();
        // The search screen is told which training type to search, "1" as in the course selection
        // above.
        assertEquals("1", opened.getStringExtra("type_train"));
        JJCloudSearchActivity search = Robolectric.buildActivity(JJCloudSearchActivity.class, opened).setup().get();
        EditText words = search.findViewById(R.id.edt_search);
        // The field is made the activity's current focus before text is entered, as when a user
        // types into it.
        shadowOf(search).setCurrentFocus(words);
        words.setText("班主任");
        // Tapping txt_cancel with words in the field is what triggers the search request here.
        search.findViewById(R.id.txt_cancel).performClick();
        final RecyclerView found = search.findViewById(R.id.classRecyclerView);
        await(() -> texts(found).contains("班主任工作实务"));
        assertEquals("班主任", sent(COURSES).getString("TERM_CRS_NAME"));
        // Alongside the typed name, the search request carries the teacher id "t1".
        assertEquals("t1", sent(COURSES).getString("TEACHER_ID"));

        found.getChildAt(0).findViewById(R.id.rl_choose_course_public).performClick();
        assertEquals(JJCloudWholeTrainDetailActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }
}
