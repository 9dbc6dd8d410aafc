/*
 * Handles the result of looking up the signed-in user's Firestore document on the splash screen.
 * If the document exists, a "UserAdded" flag is saved. Otherwise a UsersData profile is built from
 * the FirebaseUser and written to users/<uid>, and UserAddedListener and AccountExistsListener are
 * attached on the main thread for success and failure.
 */
package app.splash;

import android.content.SharedPreferences;
import android.util.Log;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.SplashScreenActivity;
import com.obnevel.quiztest.cls.UsersData;

import app.prefs.PreferencesStore;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Objects;

public final class UserCheckListener<TResult> implements OnSuccessListener<TResult> {

    public final SplashScreenActivity activity;
    public final FirebaseUser currentUser;

    @Override
    public void onSuccess(Object result) {
        DocumentSnapshot snapshot = (DocumentSnapshot) result;
        // A null snapshot is handled the same way as a missing document.
        if (snapshot != null && snapshot.exists()) {
            final SharedPreferences.Editor editor = PreferencesStore.prefs.edit();
            // apply writes the flag asynchronously and does not report failure.
            editor.putBoolean("UserAdded", true).apply();
        } else {
            Log.d("MyFunction", "Message is :  User not exist");
            // currentUser must be non-null here, or getEmail throws NullPointerException.
            FirebaseUser user = currentUser;
            UsersData data = new UsersData();
            // A profile field the user lacks is stored empty.
            String email = Objects.toString(user.getEmail(), "");
            data.setEmail(email);
            Timestamp createdAt = Timestamp.now();
            data.setCreatedAt(createdAt);
            String username = Objects.toString(user.getDisplayName(), "");
            data.setUsername(username);
            String number = Objects.toString(user.getPhoneNumber(), "");
            data.setNumber(number);
            // The document id is the user's uid, so a later lookup by uid finds this profile.
            DocumentReference newDocument = MyApplication.getFirestore().collection("users").document(user.getUid());
            Task<Void> task = newDocument.set(data);
            // MAIN_THREAD makes both callbacks run on the UI thread.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UserAddedListener<>(activity));
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new AccountExistsListener(activity));
        }

    }

    public UserCheckListener(SplashScreenActivity activity, FirebaseUser currentUser) {
        this.activity = activity;
        this.currentUser = currentUser;
    }
}
