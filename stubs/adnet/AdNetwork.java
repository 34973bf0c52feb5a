// Stand-in for the ad network, which does not exist here: for a slot id it hands back, on the main
// looper, a plain placeholder view in one solid colour per slot id, tagged with that slot id, that
// removes itself from its parent when tapped (the ad's close).
package adnet;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class AdNetwork {
    public interface Listener {
        void onAdLoad(View ad);
    }

    public static void load(final Context context, final String slotId, final Listener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                View ad = new View(context);
                ad.setBackgroundColor(0xFF000000 | slotId.hashCode());
                ad.setTag(slotId);
                ad.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ((ViewGroup) v.getParent()).removeView(v);
                    }
                });
                listener.onAdLoad(ad);
            }
        });
    }
}
