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

import com.obnevel.quiztest.MainActivity;
import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.R;
import com.google.android.material.navigation.NavigationView;

import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

import m.q.b.g_2;

/**
 * Confirms logout: signs out, shows a toast, and resets the drawer header to its logged-out look.
 */
public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MyApplication.getAuth().h();
        final String msg = "Logout success";
        g_2.e(msg, "msg");
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        MainActivity activity = this.activity;
        NavigationView navView = activity.navView;
        // Throws if navView has not been set up.
        if (navView == null) {
            g_2.k("navView");
            throw null;
        }
        // Assumes the header is the first child; a missing header makes view null, and the lookups
        // below throw.
        View view = navView.l.g_3.getChildAt(0);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        TextView name = (TextView) view.findViewById(R.id.username);
        TextView user_email = (TextView) view.findViewById(R.id.user_email);
        TextView user_number = (TextView) view.findViewById(R.id.user_number);
        // The header is reset only if sign-out has actually cleared the current user.
        if (MyApplication.getAuth().f == null) {
            g_2.d(name, "name");
            name.setText(((CharSequence) "Login"));
            g_2.d(user_email, "user_email");
            // 8 is View.GONE, so the hidden fields take up no layout space.
            user_email.setVisibility(8);
            g_2.d(user_number, "user_number");
            user_number.setVisibility(8);
            j.c.a.i_2 requestManager = j.c.a.b.d(activity.getApplicationContext());
            Integer drawable = R.drawable.ic_user_profile;
            j.c.a.h_2 requestBuilder = requestManager.i();
            j.c.a.h_2 log_in = requestBuilder.x(drawable);
            Context context = requestBuilder.F;
            int logo = j.c.a.r.a.d;

            ConcurrentMap<String, j.c.a.m.m_2> signatures = j.c.a.r.b.a;
            String packageName = context.getPackageName();
            j.c.a.m.m_2 result = j.c.a.r.b.a.get(packageName);
            // The signature is cached per package, so the lookup runs only once.
            if (result == null) {
                PackageInfo packageInfo = null;

                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    StringBuilder append = StringHelper.newBuilderOf("Cannot resolve info for").append(context.getPackageName());
                    Log.e("AppVersionSignature", append.toString(), e);
                }

                // Without package info, a random UUID is used, so the cache key changes on every
                // computation.
                String valueOf = (packageInfo != null) ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                result = new j.c.a.r.d(valueOf);
                // putIfAbsent keeps whichever value another thread stored first, so all callers
                // share one signature.
                j.c.a.m.m_2 putIfAbsent = j.c.a.r.b.a.putIfAbsent(packageName, result);
                if (putIfAbsent != null) {
                    result = putIfAbsent;
                }
            }
            // Masking with 48 keeps only the night-mode bits of uiMode.
            int j = context.getResources().getConfiguration().uiMode & 48;
            j.c.a.r.a value = new j.c.a.r.a(j, result);

            j.c.a.q.f v = (j.c.a.q.f) new j.c.a.q.f().l(value);
            log_in.a(v).w(imageView);
        }
    }

    public LogoutDialogListener(MainActivity activity) {
        this.activity = activity;
    }
}
