/*
 * Stateless dialog button handler that dismisses whichever dialog it is attached to, whatever
 * button index it gets. Its single shared instance can be reused by many dialogs.
 */
package app.quiz.nav;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener instance = new CancelDialogListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
