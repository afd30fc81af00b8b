/*
 * Shows a splash ad at launch and then opens UnityPlayerActivity once the SDK init outcome is
 * known. onCreate inflates the layout and passes its container to load, which configures the
 * splash request and registers a listener. Dismissal, skip and errors each lead to
 * JumpToNextActivity. That method polls HcxxApplication.isLogin every 100 ms while it is null. It
 * then starts the player screen on true, or shows a toast and kills the process on false.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class SplanshActivity extends Activity {
    public String TAG ="TAGMine";

    /**
     * Held as a field; load calls its onCreate before requesting the ad.
     */
    public MMAdSplash mAdSplash;
    /**
     * Also serves as the view whose postDelayed drives the polling in JumpToNextActivity, so
     * onCreate must set it before load starts.
     */
    private ViewGroup mContainerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mContainerView = findViewById(R.id.splash_container);
        load(this,mContainerView,"YOUR_SPLASH_AD_SLOT_ID");
    }
    public void load(Activity activity, ViewGroup container, String mSlotIdSplash){
        MMAdConfig mAdConfig = new MMAdConfig();
        mAdConfig.supportDeeplink = true;
        // Portrait request size in pixels: 1080 wide and 1920 tall.
        mAdConfig.imageHeight = 1920;
        mAdConfig.imageWidth = 1080;
        mAdConfig.setSplashActivity( activity);
        mAdConfig.setSplashContainer(container);
        mAdSplash = new MMAdSplash(activity,mSlotIdSplash);
        mAdSplash.onCreate();
        mAdSplash.load(mAdConfig, new MMAdSplash.SplashAdInteractionListener() {
            /**
             * 广告展示时的回调
             */
            @Override
            public void onAdShow() {
                Log.e(TAG, "广告展示: " );
            }
            /**
             * 广告点击的回调。
             */
            @Override
            public void onAdClicked() {

                Log.e(TAG, "广告点击: " );
            }
            /**
             * 广告隐藏的回调。
             */
            @Override
            public void onAdDismissed() {

                Log.e(TAG, "广告消失: " );
                JumpToNextActivity();

            }
            /**
             * 跳过按钮点击的回调。
             */
            @Override
            public void onAdSkip() {
                Log.e(TAG, "onAdSkip: " );

                JumpToNextActivity();
            }
            /**
             * 当开屏广告加载错误时，会触发该回调函数。
             * @param mimoAdError 错误信息
             */
            @Override
            public void onError(MMAdError mimoAdError) {
                Log.e(TAG, "展示出现异常: "+mimoAdError );
                // An ad error still moves on, so a failed splash does not block entry to the
                // player screen.
                JumpToNextActivity();


            }
        });
    }
    public void JumpToNextActivity(){
        // Null means init has not reported yet: look again shortly, as init may still succeed.
        if(HcxxApplication.isLogin==null){
            // There is no retry limit. For example, a result that arrives 350 ms after the first
            // check is seen on the fifth call, at 400 ms.
            mContainerView.postDelayed(this::JumpToNextActivity, 100);
            return;
        }
        if(HcxxApplication.isLogin==true){
            // finish below removes the splash, so pressing back from the player screen does not
            // return to it.
            startActivity(new Intent(this, UnityPlayerActivity.class));
        }else{
            // Reached when init failed; the process is killed right after the toast.
            Toast.makeText(getApplicationContext(), "登录失败，正在退出应用...", Toast.LENGTH_SHORT).show();

            // 完全退出应用
            android.os.Process.killProcess(android.os.Process.myPid());

        }

        // 结束当前的Activity
        finish();
    }
}
