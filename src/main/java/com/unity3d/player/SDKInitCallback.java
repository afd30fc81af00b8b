/*
 * Declares callbacks that report init success or an error code.
 */
package com.unity3d.player;

public interface SDKInitCallback {
    void onInitSuccess();
    void onInitFailed(int errorCode);
}
