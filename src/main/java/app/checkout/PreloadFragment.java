package app.checkout;

import android.app.Fragment;
import android.webkit.WebView;

/**
 * A Fragment instance which can be used to pre-load WebView.
 */

public class PreloadFragment extends Fragment {

  /**
   * Static, so all instances share it until PreloadWebViewClient clears it on finish.
   */
  public static WebView preloadView;
  public static long preloadDuration;
  public static boolean preloadFailed;
}
