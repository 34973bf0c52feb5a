/*
 * Routes ad requests from the Unity side to the mediation ad classes on the Android main thread.
 * sendAds stores the request in static fields and sends a Message whose what is an ADS_TYPE
 * ordinal to the handler built by adsInit, so adsInit must run before any sendAds call.
 * handleMessage then calls one oppen method per type. adsInit also preloads an interstitial and
 * starts two self-rescheduling loops: banners every timeGjf and native ads every timeNatiGjf.
 * Static flags shared by posted runnables limit how often interstitials and native ads appear.
 */
package sdk.maneger;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.lang.ref.WeakReference;

//广告管理类
public class AdsManager {
    /**
     * Message numbers map to these constants by ordinal, so reordering or inserting a constant
     * changes the meaning of every number callers send; for example 2 is ADS_PLAQUE and 3 is
     * ADS_VIDEO.
     */
    public enum ADS_TYPE{
        ADS_OPEN_BANNER,      //开启banner
        ADS_CLOSE_BANNER,     //关闭banner
        ADS_PLAQUE,           //插屏广告
        ADS_VIDEO,            //视频
        ADS_FIVESTAR,         //评语
        ADS_NATIVE,           //原生广告
        ADS_CLOSE_NATIVE,     //关闭原生广告
    }

    public static final int MSG_TYPE_ADS = 0;

    /**
     * Null until adsInit runs, so the FIVESTAR branch needs init first.
     */
    public static Context context =null;
    /**
     * Null until adsInit runs; sendAds dereferences it without a check.
     */
    public static Handler handler =null;

    /**
     * Both are written by sendAds but never read in this class.
     */
    public static ADS_TYPE AdsType = ADS_TYPE.ADS_OPEN_BANNER;
    public static int AdsIndex = -1;

    /**
     * Grows by one per interstitial request; only its remainder modulo 3 is used.
     */
    public  static int isShowChapde=0;//判断播放插屏广告
    public  static boolean isShowBanner=true;//判断广告是否展示
    public  static boolean isShowVideo=false;//视频加载判断
    public  static boolean isShowchap=false;//控制插屏加载时间
    /**
     * Milliseconds: 90*1000 = 90000, so banners reload every 90 seconds.
     */
    public  static int timeGjf = 90*1000;// banner间隔加载时间;
    public  static int timeNatiGjf = 90*1000; //原生广告间隔加载时间
    public  static boolean IsShowReaVideo=true;
    public  static boolean ishownativ=true;
    public  static boolean ishowvivocp=true;
    public  static boolean IsjsShowVideo=false;

    public static boolean newchap=true;
    public static boolean isShowcp=true;
    public static boolean  IsshowIcon=true;

