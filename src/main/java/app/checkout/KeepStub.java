/*
 * Empty class whose name and members the ProGuard keep annotations preserve.
 */
package app.checkout;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class KeepStub {
}
