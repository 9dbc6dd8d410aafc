package app.splash;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.strings.StringHelper;

import com.bumptech.glide.Glide;

import com.obnevel.quiztest.MainActivity;
import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.R;
import com.google.android.material.navigation.NavigationView;

import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Confirms logout: signs out, shows a toast, and resets the drawer header to its logged-out look.
 */
public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MyApplication.getAuth().signOut();
        final String msg = "Logout success";
        Intrinsics.checkNotNullParameter(msg, "msg");
        Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
        MainActivity activity = this.activity;
        NavigationView navView = activity.navView;
        // Throws if navView has not been set up.
        if (navView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navView");
            throw null;
        }
        // Assumes the header is the first child; a missing header makes view null, and the lookups
        // below throw.
        View view = navView.getHeaderView(0);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        TextView name = (TextView) view.findViewById(R.id.username);
        TextView user_email = (TextView) view.findViewById(R.id.user_email);
        TextView user_number = (TextView) view.findViewById(R.id.user_number);
        // The header is reset only if sign-out has actually cleared the current user.
        if (MyApplication.getAuth().getCurrentUser() == null) {
            Intrinsics.checkNotNullExpressionValue(name, "name");
            name.setText(((CharSequence) "Login"));
            Intrinsics.checkNotNullExpressionValue(user_email, "user_email");
            // 8 is View.GONE, so the hidden fields take up no layout space.
            user_email.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(user_number, "user_number");
            user_number.setVisibility(8);
            Glide.with(activity.getApplicationContext()).load(R.drawable.ic_user_profile).into(imageView);
        }
    }

    public LogoutDialogListener(MainActivity activity) {
        this.activity = activity;
    }
}
