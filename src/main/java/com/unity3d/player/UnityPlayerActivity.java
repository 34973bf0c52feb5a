/*
 * Entry activity: on creation it stores itself in the static mActiviyt field, then calls
 * AdsManager.adsInit to start ad setup.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

import sdk.maneger.AdsManager;

//游戏入口: 启动时初始化广告
public class UnityPlayerActivity extends Activity {
    public static UnityPlayerActivity mActiviyt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActiviyt = this;
        AdsManager.adsInit();
    }
}
