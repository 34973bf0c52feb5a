/*
 * Keeps one preloaded full-screen ad. Loading only stores the view. Showing attaches the stored
 * view over the whole content area, clears it, and starts loading the next one.
 */
package sdk.maneger;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adnet.AdNetwork;

//全屏广告: 先加载保存, 展示时全屏显示并加载下一个
public class MediationInterstitialFullActivity {
    private static View mInterstitialAd;

    public static void loadInterstitialFullAd() {
        AdNetwork.load(AdsManager.context, String.valueOf(Constant.INTERSTITIAL_POSITION_ID), new AdNetwork.Listener() {
            public void onAdLoad(View ad) {
                mInterstitialAd = ad;
            }
        });
    }

    public static void showInterstitialFullAd() {
        if (mInterstitialAd != null) {
            ((Activity) AdsManager.context).addContentView(mInterstitialAd, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Clearing the reference keeps a second show, made before the next load lands, from
            // re-adding a view that already has a parent, which addContentView rejects.
            mInterstitialAd = null;
        }
        // Reloads even when nothing was stored, so a show request with no ad ready still starts a
        // preload.
        loadInterstitialFullAd();
    }
}
