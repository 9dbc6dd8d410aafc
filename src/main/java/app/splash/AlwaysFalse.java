package app.splash;

/**
 * Singleton function object that always returns Boolean.FALSE.
 */
public final class AlwaysFalse extends m.q.b.h_2 implements m.q.a.a {

    public static final AlwaysFalse instance = new AlwaysFalse();

    public AlwaysFalse() {
        // 0 is passed to the superclass constructor.
        super (0);
    }

    @Override
    public Object b() {
        return Boolean.FALSE;
    }
}
