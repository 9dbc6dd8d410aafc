/*
 * Declared final and empty; it holds no fields or methods.
 */
package app.checkout;

public final class PaymentUtils {
}
