/*
 * Robolectric tests that drive the ad flow through AdsManager.sendAds and the main looper's
 * virtual clock. They read which ads are on screen from the tags of the content view's children,
 * since each loaded ad view carries its slot id as its tag. Each test starts from a freshly
 * launched UnityPlayerActivity with the static AdsManager flags reset.
 */
package sdk.maneger;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private static final String BANNER = Constant.BANNER_POSITION_ID;
    private static final String NATIVE = Constant.NativeExpress_ID;
    private Activity activity;

    @Before
    public void launch() {
        // The flags are static and outlive each test, so resetting them before launch keeps one
        // test's changes from leaking into the next.
        AdsManager.isShowChapde = 0;
        AdsManager.isShowVideo = false;
        AdsManager.isShowchap = false;
        AdsManager.ishownativ = true;
        AdsManager.IsjsShowVideo = true;
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    private static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * AdNetwork.load posts its result to the main looper, so idling one second lets ad loads and
     * queued messages run before any assertion.
     */
    private static void send(int type) {
        AdsManager.sendAds(type, 0);
        idle(1000);
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Returns slot ids in attach order; index 0 is the oldest child still attached.
     */
    private List<Object> ads() {
        List<Object> tags = new ArrayList<>();
        for (int i = 0; i < content().getChildCount(); i++) {
            tags.add(content().getChildAt(i).getTag());
        }
        return tags;
    }

    @Test
    public void startShowsBannerAndNativeAdAndReloadsThemInPlace() {
        assertSame(activity, UnityPlayerActivity.mActiviyt);
        // Expected timeline: nothing at 30 s, the banner at 30.2 s, the native ad joining by 90.2
        // s, and at 120.2 s a reloaded banner that was removed and re-added, so it now sits after
        // the native ad.
        idle(30000);
        assertEquals(Collections.emptyList(), ads());
        idle(200);
        assertEquals(Arrays.asList(BANNER), ads());
        idle(60000);
        assertEquals(Arrays.asList(BANNER, NATIVE), ads());
        idle(30000);
        assertEquals(Arrays.asList(NATIVE, BANNER), ads());
    }

    @Test
    public void openAndCloseBanner() {
        send(0);
        assertEquals(Arrays.asList(BANNER), ads());
        send(1);
        assertEquals(Collections.emptyList(), ads());
    }

    @Test
    public void thirdInterstitialRequestShowsThePreloadedInterstitial() {
        // The first interstitial request is expected to show a native ad and preload the
        // interstitial; by the third, the preloaded one is attached full screen on top.
        send(2);
        assertEquals(Arrays.asList(NATIVE), ads());
        send(2);
        send(2);
        assertEquals(Arrays.asList(NATIVE, String.valueOf(Constant.INTERSTITIAL_POSITION_ID)), ads());
    }

    @Test
    public void interstitialRequestRules() {
        // With IsjsShowVideo false, interstitial requests are expected to put nothing on screen.
        AdsManager.IsjsShowVideo = false;
        send(2);
        send(2);
        send(2);
        assertEquals(Collections.emptyList(), ads());

        AdsManager.IsjsShowVideo = true;
        send(2);
        View nativeAd = content().getChildAt(0);
        send(2);
        assertSame("no second native load within 20 s", nativeAd, content().getChildAt(0));

        // With isShowVideo cleared, the request is expected to show only the native ad, with no
        // interstitial added.
        AdsManager.isShowVideo = false;
        send(2);
        assertEquals(Arrays.asList(NATIVE), ads());
    }

    @Test
    public void rewardVideoTellsUnityAndShows() {
        send(3);
        // The UnityPlayer class logs each message under the tag UnityPlayer as
        // object.method(message), so the first log entry is the first message Unity received.
        assertEquals("ADManager.Video_CallBack()", ShadowLog.getLogsForTag("UnityPlayer").get(0).msg);
        assertEquals(Arrays.asList(Constant.VIDEO_POSITION_ID), ads());
    }

    @Test
    public void rateOpensMarketPage() {
        send(4);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("market://details?id="));
    }

    @Test
    public void openAndCloseNativeAd() {
        send(5);
        assertEquals(Arrays.asList(NATIVE), ads());
        send(6);
        assertEquals(Collections.emptyList(), ads());
    }

    @Test
    public void timersSetTheFlags() {
        // Both timers start together: isShowVideo turns true exactly at 30 s and isShowchap at 120
        // s (29999 + 1 + 89999 + 1 ms), each checked one millisecond before and at its time.
        AdsManager.isshowFullVIDEO();
        AdsManager.isshowchaping();
        idle(29999);
        assertFalse(AdsManager.isShowVideo);
        idle(1);
        assertTrue(AdsManager.isShowVideo);
        idle(89999);
        assertFalse(AdsManager.isShowchap);
        idle(1);
        assertTrue(AdsManager.isShowchap);
    }

    @Test
    public void unknownTypeThrowsAndQueuesNothing() {
        // Types 0 to 6 are the ones used above; type 7 is expected to throw before any handler
        // message is queued for it.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> AdsManager.sendAds(7, 0));
        assertFalse(AdsManager.handler.hasMessages(7));
    }
}
