/*
 * Failure listener for a Play services task. It only checks that the exception is non-null and
 * then drops it, so the failure has no visible effect.
 */
package app.quiz.nav;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreFailureListener implements OnFailureListener {
    public static final IgnoreFailureListener instance = new IgnoreFailureListener();

    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
    }
}
