package app.quiz.nav;

import android.util.Log;
import android.widget.Toast;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.frag.ResultFragment;

/**
 * Logs and toasts the interstitial ad's lifecycle events.
 */
public final class InterstitialContentCallback extends j.e.b.b.a.l_2 {
    public final ResultFragment fragment;

    public InterstitialContentCallback(ResultFragment resultFragment) {
        this.fragment = resultFragment;
    }

    @Override
    public void a() {
        m.q.b.g_2.e("Ad was dismissed.", "msg");
        Log.d("MyFunction", "Message is :  " + "Ad was dismissed.");
        m.q.b.g_2.e("Ad dismissed", "msg");
        Toast.makeText(MyApplication.getContext(), "Ad dismissed", 0).show();
    }

    /**
     * A failure to show leaves the stored ad in place.
     */
    @Override
    public void b(j.e.b.b.a.a adError) {
        m.q.b.g_2.e("Ad failed to show.", "msg");
        Log.d("MyFunction", "Message is :  " + "Ad failed to show.");
    }

    @Override
    public void c() {
        String str = "Ad showed fullscreen content.";
        m.q.b.g_2.e(str, "msg");
        Log.d("MyFunction", "Message is :  " + str);
        String str2 = "Add Seen";
        m.q.b.g_2.e(str2, "msg");
        Toast.makeText(MyApplication.getContext(), str2, 0).show();
        // Once the ad has been shown, it is cleared so the same instance is not shown a second
        // time.
        this.fragment.interstitialAd = null;
    }
}
