package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {

    private static CheckoutActivity start() {
        Intent intent = CheckoutActivity.newIntent(ApplicationProvider.getApplicationContext(), "quiz7");
        return Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
    }

    @Test
    public void versionCheck_fetchesNewFileOnlyWhenStoredVersionDiffers() throws Exception {
        final AtomicInteger versionHits = new AtomicInteger();
        final AtomicInteger fileHits = new AtomicInteger();
        final byte[] file = new AesCipher().process("js", AesCipher.buildPassword("", 32), AesCipher.Mode.ENCRYPT, "").getBytes();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/version.json", exchange -> {
            versionHits.incrementAndGet();
            byte[] body = "{\"magic_hash\":\"v2\"}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/magic.js", exchange -> {
            fileHits.incrementAndGet();
            exchange.sendResponseHeaders(200, file.length);
            exchange.getResponseBody().write(file);
            exchange.close();
        });
        server.start();
        try {
            ConfigProvider.getConfig().baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            PrefsStore.putString(ApplicationProvider.getApplicationContext(), "magic_version", "v2");
            start();
            waitFor(versionHits, 1);
            waitFor(fileHits, 1);
            assertEquals(0, fileHits.get());

            PrefsStore.putString(ApplicationProvider.getApplicationContext(), "magic_version", "v1");
            CheckoutActivity activity = start();
            waitFor(fileHits, 1);
            for (int i = 0; i < 100 && !"v2".equals(PrefsStore.getString(activity, "magic_version")); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("v2", PrefsStore.getString(activity, "magic_version"));
            assertEquals("js", CheckoutUtils.readEncryptedFile(activity, "magic.js", "magic_version"));
        } finally {
            server.stop(0);
        }
    }

    /** Lets background requests and their main-thread callbacks run until {@code count} hits or ~1 s. */
    private static void waitFor(AtomicInteger hits, int count) throws InterruptedException {
        for (int i = 0; i < 50 && hits.get() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
