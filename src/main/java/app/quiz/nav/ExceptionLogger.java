package app.quiz.nav;

/**
 * A shared failure handler that only null-checks the exception and does nothing else with it.
 */
public final class ExceptionLogger implements j.e.b.b.n.e {
    public static final ExceptionLogger instance = new ExceptionLogger();

    @Override
    public final void c(Exception exc) {
        m.q.b.g_2.e(exc, "it");
    }
}
