/*
 * Command-line driver. The ads system property lists sendAds types, comma-separated, which are
 * replayed in order against a fresh activity. After each type, and again after 90 more seconds, it
 * prints the slot-id tags of the ads on screen, the messages sent to Unity, and any started
 * activity's intent.
 */
package sdk.maneger;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

// The game's side: mvn -q test -Dtest=Example -Dads=0,2,2,2,3,4,5,6,1
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Set after launch; with it false, type 2 requests put nothing on screen.
        AdsManager.IsjsShowVideo = true;
        // Without -Dads, getProperty returns null and split throws NullPointerException, so the
        // property is required.
        for (String type : System.getProperty("ads").split(",")) {
            AdsManager.sendAds(Integer.parseInt(type), 0);
            // One second of looper time lets each request's posted ad load land before printing.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            print(activity, "sendAds(" + type + ")");
        }
        // The extra 90 s lets delayed work on the main looper run, such as the timed ad reloads
        // the tests observe.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(90));
        print(activity, "90 s later");
    }

    private static void print(Activity activity, String after) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        StringBuilder ads = new StringBuilder();
        for (int i = 0; i < content.getChildCount(); i++) {
            ads.append(' ').append(content.getChildAt(i).getTag());
        }
        System.out.println(after + ": ads on screen:" + ads);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            System.out.println("  Unity: " + item.msg);
        }
        // Clearing after printing makes each step list only the Unity messages it caused.
        ShadowLog.clear();
        // getNextStartedActivity consumes the intent, so each started activity is printed once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent != null) {
            System.out.println("  intent: " + intent.getAction() + " " + intent.getData());
        }
    }
}
