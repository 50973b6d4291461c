/*
 * Exercises the note screens against a stub server that serves canned replies from a resource
 * directory. The list loads one note, a new note is published and handed back to the list, and
 * then it is opened and edited from its detail. Each hand-off is replayed by taking the intent a
 * screen started from its shadow and building the next activity from it. The finished screen's
 * result intent is then fed back with receiveResult. Two shorter tests check that a note without a
 * title never reaches the server and that a classmate's note has no edit button.
 */
package com.ixlavia.study.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavia.androidbase.MainLooper;
import com.ixlavia.study.R;
import com.ixlavia.study.StudyConstant;
import com.ixlavia.study.Views;
import com.ixlavia.study.adapter.StudyNoteAdapter;

import java.io.File;
import java.net.URLDecoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;
import stubserver.StubApiServer;

/** Notes — list, publish, read, edit. */
@RunWith(RobolectricTestRunner.class)
public class StudyNoteTest {

    private StubApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubApiServer(new File("src/test/resources/server"));
        server.start();
        StudyConstant.termCourseId = "tc1";
        StudyConstant.classId = "c1";
        StudyConstant.userId = "u1";
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The own-notes list is the RecyclerView inside the view pager. Callers check for null first
     * because its adapter may not be attached yet when polling starts.
     */
    private static StudyNoteAdapter myNotes(StudyNoteListActivity list) {
        RecyclerView rv = list.findViewById(R.id.viewpager).findViewById(R.id.classRecyclerView);
        return (StudyNoteAdapter) rv.getAdapter();
    }

    /** Publishes a note from the list, sees it on top of "my notes", then edits it from its detail. */
    @Test
    public void publishListAndEditANote() throws Exception {
        final StudyNoteListActivity list = Robolectric.buildActivity(StudyNoteListActivity.class).setup().get();
        // The fixture reply holds one note, so a count of 1 means the first load has finished.
        MainLooper.runUntil(() -> myNotes(list) != null && myNotes(list).getItemCount() == 1);
        assertEquals("第一章要点", myNotes(list).getItem(0).getNOTE_TITLE());

        list.findViewById(R.id.rightIcon).performClick();
        // The captured intent is kept to build the publish screen and later to route that screen's
        // result back to the list.
        Intent toPublish = shadowOf(list).getNextStartedActivity();
        StudyPublishNoteActivity publish = Robolectric.buildActivity(StudyPublishNoteActivity.class, toPublish).setup().get();
        ((EditText) publish.findViewById(R.id.notetitle)).setText("第二章");
        ((EditText) publish.findViewById(R.id.content)).setText("要记住的");
        publish.findViewById(R.id.rightBtn).performClick();
        // Waiting until the screen finishes also waits for the add request, which is read right
        // after.
        MainLooper.runUntil(publish::isFinishing);
        RecordedRequest add = server.lastRequest("/app/student/note/addNote.do");
        // Form fields arrive URL-encoded, so non-ASCII text must be decoded before it is compared.
        assertEquals("第二章", URLDecoder.decode(StubApiServer.formField(add, "formMap.addNoteTitle"), "utf-8"));

        // Replaying the publish screen's result makes the list put the new note at the top, which
        // the next line checks.
        shadowOf(list).receiveResult(toPublish, 999, shadowOf(publish).getResultIntent());
        assertEquals("第二章", myNotes(list).getItem(0).getNOTE_TITLE());

        Views.row(list, R.id.classRecyclerView, 0).performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        StudyNoteDetailActivity detail = Robolectric.buildActivity(StudyNoteDetailActivity.class, toDetail).setup().get();
        // The detail was opened from the list's own notes, so the author field shows the fixed
        // self label and not a classmate's name.
        assertEquals("我", ((TextView) detail.findViewById(R.id.name)).getText().toString());

        detail.findViewById(R.id.rightBtn).performClick();
        Intent toEdit = shadowOf(detail).getNextStartedActivity();
        // The edit uses the publish screen again, prefilled from the intent the detail started.
        StudyPublishNoteActivity edit = Robolectric.buildActivity(StudyPublishNoteActivity.class, toEdit).setup().get();
        assertEquals("第二章", ((EditText) edit.findViewById(R.id.notetitle)).getText().toString());
        ((EditText) edit.findViewById(R.id.notetitle)).setText("第二章（改）");
        edit.findViewById(R.id.rightBtn).performClick();
        MainLooper.runUntil(edit::isFinishing);
        // An edit goes to updateNote.do, not addNote.do, and it carries the note's id.
        assertEquals("n2", StubApiServer.formField(server.lastRequest("/app/student/note/updateNote.do"), "formMap.NOTE_ID"));

        // Feeding the edit result back to the detail makes it show the new title without being
        // reopened.
        shadowOf(detail).receiveResult(toEdit, 999, shadowOf(edit).getResultIntent());
        assertEquals("第二章（改）", ((TextView) detail.findViewById(R.id.notetitle)).getText().toString());
    }

    @Test
    public void aNoteWithoutTitleIsNotSent() {
        // Built without an intent, as for a new note.
        StudyPublishNoteActivity publish = Robolectric.buildActivity(StudyPublishNoteActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.content)).setText("只有内容");
        publish.findViewById(R.id.rightBtn).performClick();
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        // The title check happens before any request, so nothing was recorded for addNote.do.
        assertNull(server.lastRequest("/app/student/note/addNote.do"));
    }

    @Test
    public void aClassmatesNoteCannotBeEdited() throws Exception {
        final StudyNoteListActivity list = Robolectric.buildActivity(StudyNoteListActivity.class).setup().get();
        MainLooper.runUntil(() -> myNotes(list) != null && myNotes(list).getItemCount() == 1);
        // The same fixture note is opened with IS_MY_NOTE false. This switches the detail to the
        // author's name and hides the edit button.
        Intent intent = new Intent().putExtra("NOTE", myNotes(list).getItem(0)).putExtra("IS_MY_NOTE", false);
        StudyNoteDetailActivity detail = Robolectric.buildActivity(StudyNoteDetailActivity.class, intent).setup().get();
        assertEquals("张三", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.rightBtn).getVisibility());
    }
}
