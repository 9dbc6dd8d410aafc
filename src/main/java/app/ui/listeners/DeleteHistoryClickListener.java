/*
 * Ties a confirmation dialog to a Firestore delete: the click dismisses the dialog and deletes the
 * result document by key. On success it removes the same position from the fragment's results list
 * and adapter, while failures go to the shared DeleteFailureListener toast.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.ui.ResultHistoryFragment;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentReference;

/**
 * Dialog action that deletes one result, results/{id}, and then removes its row at the captured
 * position.
 */
public final class DeleteHistoryClickListener implements DialogInterface.OnClickListener {

    public final ResultHistoryFragment resultFragment;

    public final String historyKey;

    /**
     * Adapter position captured when the dialog was built; the success callback removes exactly
     * this index, so it must still point at the deleted result when the delete finishes.
     */
    public final int position;


    public DeleteHistoryClickListener(ResultHistoryFragment resultFragment, String historyKey, int position) {
        this.resultFragment = resultFragment;
        this.historyKey = historyKey;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        final DocumentReference documentRef = MyApplication.getFirestore().collection("results")
                .document(historyKey);

        Task<Void> task = documentRef.delete();
        // Both callbacks run on the main thread, where the list and adapter updates must happen.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Toast.makeText(MyApplication.getAppContext(), "Deleted", Toast.LENGTH_SHORT)
                        .show();
                // Drops the item at that index: with 5 results and position 1, the list shrinks to
                // 4 and the rows that were at 2 to 4 move to 1 to 3.
                resultFragment.results.remove(position);
                resultFragment.getAdapter()
                        .notifyItemRemoved(position);
                // Rebind the items that moved up after the removal
                resultFragment.getAdapter()
                        .notifyItemRangeChanged(position, resultFragment.results.size());
            }
        })
                .addOnFailureListener(TaskExecutors.MAIN_THREAD, DeleteFailureListener.instance);

    }
}
