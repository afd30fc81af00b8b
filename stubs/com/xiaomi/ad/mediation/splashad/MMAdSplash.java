// Stand-in for the ad SDK's splash ad: a placeholder ad.
package com.xiaomi.ad.mediation.splashad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class MMAdSplash {
    private Handler handler;

    public MMAdSplash(Activity activity, String slotId) {
    }

    public void onCreate() {
        handler = new Handler(Looper.getMainLooper());
    }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        if (!MiMoNewSdk.isConnected(config.splashActivity)) {
            handler.post(() -> listener.onError(new MMAdError(-1, "no network")));
            return;
        }
        View ad = new View(config.splashActivity);
        ad.setBackgroundColor(0xFF2196F3);
        ad.setOnClickListener(v -> listener.onAdClicked());
        config.splashContainer.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button skip = new Button(config.splashActivity);
        skip.setText("Skip");
        skip.setBackgroundColor(0xFFFFC107);
        config.splashContainer.addView(skip);
        listener.onAdShow();
        Runnable dismiss = listener::onAdDismissed;
        handler.postDelayed(dismiss, 3000);
        skip.setOnClickListener(v -> {
            v.setOnClickListener(null);
            handler.removeCallbacks(dismiss);
            listener.onAdSkip();
        });
    }

    public interface SplashAdInteractionListener {
        void onAdShow();
        void onAdClicked();
        void onAdDismissed();
        void onAdSkip();
        void onError(MMAdError error);
    }
}
