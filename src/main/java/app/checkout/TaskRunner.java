/*
 * Sends a plain GET on a new thread for each request, reads a 2xx body line by line, and posts a
 * ResponseData to the callback on the main looper. Failures, thrown exceptions and non-2xx answers
 * still reach the callback, with a null body.
 */
package app.checkout;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * GETs a url on a background thread and hands the response to the callback on the main thread.
 */
public final class TaskRunner {

    public static void request(final String url, final ResponseCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        // Integer division groups status codes: 204 / 100 is 2, while 301 or 404
                        // leave the body null.
                        if (connection.getResponseCode() / 100 == 2) {
                            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                            StringBuilder response = new StringBuilder();
                            String line;
                            while ((line = in.readLine()) != null) {
                                // readLine drops line breaks, so a two-line body "a" and "b"
                                // arrives as "ab".
                                response.append(line);
                            }
                            in.close();
                            body = response.toString();
                        }
                    } finally {
                        // Runs even when reading throws, so the connection is released on every
                        // path.
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    Log.d("com.razorpay.checkout", "Request failed: " + url + ", " + e.getMessage());
                }
                // Built after the try, so the callback runs whether the request succeeded or not.
                final ResponseData responseData = new ResponseData(body);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(responseData);
                    }
                });
            }
        }).start();
    }
}
