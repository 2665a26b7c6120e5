/*
 * Sets up app-wide services when the process starts. It keeps a static reference to itself and
 * reads the server URL and debug flag from the config reader. It then starts the ARouter router,
 * with debug logging only when the DEBUG flag is set, and initialises logging and shared
 * preferences. Bugly crash reporting starts on every launch except the first. Crash uploads are
 * limited to the process whose name, read from /proc, equals the package name.
 */
package com.bellezo.youyu_fc_base.common;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.base.UrlConfig;
import app.common.AppStore;
import app.core.base.util.ConfigReader;
import app.common.LogUtils;
import app.common.SpHelper;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class BaseApplication extends MultiDexApplication {

    public static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    public final void init() {
        // Assigned first, so getInstance already returns this object during the setup calls below.
        instance = this;

        UrlConfig.apiUrl = ConfigReader.getString(this, "URL");
        UrlConfig.enabled = ConfigReader.getBoolean(this, "DEBUG");
        if(UrlConfig.enabled){
            UrlConfig.apiUrl = ConfigReader.getString(this, "URL");
        }

        ARouter.init(this);
        if (UrlConfig.enabled) {
            ARouter.openDebug();
            ARouter.openLog();
        }

        LogUtils.init();
        SpHelper.getInstance().init(this);
        if(!AppStore.isFirstLaunch()){
            initCrashReport();
        }
    }

    /**
     * 初始化bugly
     */
    public final void initCrashReport() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = null;
        // Below API 28 the name stays null, and the strategy below treats a null name as the
        // upload process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = readProcessName(android.os.Process.myPid());
        }

        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // True for the process named after the package, or when the name is unknown. Other
        // processes of the app, such as one named package:push, do not upload.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true, strategy);
    }

    public static String readProcessName(int pid) {
        String processName = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // The cmdline file holds the process name followed by NUL bytes. trim removes them,
            // because it strips every character up to U+0020, leaving the bare name. An empty file
            // makes readLine return null.
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return processName;
    }

}
