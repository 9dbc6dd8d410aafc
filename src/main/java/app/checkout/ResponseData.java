package app.checkout;

/**
 * Body of a response; null when the request failed or did not answer 2xx.
 */
public class ResponseData {
    /**
     * Check for null. A 2xx response with an empty body gives "".
     */
    public final String body;

    public ResponseData(String body) {
        this.body = body;
    }
}
