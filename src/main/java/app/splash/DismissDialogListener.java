/*
 * Shared click listener that dismisses the dialog for whichever button was pressed.
 */
package app.splash;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener{

    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
