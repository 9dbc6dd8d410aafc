/*
 * Holds the boxed Integer 1 as a shared constant.
 */
package app.checkout;

public final class ConstantValues {
    public static final Integer ONE_INT = 1;
}
