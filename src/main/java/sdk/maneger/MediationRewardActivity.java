/*
 * Requests a reward video ad and, once it loads, adds it over the full content area of the
 * AdsManager.context activity. Nothing is stored, so the view stays until something removes it
 * from its parent.
 */
package sdk.maneger;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adnet.AdNetwork;

//激励视频广告: 加载完成后全屏显示
public class MediationRewardActivity {
    public static void loadRewardVideoAd() {
        AdNetwork.load(AdsManager.context, Constant.VIDEO_POSITION_ID, new AdNetwork.Listener() {
            public void onAdLoad(View ad) {
                ((Activity) AdsManager.context).addContentView(ad, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });
    }
}
