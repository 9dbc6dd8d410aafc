/*
 * Starts the app under Robolectric with native graphics, so that views really draw, and checks
 * that it lands on the home screen. It then checks that four drawer items each start an intent.
 * The first test also prints every visible text and saves a PNG of the window; FileOutputStream
 * needs the target folder to exist already. The second test registers an activity of another
 * package with intent filters, so each intent has an activity to resolve to. Drawer items and
 * expected actions are paired by array index.
 */
package com.obnevel.quiztest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: the splash goes on to the main screen. Run alone, this is the README's start
 * command: it prints the screen's texts and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void startShowsTheMainScreen() throws Exception {
        MainActivity main = AppStart.startMain();
        // Glide decodes the images on its own threads; give them a moment to reach the screen.
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 50 ms give about one second in all. Each round idles the main
            // looper so that results posted from the image threads are applied.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The decor view covers the whole window, including the action bar.
        View root = main.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen texts: " + texts);
        // The bitmap takes the size of the laid-out root view. A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        assertEquals("Home", main.getSupportActionBar().getTitle().toString());
        assertEquals(R.id.navigation_home, MainActivity.getNavController(main).getCurrentDestination().getId());
        assertEquals(1, main.binding.appBar.content.container.getChildCount());
    }

    @Test
    public void drawerLinksStartTheirIntents() throws Exception {
        MainActivity main = AppStart.startMain();
        ShadowApplication app = shadowOf(main.getApplication());
        ComponentName other = new ComponentName("other.app", "other.app.Main");
        ShadowPackageManager packages = shadowOf(main.getPackageManager());
        // The activity must be known to the package manager before filters can be added for it;
        // the add call throws otherwise, hence the throws clause.
        packages.addActivityIfNotPresent(other);
        // mailto covers Contact Us's SENDTO, https the two VIEW links, and text/plain the Share
        // item.
        packages.addIntentFilterForActivity(other, filter(Intent.ACTION_SENDTO, "mailto", null));
        packages.addIntentFilterForActivity(other, filter(Intent.ACTION_VIEW, "https", null));
        packages.addIntentFilterForActivity(other, filter(Intent.ACTION_SEND, null, "text/plain"));
        int[] items = {R.id.contact_us, R.id.rate_us, R.id.privacy_policy, R.id.share};
        String[] expected = {Intent.ACTION_SENDTO, Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_SEND};
        for (int i = 0; i < items.length; i++) {
            // Triggers the menu item as a tap would, with flags 0.
            main.navView.getMenu().performIdentifierAction(items[i], 0);
            // getNextStartedActivity takes intents from a queue and gives null when none is left.
            // An item that starts nothing therefore fails on getAction.
            Intent started = app.getNextStartedActivity();
            assertEquals(expected[i], started.getAction());
        }
    }

    private static IntentFilter filter(String action, String scheme, String type) throws Exception {
        IntentFilter filter = new IntentFilter(action);
        // Implicit intents passed to startActivity match only filters with CATEGORY_DEFAULT, so
        // every filter gets that category.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        if (type != null) {
            // addDataType throws MalformedMimeTypeException for a badly formed type.
            filter.addDataType(type);
        }
        return filter;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Views that are invisible or gone are skipped along with all their children, so a visible
        // child of a hidden parent is left out too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses count too. Views with empty text add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited depth first in child order, so texts appear in drawing order.
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
