/*
 * Loads a native ad from AdNetwork and pins it to the top of the content view, 300 pixels high.
 * The shown view is kept in a static field, so each new ad first removes the old one, and
 * closeExpressAd takes it down on request; AdsManager.context must be an Activity.
 */
package sdk.maneger;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adnet.AdNetwork;

//信息流(原生)广告: 显示在顶部, 新的替换屏幕上的旧的
public class NativeExpressActivity {
    private static View mExpressAd;

    public static void loadExpressAd() {
        AdNetwork.load(AdsManager.context, Constant.NativeExpress_ID, new AdNetwork.Listener() {
            public void onAdLoad(View ad) {
                // Removing the old view before adding keeps one native ad from this class on
                // screen instead of stacking a view on every reload.
                closeExpressAd();
                mExpressAd = ad;
                ((Activity) AdsManager.context).addContentView(ad, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 300, Gravity.TOP));
            }
        });
    }

    //关闭原生广告
    public static void closeExpressAd() {
        // A no-op when nothing has loaded yet or the view was already detached, for example by a
        // tap.
        if (mExpressAd != null && mExpressAd.getParent() != null) {
            ((ViewGroup) mExpressAd.getParent()).removeView(mExpressAd);
        }
    }
}
