/*
 * Empty marker type; ServiceBinder's constructor accepts one and ignores it.
 */
package app.checkout;

public class BindingToken {

}
