package com.ee.jjcloud.activites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.ee.jjcloud.R;
import com.ee.jjcloud.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J31 settings. */
public class SettingsTest extends ScreenTest {

    @Test
    public void withNoUpgradeInfoTheCheckSaysSoAndAboutUsOpens() {
        JJCloudSettingActivity settings = Robolectric.buildActivity(JJCloudSettingActivity.class).setup().get();

        settings.findViewById(R.id.rl_update).performClick();
        assertEquals("无升级信息", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.rl_about_us).performClick();
        assertEquals(JJCLoudAboutUsActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
