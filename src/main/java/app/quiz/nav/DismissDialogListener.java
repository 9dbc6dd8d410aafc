/*
 * Stateless dialog button handler that dismisses the dialog and ignores which button fired. The
 * leave-test dialog uses its shared instance for the Cancel button.
 */
package app.quiz.nav;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
