/*
 * Handles the logout confirmation: it signs the user out, shows a toast, and then resets the
 * navigation header to its signed-out look. The header is changed only if the auth state reports
 * no current user after signOut.
 */
package app.splash;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import com.obnevel.quiztest.MainActivity;
import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.R;
import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Runs before the header reset, so the check below reads the state after sign-out.
        MyApplication.getAuth().signOut();
        Toast.makeText(MyApplication.getAppContext(), "Logout success", Toast.LENGTH_SHORT).show();
        NavigationView navView = activity.navView;
        // If navView is unset, this raises UninitializedPropertyAccessException, so the throw null
        // after it is never reached.
        if (navView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navView");
            throw null;
        }
        // Assumes the header is the first child; a missing header makes headerView null, and the
        // lookups below throw.
        View headerView = navView.getHeaderView(0);
        ImageView imageView = headerView.findViewById(R.id.imageView);
        TextView name = headerView.findViewById(R.id.username);
        TextView user_email = headerView.findViewById(R.id.user_email);
        TextView user_number = headerView.findViewById(R.id.user_number);
        if (MyApplication.getAuth().getCurrentUser() == null) {
            name.setText("Login");
            // GONE, so the hidden fields take up no layout space.
            user_email.setVisibility(View.GONE);
            user_number.setVisibility(View.GONE);
            // Glide loads the bundled default profile image; using the application context ties
            // the request to the app's lifetime, not to this activity's.
            Glide.with(activity.getApplicationContext()).load(R.drawable.ic_user_profile).into(imageView);
        }
    }

    public LogoutDialogListener(MainActivity activity) {
        this.activity = activity;
    }
}
