/*
 * Checks under Robolectric that the application the runner starts is the one
 * BaseApplication.getInstance returns, and that startup has already set the API address, the
 * first-launch preference and the ARouter services. It also checks that init starts crash
 * reporting only after AppStore stops reporting a first launch.
 */
package com.bellezo.youyu_fc_base.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.AppStore;
import app.core.base.UrlConfig;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void startsWithTheManifestSettingsAndTheRoutes() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertEquals(app, BaseApplication.getInstance());
        assertEquals("http://127.0.0.1:18080/", UrlConfig.apiUrl);
        assertTrue(UrlConfig.enabled);
        // preferences are ready: a first launch until told otherwise
        assertTrue(AppStore.isFirstLaunch());
        assertNotNull(ARouter.getInstance().navigation(AutowiredService.class));
    }

    @Test
    public void crashReportingWaitsForTheFirstLaunchToPass() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        CrashReport.initCrashReport(app, null, false, null);
        app.init();
        // While isFirstLaunch is still true, init leaves crash reporting without an app id.
        assertNull(CrashReport.getAppId());
        AppStore.setFirstLaunch(false);
        assertFalse(AppStore.isFirstLaunch());
        app.init();
        // After the flag is cleared, the same init call sets an app id and turns on upload for the
        // process.
        assertNotNull(CrashReport.getAppId());
        assertTrue(CrashReport.getStrategy().isUploadProcess());
    }
}
