/*
 * Callback that receives payment data as a string, beyond what BaseCallback declares.
 */
package app.checkout;

public interface PaymentCallback extends BaseCallback{
    void onPaymentData(String data);
}
