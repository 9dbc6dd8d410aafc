package app.checkout;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringHelper;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CheckoutUtils {
  public static String cachedValue = null;
  public static boolean initialized;

  static {
    // Reading the value forces ConstantValues to be loaded first
    Integer loadedValue = ConstantValues.ONE_INT;
    initialized = true;
  }

  /**
   * Reads response data from a {@link HttpsURLConnection}'s input stream into JsonObject.
   *
   * @param urlConnection to read data from
   * @return {@link JSONObject} containing response body
   * @throws IOException if reading the response fails
   */
  public static JSONObject readJsonResponse(HttpsURLConnection urlConnection) throws IOException, JSONException {
    String inputLine;
    StringBuilder response = new StringBuilder();

    // Lines are joined without separators, which only drops whitespace between JSON tokens. An
    // empty body makes the JSONObject constructor throw JSONException.
    try (BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
      while ((inputLine = in.readLine()) != null) {
        response.append(inputLine);
      }
    }

    return new JSONObject(response.toString());
  }

  /**
   * Any failure is logged and turned into null, so every caller must check the result before using
   * it.
   */
  public static String decrypt(String encryptedText) {
    try {
      AesCipher cipher = new AesCipher();
      String password = AesCipher.buildPassword("", 32);
      return cipher.process(encryptedText, password, AesCipher.Mode.DECRYPT, "");
    } catch (Exception e) {
      Analytics.logException(e, "error","Unable to decrypt file");
      Log.d("com.razorpay.checkout", "Unable to decrypt file, " + e.getMessage());
    }
    return null;
  }

  /**
   * Get appName from {@link ResolveInfo}.
   *
   * @param resolveInfo {@link ResolveInfo} to get appName from.
   * @param context {@link Context} to get {@link PackageManager}
   * @return appName as String.
   */
  public static String getAppLabel(ResolveInfo resolveInfo, Context context) throws Exception {
    String packageName = resolveInfo.activityInfo.packageName;
    try {
      PackageManager packageManager = context.getPackageManager();
      ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
      int res = applicationInfo.labelRes;
      Resources resources = packageManager.getResourcesForApplication(applicationInfo);
      // A labelRes of 0 means there is no string resource, so the plain nonLocalizedLabel is used
      // instead.
      if (res == 0) {
        return applicationInfo.nonLocalizedLabel.toString();
      } else {
        return resources.getString(res);
      }
    } catch (Exception e){
      Analytics.logException(e, "error:exception",e.getLocalizedMessage());
      e.printStackTrace();
      throw e;
    }
  }

  /**
   * Get Network Operator.
   *
   * @return Network Operator as String.
   * @param context Activity
   */

  public static String getOperatorName(Context context) {
    // "unknown" is returned only when the telephony service is missing; otherwise the manager's
    // value is returned as is.
    String operatorName = "unknown";
    TelephonyManager manager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
    // Now read the desired content
    if (manager != null) {
      operatorName = manager.getNetworkOperatorName();
    }
    return operatorName;
  }

  /**
   * check Network Connectivity.
   *
   * @return connection type
   * @param context Activity
   */

  public static NetworkType getConnectionType(Context context) {
    boolean permission;
    // The connectivity queries need ACCESS_NETWORK_STATE, so a missing or unreadable permission
    // reports UNKNOWN without querying.
    try {
      permission = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
          == PackageManager.PERMISSION_GRANTED;
    } catch (Exception e) {
      Analytics.logException(e, "critical",e.getMessage());
      permission = false;
    }
    if (permission) {
      ConnectivityManager connManager =
          (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
      if (connManager != null) {
        // Checked in the order Wi-Fi, Bluetooth, mobile, and the first connected one wins, so
        // Wi-Fi plus mobile data reports WIFI.
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (mWifi != null && mWifi.isConnected()) {
          // Connected To WiFi
          return NetworkType.WIFI;
        } else {
          NetworkInfo mBlue = connManager.getNetworkInfo(ConnectivityManager.TYPE_BLUETOOTH);
          if (mBlue != null && mBlue.isConnected()) {
            // Connect To Bluetooth
            return NetworkType.BLUETOOTH;
          } else {
            NetworkInfo mMobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mMobile != null && mMobile.isConnected()) {
              // Connected To Data
              return NetworkType.CELLULAR;
            } else {
              return NetworkType.UNKNOWN;
            }
          }
        }
      } else {
        return NetworkType.UNKNOWN;
      }
    } else {
      return NetworkType.UNKNOWN;
    }
  }

  /**
   * Converts nanoseconds to seconds, e.g. 1_234_567_890 with 2 decimals gives "1.23". Going
   * through double drops trailing zeros, so 1_500_000_000 gives "1.5". Negative decimals throw.
   */
  public static String formatNanos(long time, int decimals) {
    double seconds = time / 1e9;
    if (decimals < 0) {
      throw new IllegalArgumentException();
    }
    return String.valueOf((new BigDecimal(seconds)).setScale(decimals, RoundingMode.HALF_UP).doubleValue());
  }

  /**
   * Configure WebView with required settings
   * @param context Activity.
   * @param webView WebView to configure.
   * @param caching if true, loads bypass the cache
   */
  public static void configureWebView(Context context, WebView webView, boolean caching) {
    WebView.setWebContentsDebuggingEnabled(false);
    webView.getSettings().setJavaScriptEnabled(true);
    CookieManager.getInstance().setAcceptCookie(true);
    // Starts empty; CheckoutWebViewClient2 replaces it with each page's URL as loading starts.
    webView.setTag("");

    WebSettings webSettings = webView.getSettings();
    webSettings.setDomStorageEnabled(true);
    webSettings.setDatabaseEnabled(true);

    // Fixed at 100 so the system font size setting does not rescale the page.
    webSettings.setTextZoom(100);

    // Apply database path for API < 24
    String databasePath = context.getApplicationContext()
        .getDir("database", Context.MODE_PRIVATE).getPath();
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      webSettings.setGeolocationDatabasePath(databasePath);
    }

    // Accept 3rd party cookies
    CookieManager cookieManager = CookieManager.getInstance();
    // This setting is held per WebView, so it must be applied to every WebView configured.
    cookieManager.setAcceptThirdPartyCookies(webView, true);

    if (caching) {
      webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }
    webSettings.setSaveFormData(false);
    // Scripts reach the bridge under the name "StorageBridge"; renaming it breaks pages that call
    // it.
    webView.addJavascriptInterface(new JsStorageBridge(context), "StorageBridge");
  }

  /**
   * Writes bytes to file.
   *
   * @param activity calling activity
   * @param filename name of file to write bytes to.
   * @param bytes  bytes to write.
   * @return true if success, else false.
   */
  public static boolean saveFile(Activity activity, String filename, String bytes) {
    // MODE_PRIVATE replaces any existing file of that name. Bytes use the platform default
    // charset, UTF-8 on Android, which matches readEncryptedFile. Any error, including null bytes,
    // returns false.
    try (FileOutputStream outputStream = activity.openFileOutput(filename, Context.MODE_PRIVATE)) {
      outputStream.write(bytes.getBytes());
      return true;
    } catch (Exception e) {
      Analytics.logException(e, "error","Error in saving file: " + filename);
      Log.e("com.razorpay.checkout", "Error in saving file: " + filename);
    }
    return false;
  }

  /**
   * The appended colon forms a user:password pair with an empty password, as in HTTP Basic
   * credentials; "key" encodes to "a2V5Og==".
   */
  public static String encodeBase64(String s) throws UnsupportedEncodingException {
    return Base64.encodeToString((s + ":").getBytes("UTF-8"), Base64.NO_WRAP);
  }

  public static String drawableToDataUri(Resources resources, int drawableResId) {
    String url = null;
    // decodeResource returns null for non-bitmap resources such as vector or shape drawables,
    // which are then drawn onto a canvas instead.
    Bitmap bitmap = BitmapFactory.decodeResource(resources, drawableResId);
    if (bitmap == null) {
      Drawable drawable = resources.getDrawable(drawableResId);
      if (drawable != null) {
        if (drawable instanceof BitmapDrawable) {
          BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
          bitmap = bitmapDrawable.getBitmap();
        } else {
          // The drawable needs a positive intrinsic width and height; createBitmap throws for zero
          // or negative sizes.
          bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
              drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
          Canvas canvas = new Canvas(bitmap);
          drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
          drawable.draw(canvas);
        }
      }
    }
    if (bitmap != null) {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      // PNG is lossless, so the quality value 100 is ignored.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
      byte[] bitmapData = baos.toByteArray();
      url = StringHelper.newBuilderOf ("data:image/png;base64,").append(Base64.encodeToString(bitmapData, Base64.NO_WRAP)).toString();
    }
    // Null when the resource gave no bitmap; otherwise a data URI starting
    // "data:image/png;base64,".
    return url;
  }

  public static String getNetworkGeneration (Context context) {
    try {
      int networkType = ((TelephonyManager) context.getSystemService(android.content.Context.TELEPHONY_SERVICE)).getNetworkType();
      // getNetworkTypeCode relies on these exact strings. LTE is the newest type mapped, so newer
      // and unknown types give "NA".
      switch (networkType) {

        case TelephonyManager.NETWORK_TYPE_GPRS:
        case TelephonyManager.NETWORK_TYPE_EDGE:
        case TelephonyManager.NETWORK_TYPE_CDMA:
        case TelephonyManager.NETWORK_TYPE_1xRTT:
        case TelephonyManager.NETWORK_TYPE_IDEN: {
          return "2G";
        }
        case TelephonyManager.NETWORK_TYPE_HSDPA:
        case TelephonyManager.NETWORK_TYPE_HSUPA:
        case TelephonyManager.NETWORK_TYPE_HSPA:
        case TelephonyManager.NETWORK_TYPE_HSPAP:
        case TelephonyManager.NETWORK_TYPE_UMTS:
        case TelephonyManager.NETWORK_TYPE_EVDO_0:
        case TelephonyManager.NETWORK_TYPE_EVDO_A:
        case TelephonyManager.NETWORK_TYPE_EVDO_B:
        case TelephonyManager.NETWORK_TYPE_EHRPD: {
          return "3G";
        }
        case TelephonyManager.NETWORK_TYPE_LTE: {
          return "4G";
        }
        default:
          break;
      }
      return "NA";

    } catch(Exception e) {
      Analytics.logException(e, "warning", e.getLocalizedMessage());
    }
    return "NA";
  }

  /**
   * Always contains device_id, sim_serial_number, device_manufacturer and device_model;
   * build_unique_id appears only with the permission above API 28.
   */
  public static Map<String, String> getDeviceInfo (Context context) {

    final Map<String, String>deviceInfo = new HashMap<>();

    if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
      final TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      String deviceId = AppConfig.getDeviceId(context);
      deviceInfo.put("device_id", deviceId);
      // Above API 28 the SIM serial is not readable by ordinary apps, so a placeholder is stored.
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
        // A missing telephony service stores the text "null", not a null value.
        deviceInfo.put("sim_serial_number", manager != null ? manager.getSimSerialNumber() : "null");
      } else {
        deviceInfo.put("sim_serial_number", "permission disabled");
        // A new random UUID on every call, so it never matches across calls.
        deviceInfo.put("build_unique_id", UUID.randomUUID().toString());
      }
    } else {
      deviceInfo.put("device_id","permission disabled");
      deviceInfo.put("sim_serial_number", "permission disabled");
    }
    deviceInfo.put("device_manufacturer", android.os.Build.MANUFACTURER);
    deviceInfo.put("device_model", android.os.Build.MODEL);
    return deviceInfo;
  }

  /**
   * Reads the contents of an encrypted file.
   *
   * @return decrypted file content
   * @throws Exception to handle IO interruptions.
   */
  public static String readEncryptedFile(Activity activity, String jsVersionConfigKey, String key) throws Exception {
    StringBuilder response = new StringBuilder();

    String checkoutVersion = resolveHash(activity, key);
    String fileName = buildFileName(checkoutVersion.toString(), jsVersionConfigKey);

    FileInputStream fis = activity.openFileInput(fileName);
    BufferedReader in = new BufferedReader(new InputStreamReader(fis, "UTF-8"));
    String line = "";
    // Lines are joined without separators before decrypting; null is returned if decryption fails.
    while ((line = in.readLine()) != null) {
      response.append(line);
    }

    in.close();
    return decrypt(response.toString());
  }

  /**
   *  Get json value by it's index list.
   */
  public static Object getJsonValue(String index, JSONObject json, Object defaultValue) {
    Object result = walkJsonPath(index.split("\\."), json, 0);
    return (result != null) ? result : defaultValue;
  }

  /**
   * Walks down JSON object using indices provided, and checking path existence.
   * Returns Object if path exists, else null.
   */
  public static Object walkJsonPath(String[] indices, Object json, int index) {
    // Once all segments are used, the current node is the result, whatever its type.
    if (index == indices.length) {
      return json;
    }
    String current = indices[index];
    Object next;

    if (json instanceof JSONObject) {
      next = ((JSONObject) json).opt(current);
    } else if (json instanceof JSONArray) {
      JSONArray array = (JSONArray) json;
      // Array steps need digits only. Anything else, an out-of-range index or stepping into a
      // plain value ends the walk with null.
      if (TextUtils.isDigitsOnly(current)) {
        int i = Integer.parseInt(current);
        next = array.opt(i);
      } else {
        return null;
      }
    } else {
      return null;
    }
    return walkJsonPath(indices, next, index + 1);
  }

  /**
   * Query {@link ResolveInfo}s for a given url.
   *
   * @param context to get PackageManager instance.
   * @param uri to query {@link ResolveInfo}s for.
   * @return {@link List} of {@link ResolveInfo}s
   */
  public static List<ResolveInfo> queryResolvers(Context context, String uri) {
    // The intent carries only data, no action or category; MATCH_ALL also returns activities
    // lacking the DEFAULT category.
    Intent intent = new Intent();
    intent.setData(Uri.parse(uri));
    return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
  }

  public static String resolveHash(Activity activity, String jsVersion) {
    // A stored preference wins; otherwise the built-in JSON supplies the hash. Other keys with no
    // stored value give null.
    String checkoutVersion = PrefsStore.getString(activity, jsVersion);
    if (checkoutVersion == null) {
      String DEFAULT_HASHES_JSON = "{\n" +
          "  \"hash\" : \"49ccd5bb93436c654419c06226188d6f\",\n" +
          "  \"magic_hash\": \"7beef4c7f3f0090f61c6d64fee5d839e\"\n" +
          "}\n";
      checkoutVersion = getHashFromJson(DEFAULT_HASHES_JSON , jsVersion);
    }

    return checkoutVersion;
  }

  /**
   * @return The network type code.
   */
  public static int getNetworkTypeCode(Context context) {
    // Codes: 0 Wi-Fi, 1 Bluetooth, 2 to 4 for the cellular generation, and -1 for anything else,
    // including cellular reported as "NA".
    NetworkType networkType = getConnectionType(context);

    if (networkType == NetworkType.WIFI) {
      return 0;
    } else if (networkType == NetworkType.BLUETOOTH) {
      return 1;
    } else if (networkType == NetworkType.CELLULAR) {
      String networkGeneration = getNetworkGeneration(context);
      if (networkGeneration.equalsIgnoreCase("2G")) {
        return 2;
      } else if (networkGeneration.equalsIgnoreCase("3G")) {
        return 3;
      } else if (networkGeneration.equalsIgnoreCase("4G")) {
        return 4;
      }
    }
    return -1;
  }

  /**
   * Gets error json object for cancelled payments
   * @param paymentId payment id if available
   * @return string representation of json object with cancelled error details
   */
  public static String cancelledErrorJson(String paymentId) {
    try {
      JSONObject error = new JSONObject();
      error.put("code", "BAD_REQUEST_ERROR");
      error.put("description", "Payment processing cancelled by user");
      error.put("source", "customer");
      error.put("step", "payment_authentication");
      error.put("reason", "payment_cancelled");
      // metadata is added only for a non-empty paymentId; the result has the form {"error":{...}}
      // with the fields above.
      if (paymentId != null && !paymentId.isEmpty()) {
        JSONObject metadata = new JSONObject();
        metadata.put("payment_id", paymentId);
        error.put("metadata", metadata);
      }
      Object errorPayload = new JSONObject().put("error", error);
      return errorPayload.toString();
    } catch (JSONException e) {
      Analytics.logException(e, "critical",e.getLocalizedMessage());
      return null;
    }
  }

  /**
   * Gets correct JS version from the JSON response.
   *
   * @param response      Json object containing all js versions or hashes currently in use.
   * @param jsVersion     JS version file for which to check the hash value.
   * @return Correct hash value for the provided js version file.
   */
  public static String getHashFromJson(String response, String jsVersion) {

    String hash = null;
    try {
      // Keys match case-insensitively; invalid JSON, a missing field or any other key leaves null.
      JSONObject jsonObject = new JSONObject(response);

      if (jsVersion.equalsIgnoreCase("otpelf_version")) {
        hash = jsonObject.getString("hash");
      } else if (jsVersion.equalsIgnoreCase("magic_version")) {
        hash = jsonObject.getString("magic_hash");
      }
    } catch (Exception e) {

    }
    return hash;
  }

  /**
   *
   * @param checkoutVersion Javascript version
   * @param jsVersion Magic version corresponding to the javascript version
   * @return File name for JS to be stored as
   */
  public static String buildFileName(String checkoutVersion, String jsVersion) {
    // The dot is escaped because replaceAll takes a regex; a bare "." would turn every character
    // into a dash. E.g. "1.2.3" becomes "1-2-3".
    return StringHelper.concatStringStringString(checkoutVersion.replaceAll("\\.","-"), "-", jsVersion);
  }
}
