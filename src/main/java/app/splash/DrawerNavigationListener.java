package app.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.viewmodel.count.CountViewModel;

import com.obnevel.quiztest.MainActivity;
import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles navigation-drawer item selections, then closes the drawer if it is open.
 */
public final class DrawerNavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;
    public final DrawerLayout drawerLayout;

    @Override
    public final boolean onNavigationItemSelected(MenuItem it) {
        // Throws if the selected item is null.
        Intrinsics.checkNotNullParameter(it, "it");
        switch (it.getItemId()) {
            case R.id.contact_us:
                String mailid = "contact@mail.example";
                String mailText = " ";
                Intrinsics.checkNotNullParameter(mailid, "mailid");
                Intent intent = new Intent("android.intent.action.SENDTO");
                // The mailto scheme restricts the chooser to email apps.
                intent.setData(Uri.parse("mailto:"+mailid ));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Contact us");
                intent.putExtra(Intent.EXTRA_TEXT, mailText);
                // The second setFlags call overwrites this one, so only the new-task flag remains.
                intent.setFlags(1);
                // The new-task flag is required because the start uses the application context,
                // not an activity.
                intent.setFlags(268435456);
                // Starting only when an app resolves avoids ActivityNotFoundException.
                if (intent.resolveActivity(MyApplication.getAppContext().getPackageManager()) != null) {
                    MyApplication.getAppContext().startActivity(intent);
                }
                break;

            case R.id.navigation_home:
                MainActivity.getNavController(activity).navigate(R.id.navigation_home, null, null);
                break;

            case R.id.navigation_result_history:
                MainActivity.getNavController(activity).navigate(R.id.navigation_result_history, null, null);
                break;

            // Opens the store page that matches the running package name.
            case R.id.rate_us:
                String link = "https://play.google.com/store/apps/details?id=" + MyApplication.getAppContext().getPackageName();
                Intent link_rateus = new Intent("android.intent.action.VIEW", Uri.parse(link));
                link_rateus.addFlags(268435456);
                if (link_rateus.resolveActivity(MyApplication.getAppContext().getPackageManager()) != null) {
                    MyApplication.getAppContext().startActivity(link_rateus);
                }
                break;

            case R.id.privacy_policy:
                String url = "https://policy.example/home";
                Uri website = Uri.parse(url);

                Intent link_policy = new Intent(Intent.ACTION_VIEW,website);
                link_policy.setFlags(268435456);
                if (link_policy.resolveActivity(MyApplication.getAppContext().getPackageManager()) != null) {
                    MyApplication.getAppContext().startActivity(link_policy);
                }
                break;

            case R.id.share:
                String text = "Hello , I am using this app for my exam preparation. I recommend you to try this app NOW \n  https://play.google.com/store/apps/details?id=" + MyApplication.getAppContext().getPackageName();
                Intent intentapp = new Intent("android.intent.action.SEND");
                intentapp.setType("text/plain");
                intentapp.putExtra(Intent.EXTRA_TEXT, text);
                intentapp.setFlags(268435456);
                // This start has no resolveActivity check, so it throws if no app can handle text
                // sharing.
                MyApplication.getAppContext().startActivity(intentapp);
                break;

            // A non-null current user gets a confirmation dialog; otherwise a toast is shown.
            case R.id.logout :
                if (MyApplication.getAuth().getCurrentUser() != null) {
                    MainActivity activity = this.activity;
                    CountViewModel model = MainActivity.viewModel;
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    builder.setMessage("Do you want to logout? ");
                    DialogInterface.OnClickListener onClickListener = (new LogoutDialogListener(activity));
                    String string = "Yes";
                    builder.setPositiveButton(string, onClickListener);
                    DialogInterface.OnClickListener onClickListener2 = (DismissDialogListener.instance);
                    String string2 = "No";
                    builder.setNegativeButton(string2, onClickListener2);
                    // Only the confirm button's listener performs the logout.
                    builder.create().show();
                    // The break sits inside the if, so the toast below runs only when no user is
                    // signed in.
                    break;
                }
                String msg = "You have't login";
                Intrinsics.checkNotNullParameter(msg, "msg");
                Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();

        }

        DrawerLayout drawer_layout = drawerLayout;
        // Closes the drawer only if a start-edge drawer exists and is open.
        if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }

        // Every item reports the selection as handled, including unknown ids.
        return true;
    }

    public DrawerNavigationListener(MainActivity activity, DrawerLayout drawerLayout) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }
}
