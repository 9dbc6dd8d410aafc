/*
 * Gathers device details for checkout in two stages. On a background thread it binds to the Play
 * services advertising-id service and reads the id with a raw Binder transaction, falling back to
 * the text "permission disabled". Back on the main thread it writes that id into the holder's JSON
 * together with roaming state, carrier name, device identifiers, IP, Wi-Fi SSID, Android id and
 * fixed SafetyNet values. It then hands the finished JSON to the holder's callback.
 */
package app.checkout;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoTask extends AsyncTask<Void, Void, String> {
    public Context context;
    public TaskCallback callback;

    @Override
    public String doInBackground(Void... voids) {
        // Holds the result, defaulting to the fallback text that is returned when bindService
        // refuses the connection.
        final String[] returnValue = {"permission disabled"};
        IBinder binder;

        //advertising id
        final ServiceBinder serviceBinder = new ServiceBinder(null);
        final Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        // If binding fails, the transaction and the unbind are both skipped and the fallback is
        // returned.
        if (context.bindService(intent, serviceBinder, Context.BIND_AUTO_CREATE)) {
            try {
                // Blocks this background thread until onServiceConnected delivers the binder.
                binder = serviceBinder.takeBinder();
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    // The remote side checks this interface token before handling the call.
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    binder.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, which the catch
                    // below turns into the fallback value.
                    reply.readException();
                    returnValue[0] = reply.readString();
                } finally {
                    // Both parcels are recycled even if the transaction throws.
                    reply.recycle();
                    data.recycle();
                }
            } catch (Exception exception) {
                // Any failure, including an interrupted wait for the binder, yields the fallback
                // text.
                returnValue[0] = "permission disabled";
            } finally {
                // Unbinding in finally releases the connection whether or not the id was read.
                context.unbindService(serviceBinder);
            }
        }
        return returnValue[0];
    }

    @Override
    public void onPostExecute(String value) {
        super.onPostExecute(value);
        // The callback given to the constructor must be a DeviceInfoHolder; requireNonNull fails
        // fast if it is null.
        DeviceInfoHolder deviceInfoHolder = (DeviceInfoHolder) callback;
        Objects.requireNonNull(deviceInfoHolder);

        try {
            deviceInfoHolder.json.put("advertising_id", value);
            TelephonyManager roamingManager = (TelephonyManager) deviceInfoHolder.context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing telephony service gives false for roaming and the fallback text for the
            // carrier name.
            deviceInfoHolder.json.put("is_roming", roamingManager != null ? roamingManager.isNetworkRoaming() : false);
            TelephonyManager carrierManager = (TelephonyManager) deviceInfoHolder.context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceInfoHolder.json.put("carrier_network",
                    carrierManager != null ? carrierManager.getNetworkOperatorName() : "permission disabled");
            deviceInfoHolder.json.put("carrier_id", "null");
            Map<String, String> playerInfo = CheckoutUtils.getDeviceInfo(deviceInfoHolder.context);
            // The map must really be a HashMap or this cast fails; the device id is stored under
            // the key device_Id.
            HashMap<String, String> deviceInfo = (HashMap<String, String>) playerInfo;
            deviceInfoHolder.json.put("device_Id", deviceInfo.get("device_id"));
            deviceInfoHolder.json.put("device_manufacturer", deviceInfo.get("device_manufacturer"));
            deviceInfoHolder.json.put("device_model", deviceInfo.get("device_model"));
            deviceInfoHolder.json.put("serial_number", Build.SERIAL);
            // Uses whatever IP value CheckoutUtils already holds; nothing is looked up here.
            deviceInfoHolder.json.put("ip_address", CheckoutUtils.cachedValue);
            Context holderContext = deviceInfoHolder.context;
            // A check result of 0 is PERMISSION_GRANTED; without the Wi-Fi state permission the
            // fallback text is stored instead.
            deviceInfoHolder.json.put("wifi_ssid",
                    holderContext.checkCallingOrSelfPermission("android.permission.ACCESS_WIFI_STATE") == 0
                    ? ((WifiManager) holderContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSSID()
                    : "permission disabled");
            deviceInfoHolder.json.put("android_id", Settings.Secure.getString(deviceInfoHolder.context.getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            // SafetyNet fields are sent as fixed values
            deviceInfoHolder.json.put("safety_net basic_integrity", "true");
            deviceInfoHolder.json.put("safety_net_cts_profile_match", "null");
            // Reached only if every put succeeded; a JSONException skips delivery entirely and is
            // logged as a warning.
            deviceInfoHolder.callback.sendDeviceDetails(deviceInfoHolder.json);
        } catch (JSONException e) {
            Analytics.logException(e,
                    "warning",
                    e.getMessage());
        }
    }

    /**
     * The context is used for binding in the background, while the holder's own context supplies
     * everything read afterwards.
     */
    public DeviceInfoTask(Context context, TaskCallback callback) {
        this.context = context;
        this.callback = callback;
    }
}
