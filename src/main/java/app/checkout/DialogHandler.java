/*
 * Builds and shows a two-button alert and reports the chosen button to a DialogListener.
 */
package app.checkout;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class DialogHandler {

    public interface DialogListener {
        void onAlertContinue();

        void onAlertCancel();
    }

    /**
     * Shows a message with a continue and a cancel button, reported to the listener.
     */
    public static AlertDialog showAlert(Context context, String message, String continueText, String cancelText,
                                        final DialogListener listener) {
        // setCancelable(false) means back presses and outside taps do not close the dialog, so it
        // ends through a button. The positive button carries cancelText and calls onAlertCancel;
        // the negative button carries continueText and calls onAlertContinue. In the checkout
        // alert, "Yes, cancel" therefore sits in the positive slot.
        return new MaterialAlertDialogBuilder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onAlertCancel();
                    }
                })
                .setNegativeButton(continueText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onAlertContinue();
                    }
                })
                .show();
    }
}
