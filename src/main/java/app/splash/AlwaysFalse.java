/*
 * Shared Kotlin zero-argument function object whose invoke returns Boolean.FALSE on every call.
 */
package app.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalse extends Lambda implements Function0 {

    public static final AlwaysFalse instance = new AlwaysFalse();

    public AlwaysFalse() {
        // Arity 0: invoke takes no arguments.
        super (0);
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
