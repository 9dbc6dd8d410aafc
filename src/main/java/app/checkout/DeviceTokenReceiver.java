package app.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;

import app.device.DeviceTokenStore;

/**
 * Receiver that stores the device token info list from broadcast results.
 */
public final class DeviceTokenReceiver extends BroadcastReceiver {

  /**
   * To Process the broadcast messages.
   * @param context Application context.
   * @param intent  Incoming intent sent via broadcast.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    // Passing true creates an empty result bundle when none exists, so a broadcast without one
    // simply stores nothing.
    Bundle extra = getResultExtras(true);
    if (extra != null) {
      final String jsonString = extra.getString("device_token_info_list");
      if (jsonString != null) {
        // Unparseable JSON and storage failures are dropped without logging.
        try {
          JSONArray device_token_info_list = new JSONArray(jsonString);
          DeviceTokenStore.saveDeviceTokens(context, device_token_info_list);
        } catch (Exception e) {
        }
      }
    }
  }
}
