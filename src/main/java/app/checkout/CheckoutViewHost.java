package app.checkout;

/**
 * The screen that holds the two checkout web views; {@code which} is 1 or 2.
 */
public interface CheckoutViewHost {
    void reset(int which);

    /**
     * CheckoutActivity maps which to array index which - 1.
     */
    void loadUrl(int which, String url);
}
