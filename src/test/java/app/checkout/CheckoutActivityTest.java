/*
 * Checks that the version check downloads a new file only when the stored version differs from the
 * hash in the response. A local HTTP server serves an encrypted, Base64 file and counts requests,
 * while the config's baseUrl is pointed at it. The test then calls onResponse twice, once with a
 * matching stored version and once with an older one, waits for the stored version to change, and
 * asserts one download and a readable file.
 */
package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {

    @Test
    public void versionCheck_fetchesNewFileOnlyWhenStoredVersionDiffers() throws Exception {
        // Builds the file content with AES in CBC mode and PKCS5 padding, then Base64, which
        // readEncryptedFile is expected to reverse.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("00000000000000000000000000000000".getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec("0000000000000000".getBytes(StandardCharsets.UTF_8)));
        final byte[] file = Base64.getEncoder().encode(cipher.doFinal("js".getBytes(StandardCharsets.UTF_8)));
        final AtomicInteger fileHits = new AtomicInteger();
        // Port 0 lets the system pick a free port, read back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/magic.js", exchange -> {
            // Counts each request, so the test can prove that the first onResponse never fetched.
            fileHits.incrementAndGet();
            exchange.sendResponseHeaders(200, file.length);
            exchange.getResponseBody().write(file);
            exchange.close();
        });
        server.start();
        try {
            ConfigProvider.getConfig().baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            VersionResponseHandler versionCheck = new VersionResponseHandler(new CheckoutContext(activity));

            PrefsStore.putString(activity, "magic_version", "v2");
            // The stored version equals magic_hash, so no download should start.
            versionCheck.onResponse(new ResponseData("{\"magic_hash\":\"v2\"}"));
            PrefsStore.putString(activity, "magic_version", "v1");
            // The stored version differs, so this call should fetch the file and then store the
            // new hash.
            versionCheck.onResponse(new ResponseData("{\"magic_hash\":\"v2\"}"));
            // Polls for at most 250 rounds of 20 ms, about five seconds, idling the main looper
            // each round so that work posted back to it can run.
            for (int i = 0; i < 250 && !"v2".equals(PrefsStore.getString(activity, "magic_version")); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("v2", PrefsStore.getString(activity, "magic_version"));
            // One hit means only the second call downloaded.
            assertEquals(1, fileHits.get());
            assertEquals("js", CheckoutUtils.readEncryptedFile(activity, "magic.js", "magic_version"));
        } finally {
            // The server is stopped in finally so its port is released even if an assertion fails.
            server.stop(0);
        }
    }
}
