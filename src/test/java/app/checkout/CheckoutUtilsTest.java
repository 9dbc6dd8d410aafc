/*
 * Pins down the pure helpers of the checkout: time formatting, dotted JSON lookup, mapping version
 * keys to hash fields, file names, the stored-or-default hash and the cancellation error JSON.
 * Each test calls a helper with sample input and compares the returned value, and only the hash
 * test touches stored preferences.
 */
package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckoutUtilsTest {

    @Test
    public void formatNanos_roundsHalfUpToSeconds_andRejectsNegativeDecimals() {
        // 1_236_000_000 ns is 1.236 s, which rounds half up to "1.24" at two decimals.
        assertEquals("1.24", CheckoutUtils.formatNanos(1_236_000_000L, 2));
        // 1.5 s at zero decimals rounds up to 2, yet the text keeps one decimal digit.
        assertEquals("2.0", CheckoutUtils.formatNanos(1_500_000_000L, 0));
        // A negative decimal count is rejected with IllegalArgumentException instead of being
        // clamped.
        assertThrows(IllegalArgumentException.class, () -> CheckoutUtils.formatNanos(1L, -1));
    }

    @Test
    public void getJsonValue_walksObjectsAndArrayIndexes_elseDefault() throws Exception {
        JSONObject json = new JSONObject("{\"a\":{\"list\":[{\"b\":5}]}}");
        // The path is split on dots, and a numeric segment such as "0" indexes into an array.
        assertEquals(5, CheckoutUtils.getJsonValue("a.list.0.b", json, "none"));
        // A non-numeric segment on an array, or a missing key, gives the default instead of
        // throwing.
        assertEquals("none", CheckoutUtils.getJsonValue("a.list.x.b", json, "none"));
        assertEquals("none", CheckoutUtils.getJsonValue("a.missing", json, "none"));
    }

    @Test
    public void versionHashes_fileNames_andStoredVersion() {
        String hashes = "{\"hash\":\"h1\",\"magic_hash\":\"m1\"}";
        // otpelf_version reads the "hash" field, magic_version reads "magic_hash", and any other
        // key gives null.
        assertEquals("h1", CheckoutUtils.getHashFromJson(hashes, "otpelf_version"));
        assertEquals("m1", CheckoutUtils.getHashFromJson(hashes, "magic_version"));
        assertNull(CheckoutUtils.getHashFromJson(hashes, "other"));
        // Dots in the version become dashes, and a dash joins the version to the file name.
        assertEquals("1-2-3-magic.js", CheckoutUtils.buildFileName("1.2.3", "magic.js"));

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // With nothing stored, resolveHash returns a built-in default for the key.
        assertEquals("7beef4c7f3f0090f61c6d64fee5d839e", CheckoutUtils.resolveHash(activity, "magic_version"));
        PrefsStore.putString(activity, "magic_version", "m2");
        // A stored value takes precedence over the default.
        assertEquals("m2", CheckoutUtils.resolveHash(activity, "magic_version"));
    }

    @Test
    public void cancelledErrorJson_hasMetadataOnlyWithPaymentId() throws Exception {
        JSONObject error = new JSONObject(CheckoutUtils.cancelledErrorJson("pay_1")).getJSONObject("error");
        assertEquals("payment_cancelled", error.getString("reason"));
        // A non-empty payment id is placed under error.metadata.payment_id.
        assertEquals("pay_1", error.getJSONObject("metadata").getString("payment_id"));
        assertFalse(new JSONObject(CheckoutUtils.cancelledErrorJson("")).getJSONObject("error").has("metadata"));
    }
}
