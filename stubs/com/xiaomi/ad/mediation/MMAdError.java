// Stand-in for the ad SDK's error.
package com.xiaomi.ad.mediation;

public class MMAdError {
    private final String text;

    public MMAdError(int code, String message) {
        text = "MMAdError " + code + ": " + message;
    }

    @Override
    public String toString() {
        return text;
    }
}
