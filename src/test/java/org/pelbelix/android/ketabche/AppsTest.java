/*
 * Opens each of six prebuilt app archives under the target directory and checks that its package
 * name, label, icon and strings all follow from the app's own name. Failures stop at the first app
 * that differs.
 */
package org.pelbelix.android.ketabche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelbelix.android.ketabche.TEst.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppsTest {
    @Test
    public void eachAppLoadsWithItsResources() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (String app : new String[] {"ShahreAshoob", "Shoka", "Sms", "StudioLove", "TEst", "Zendegi"}) {
            // Flags 0 ask only for the basic package info; a missing or unreadable archive gives
            // null here, so the test fails with an exception.
            ApplicationInfo info = pm.getPackageArchiveInfo("target/" + app + ".apk", 0).applicationInfo;
            // Builds resources from the archive itself, so the lookups below read that app's
            // values rather than this test's.
            Resources res = pm.getResourcesForApplication(info);
            // The six R classes hold the same ids, so one R serves them all.
            assertEquals("org.pelbelix.android.ketabche." + app, info.packageName);
            assertEquals(R.string.app_name, info.labelRes);
            assertEquals(R.drawable.app_icon, info.icon);
            assertEquals(app, res.getString(R.string.app_name));
            assertEquals(app, res.getString(R.string.class_name));
            // For "Shoka" this expects "Shoka.jad".
            assertEquals(app + ".jad", res.getString(R.string.jad_name));
            assertNotNull(res.getDrawable(R.drawable.app_icon, null));
        }
    }
}
