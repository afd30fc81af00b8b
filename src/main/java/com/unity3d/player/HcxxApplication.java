/*
 * Initializes the ad mediation SDK when the process starts and records the outcome in the static
 * isLogin flag, which the splash screen reads. onCreate stores the instance in a static field
 * before calling initSDK, because initSDK passes that field as the context. isLogin starts as
 * null. It becomes true on success and false on each failure, and each failure schedules another
 * attempt on the main thread a second later. showLoginFailedDialog offers a non-cancelable choice
 * between running initSDK again and exiting, which clears the flag and kills the process after one
 * second.
 */
package com.unity3d.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class HcxxApplication extends Application {
    public String TAG = "zzz";
    /**
     * Assigned in onCreate and read by initSDK, so initSDK must not run before onCreate has set
     * it.
     */
    public static  HcxxApplication hcxxApplication;
    /**
     * Boxed so it can hold three states: null until the first init callback, true after success,
     * and false after a failure or the exit choice.
     */
    public static Boolean isLogin;
    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before initSDK, which hands this static field to the SDK as its context.
        hcxxApplication=this;
        initSDK();
        ScreenOrien.initializeMetaData(this);
    }



    public   void initSDK() {
        Log.e(TAG, "initSDK----->>>");
        MiMoNewSdk.init(hcxxApplication, "YOUR_MIMO_APP_ID", "女子高校模拟器", new MIMOAdSdkConfig.Builder().setDebug(false).build(), new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                Log.e(TAG, "初始化init成功----->>>");
                // Only onFailed schedules another attempt, so a success ends the retry chain.
                isLogin = true;
            }
            @Override
            public void onFailed(int errorCode) {
                // Each failure starts initSDK again a second later, so isLogin stays false until a
                // later attempt succeeds.
                isLogin = false;
                // 初始化失败，重新初始化
                new Handler(Looper.getMainLooper()).postDelayed(HcxxApplication.this::initSDK, 1000);
            }
        });
    }
    public void showLoginFailedDialog(Activity activity) {
        // 创建对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("登录失败");
        builder.setMessage("登录失败，您要重新登录还是退出应用？");

        // 设置重新登录按钮
        builder.setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 点击重新登录，重新初始化SDK
                initSDK();
            }
        });

        // 设置退出应用按钮
        builder.setNegativeButton("退出应用", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 点击退出应用，关闭应用
                Toast.makeText(getApplicationContext(), "正在退出应用...", Toast.LENGTH_SHORT).show();
                // Set to false before the delayed kill, so code that checks the flag during that
                // second sees a failure.
                isLogin = false;
                // A handler created on the click's UI thread runs the kill there one second later,
                // leaving the toast time to appear.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // 完全退出应用
                        Toast.makeText(getApplicationContext(), "登录失败，正在退出应用...", Toast.LENGTH_SHORT).show();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }, 1000); // 延迟1秒执行

            }
        });

        // 设置对话框不可取消
        builder.setCancelable(false);

        // 显示对话框
        builder.create().show();
    }
}