    public static void adsInit() {
        // 初始化广告
        context = UnityPlayerActivity.mActiviyt;
        // The constructor binds to the Looper of the thread running adsInit, so that thread must
        // have one; messages are handled on it.
        handler = new JniAdsHandler(UnityPlayerActivity.mActiviyt);
        MediationInterstitialFullActivity.loadInterstitialFullAd();
        // The first native load comes 90100 ms after init and the first banner 30100 ms after
        // init; each then reschedules itself.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            public void run() {
                oppenADS_NATIVEsmall();
            }
        },90100);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                oppenBanner();
            }
        },30100);
    }
    public static class JniAdsHandler extends Handler {

        /**
         * Holds the activity weakly so the handler does not keep it alive; handleMessage does not
         * read it.
         */
        WeakReference<UnityPlayerActivity> mActivity;

        JniAdsHandler(UnityPlayerActivity activity) {
            mActivity = new WeakReference<UnityPlayerActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Each message acts on its own type, msg.what, even when several are queued.
            switch (ADS_TYPE.values()[msg.what]) {
                case ADS_OPEN_BANNER:     // 开启banner
                    oppenBanner();
                    break;
                case ADS_CLOSE_BANNER:    // 关闭banner
                    oppenCLOSE_BANNER();
                    break;
                case ADS_PLAQUE:    // 插屏广告
                    oppenADS_PLAQUE();
                    break;
                case ADS_VIDEO:    // 打开视频
                    oppenADS_VIDEO();
                     break;
                case ADS_NATIVE:   // 原生广告
                    oppenADS_NATIVE();
                    break;
                case ADS_CLOSE_NATIVE: // 关闭原声广告
                     oppenADS_CLOSE_NATIVE();
                    break;
                // Opens the store page with ACTION_VIEW and a market URI through the static
                // context, then falls into default, which only breaks. startActivity throws
                // ActivityNotFoundException if no app handles the URI.
                case ADS_FIVESTAR:
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" +"com.td.jehb.nearme.gamecenter"));
                    context.startActivity(intent);
                    default:
                    break;
                }
            }
        }
    //banner
    static final Handler bannerHandler = new Handler(Looper.getMainLooper());
    /**
     * Loads a banner now and posts itself again after timeGjf. Because earlier posts are cancelled
     * first, a call from the handler or from init restarts the timer instead of adding a second
     * loop.
     */
    public static  void oppenBanner(){
        Log.e("oppenBanner","1");
        MediationBannerActivity.loadBannerAd();
        // One banner loop only: a new request replaces the pending reload.
        bannerHandler.removeCallbacksAndMessages(null);
        bannerHandler.postDelayed(new Runnable() {

            public void run() {
                oppenBanner();
            }
        },timeGjf);
    }
    //关闭banner
    public static void oppenCLOSE_BANNER(){
        Log.e("oppenCLOSE_BANNER","1");
        MediationBannerActivity.closeBannerAd();
    }
    //原生广告
    public static void oppenADS_NATIVE(){
        NativeExpressActivity.loadExpressAd();
    }
    //关闭原生广告
    public static void oppenADS_CLOSE_NATIVE(){
        NativeExpressActivity.closeExpressAd();
    }
    // 插屏广告
    public  static void oppenADS_PLAQUE(){
        Log.e("oppenADS_PLAQUE","1");

          // The work runs 100 ms later on the main thread, whatever thread called this.
          new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            public void run() {
                // With IsjsShowVideo true, requests 1 and 2 set isShowVideo and may load a native
                // ad. Request 3 (3 % 3 == 0) shows the interstitial, since request 2 set
                // isShowVideo, then clears the flag. With IsjsShowVideo false, which is its
                // initial value and is not changed here, the count still rises but nothing shows.
                isShowChapde++;
                if (IsjsShowVideo){
                        //隔3显示视频
                        if (isShowChapde % 3 == 0) {
                            if (isShowVideo) {
                                //显示插屏
                                isShowVideo = false;
                                MediationInterstitialFullActivity.showInterstitialFullAd();
                            }
                        } else {
                            isShowVideo = true;
                            if (ishownativ) {
                                // Gates native loads from this path to at most one per 20 seconds;
                                // the delayed runnable reopens the gate.
                                ishownativ = false;
                                //显示原生广告
                                NativeExpressActivity.loadExpressAd();
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                                        public void run() {
                                             ishownativ = true;

                                      }
                           },20000);
                            }
                        }
            }
            }
        },100);



    }

    //显示视频广告
    public  static void oppenADS_VIDEO(){
        Log.e("oppenADS_VIDEO","1");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {

                // Notifies the Unity object ADManager through its Video_CallBack method with an
                // empty string before the reward video load is even requested.
                Log.e("oppenADS_VIDEO","readyshow");
                UnityPlayer.UnitySendMessage("ADManager", "Video_CallBack", "");
                MediationRewardActivity.loadRewardVideoAd();

            }
        },100);

    }

    //全屏视频
    public static void oppenADS_Full_VIDEO(){
        Log.e("oppenADS_Full_VIDEO","1");

    }


    /***
     *
     * 定时刷新
     *
     */
    public  static void isshowFullVIDEO(){
        // Sets isShowVideo after 30 seconds, which lets the next third interstitial request show.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                Log.e("oppenADS_VIDEO","readyshow");
                isShowVideo=true;
             }
        },30000);
    }

    public  static void isshowchaping(){
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                Log.e("oppenADS_VIDEO","readyshow");
                // Set after 120 seconds but not read in this class.
                isShowchap=true;
            }
        },120000);
    }


    /**
     * No earlier post is removed, so each call starts its own 90-second native loop next to any
     * already running; adsInit starts one.
     */
    public static void oppenADS_NATIVEsmall () {
                NativeExpressActivity.loadExpressAd();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                oppenADS_NATIVEsmall();
                }
        }, timeNatiGjf);
    }

    public static void oppenADS_NATIVEBig() {

    }

    // 233平台广告接口
    public static void play233chaping() {


    }
    public static void play233Reaward() {
    }
    public static void play233FullVideo() {
    }

    /*sdk调用方法*/

    public static void sendAds(int message,int AdsIndexs) {
        // values()[message] throws ArrayIndexOutOfBoundsException for any message outside 0 to 6
        // before anything is sent; sendAds(0, i) opens a banner.
        Message msg = new Message();
        msg.what = message;
        AdsType = ADS_TYPE.values()[message];
        AdsIndex = AdsIndexs;
        AdsManager.handler.sendMessage(msg);
    }

}
