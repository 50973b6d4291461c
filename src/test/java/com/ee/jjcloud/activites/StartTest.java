/*
 * Covers login from the launcher intent, the main screen's four tabs, the profile screen with an
 * avatar picked and uploaded, and logging out. Login must keep the returned user both in
 * JJCloudUser and in ACache under the key jjcloud. Logging out must clear both. Results from the
 * image selector are passed back to the profile screen by hand, because separately built
 * activities don't deliver them.
 */
package com.ee.jjcloud.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.R;
import com.ee.jjcloud.ScreenTest;
import com.ixlavia.androidbase.utils.ACache;

import java.io.File;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubApiServer;

/** The launcher's login, the main screen's four tabs, the profile and logging out. */
public class StartTest extends ScreenTest {

    /**
     * Building with the package's launch intent gives the login screen the same intent it gets
     * when started from the launcher.
     */
    private JJCloudLoginActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ee.jjcloud");
        return (JJCloudLoginActivity) Robolectric.buildActivity(JJCloudLoginActivity.class, launcher).setup().get();
    }

    private static void logIn(JJCloudLoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_submit).performClick();
    }

    /**
     * Throws NullPointerException when nothing was started. Tests that expect no start call
     * getNextStartedActivity with assertNull instead.
     */
    private static String next(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void goodCredentialsOpenTheMainScreenAndAreKept() throws Exception {
        // The user from setup is cleared, so the user checked below can only have come from this
        // login.
        JJCloudUser.getInstance().setJjCloudUserBean(null);
        JJCloudLoginActivity login = launch();
        logIn(login, "zhang", "secret1");
        await(login::isFinishing);
        assertEquals(JJCloudMainActivity.class.getName(), next(login));
        assertEquals("t1", JJCloudUser.getInstance().getJjCloudUserBean().getTEACHER_ID());
        // The logged-in user is kept as JSON in ACache under jjcloud, which the logout test
        // expects to be cleared.
        assertTrue(ACache.get(login).getAsString("jjcloud").contains("\"TEACHER_ID\":\"t1\""));
        assertEquals("zhang", sent("/mobileInterface/login/doLogin.do").getString("userCode"));
    }

    @Test
    public void wrongCredentialsAndAnEmptyFieldKeepTheLoginScreen() throws Exception {
        JJCloudLoginActivity login = launch();
        // A password of one space counts as empty: the toast shows and no request is sent.
        logIn(login, "zhang", " ");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("/mobileInterface/login/doLogin.do"));

        // A reply with LOGIN N is the wrong-credentials case, which shows a toast and starts no
        // activity.
        server.put("/mobileInterface/login/doLogin.do", "{\"LOGIN\":\"N\"}");
        logIn(login, "zhang", "wrong");
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theFourTabsShowWhatTheServerSends() throws Exception {
        JJCloudMainActivity main = Robolectric.buildActivity(JJCloudMainActivity.class).setup().get();
        final View content = main.findViewById(R.id.realtabcontent);
        // Each tab is waited for with a text from its own reply, the home tab first and then one
        // tab after each click.
        await(() -> texts(content).contains("平台维护公告"));
        main.findViewById(R.id.tab_course).performClick();
        await(() -> texts(content).contains("班主任工作实务"));
        main.findViewById(R.id.tab_learn).performClick();
        await(() -> texts(content).contains("信息技术应用能力提升") && texts(content).contains("课堂观察"));
        main.findViewById(R.id.tab_me).performClick();
        await(() -> texts(content).contains("张老师"));
    }

    @Test
    public void theProfileShowsTheUserAndUploadsAPickedAvatar() throws Exception {
        JJCloudMainActivity main = Robolectric.buildActivity(JJCloudMainActivity.class).setup().get();
        main.findViewById(R.id.tab_me).performClick();
        // Idling runs the Me tab's pending fragment work, so rl_my exists before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.rl_my).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(JJCloudPersonalActivity.class.getName(), opened.getComponent().getClassName());

        JJCloudPersonalActivity screen = Robolectric.buildActivity(JJCloudPersonalActivity.class, opened).setup().get();
        assertEquals("张老师", ((android.widget.TextView) screen.findViewById(R.id.txt_realname)).getText().toString());
        screen.findViewById(R.id.txt_photo).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());

        // The file is created where the selector lists images, and it is expected to be the first
        // item, so no other image may sit ahead of it.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/avatar.png");
        photo.getParentFile().mkdirs();
        photo.createNewFile();
        MultiImageSelectorActivity gallery = Robolectric.buildActivity(MultiImageSelectorActivity.class, picker).setup().get();
        ListView images = gallery.getListView();
        assertEquals(photo.getPath(), images.getItemAtPosition(0));
        // The image is selected first, and then the first Button in the gallery's window confirms
        // the choice.
        images.performItemClick(images.getAdapter().getView(0, null, images), 0, 0);
        find(gallery.getWindow().getDecorView(), Button.class).performClick();
        shadowOf(screen).receiveResult(picker, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        await(() -> "保存信息成功".equals(ShadowToast.getTextOfLatestToast()));
        // After saving, the phone field shows the number from the server's reply.
        assertEquals("13800000000", ((EditText) screen.findViewById(R.id.edit_mobile_phone)).getText().toString());
        // The upload body contains the file's name, and the cached user picks up the avatar path
        // from the reply.
        assertTrue(server.lastRequest("/mobileInterface/studentInfo/updateStudentInfo.do").getBody().readUtf8().contains(photo.getName()));
        assertTrue(ACache.get(screen).getAsString("jjcloud").contains("/upload/u1.png"));

        // a text edit is saved on its own, without picking a photo again
        ShadowToast.reset();
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.rightIcon).performClick();
        ((EditText) screen.findViewById(R.id.edit_mobile_phone)).setText("13900000000");
        screen.findViewById(R.id.btn_commit).performClick();
        // No picker is started, so saving a text edit does not ask for a photo.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        await(() -> "保存信息成功".equals(ShadowToast.getTextOfLatestToast()));
        // The field is matched without URL decoding, since digits are unchanged by URL encoding.
        assertTrue(StubApiServer.formField(server.lastRequest("/mobileInterface/studentInfo/updateStudentInfo.do"),
                "formMap.parameters").contains("13900000000"));
    }

    @Test
    public void loggingOutClearsTheUserAndOpensTheLogin() throws Exception {
        // An entry is put in the cache so that logout's clearing of it can be seen.
        ACache.get(RuntimeEnvironment.getApplication()).put("jjcloud", "{}");
        JJCloudSettingActivity setting = Robolectric.buildActivity(JJCloudSettingActivity.class).setup().get();
        setting.findViewById(R.id.btn_quit).performClick();
        // Logout happens only after the dialog is confirmed. It then starts the login screen,
        // clears the user and the cache, and finishes.
        clickInDialog("确定");
        assertEquals(JJCloudLoginActivity.class.getName(), next(setting));
        assertNull(JJCloudUser.getInstance().getJjCloudUserBean());
        assertNull(ACache.get(RuntimeEnvironment.getApplication()).getAsString("jjcloud"));
        assertTrue(setting.isFinishing());
    }
}
