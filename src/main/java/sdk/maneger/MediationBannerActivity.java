/*
 * Loads a banner ad from AdNetwork and pins it to the bottom of the content view, 150 pixels high.
 * The shown view is kept in a static field, so each new banner first removes the old one, and
 * closeBannerAd takes it down on request; AdsManager.context must be an Activity.
 */
package sdk.maneger;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adnet.AdNetwork;

//banner广告: 显示在底部, 新的替换屏幕上的旧的
public class MediationBannerActivity {
    private static View mBannerAd;

    public static void loadBannerAd() {
        AdNetwork.load(AdsManager.context, Constant.BANNER_POSITION_ID, new AdNetwork.Listener() {
            public void onAdLoad(View ad) {
                // Removing the old banner before adding keeps one banner from this class on
                // screen; without it each reload would stack another view.
                closeBannerAd();
                mBannerAd = ad;
                ((Activity) AdsManager.context).addContentView(ad, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 150, Gravity.BOTTOM));
            }
        });
    }

    //关闭banner
    public static void closeBannerAd() {
        // The parent check makes closing a no-op when nothing has loaded yet or the view is
        // already detached, for example after a tap removed it.
        if (mBannerAd != null && mBannerAd.getParent() != null) {
            ((ViewGroup) mBannerAd.getParent()).removeView(mBannerAd);
        }
    }
}
