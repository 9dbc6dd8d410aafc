package app.splash;

import m.q.b.g_2;

/**
 * Always returns false; the supplier passed to the constructor is ignored.
 */
public final class ConstantFalseProvider implements g.v.y.c.b {

    public ConstantFalseProvider(final m.q.a.a value) {
    }

    @Override
    public final boolean a() {
        Boolean invoke = Boolean.FALSE;
        g_2.b(invoke, "invoke(...)");
        return invoke;
    }
}
