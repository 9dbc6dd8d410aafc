/*
 * Enumerates the two checkout flow kinds: a payment or an order.
 */
package app.checkout;

public enum FlowType {
    PAYMENT, ORDER
}
