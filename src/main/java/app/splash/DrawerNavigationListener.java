/*
 * Handles navigation-drawer selections for the main activity. Some items navigate within the app,
 * while others launch external activities or show a logout confirmation. After any item, including
 * unmatched ids, the drawer is closed if it is open and true is returned, so the selection counts
 * as handled. External activities are started from the application context, which is why each of
 * their intents carries FLAG_ACTIVITY_NEW_TASK.
 */
package app.splash;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obnevel.quiztest.MainActivity;
import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;

public final class DrawerNavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;
    public final DrawerLayout drawerLayout;

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.contact_us:
                // Builds a mail compose intent with a preset subject and a blank body.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:contact@mail.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Contact us");
                intent.putExtra(Intent.EXTRA_TEXT, " ");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // resolveActivity guards against the case where no app handles the intent, in
                // which startActivity would throw ActivityNotFoundException; nothing happens in
                // that case.
                if (intent.resolveActivity(MyApplication.getAppContext().getPackageManager()) != null) {
                    MyApplication.getAppContext().startActivity(intent);
                }
                break;

            case R.id.navigation_home:
                // Navigates to the destination with no arguments and no navigation options.
                MainActivity.getNavController(activity).navigate(R.id.navigation_home, null, null);
                break;

            case R.id.navigation_result_history:
                MainActivity.getNavController(activity).navigate(R.id.navigation_result_history, null, null);
                break;

            case R.id.rate_us:
                // The store page address is built from this app's package name, so it follows the
                // installed package.
                String link = "https://play.google.com/store/apps/details?id=" + MyApplication.getAppContext().getPackageName();
                Intent link_rateus = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                link_rateus.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (link_rateus.resolveActivity(MyApplication.getAppContext().getPackageManager()) != null) {
                    MyApplication.getAppContext().startActivity(link_rateus);
                }
                break;

            case R.id.privacy_policy:
                Uri website = Uri.parse("https://policy.example/home");

                Intent link_policy = new Intent(Intent.ACTION_VIEW,website);
                link_policy.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (link_policy.resolveActivity(MyApplication.getAppContext().getPackageManager()) != null) {
                    MyApplication.getAppContext().startActivity(link_policy);
                }
                break;

            case R.id.share:
                String text = "Hello , I am using this app for my exam preparation. I recommend you to try this app NOW \n  https://play.google.com/store/apps/details?id=" + MyApplication.getAppContext().getPackageName();
                Intent intentapp = new Intent(Intent.ACTION_SEND);
                // Shares plain text that ends with the store page address, also built from the
                // package name.
                intentapp.setType("text/plain");
                intentapp.putExtra(Intent.EXTRA_TEXT, text);
                intentapp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getAppContext().startActivity(intentapp);
                break;

            case R.id.logout :
                // Logging out needs confirmation: Yes runs LogoutDialogListener and No only
                // dismisses the dialog. The break sits inside the if, so when no user is signed
                // in, control falls through to the toast instead.
                if (MyApplication.getAuth().getCurrentUser() != null) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    builder.setMessage("Do you want to logout? ");
                    builder.setPositiveButton("Yes", new LogoutDialogListener(activity));
                    builder.setNegativeButton("No", DismissDialogListener.instance);
                    builder.create().show();
                    break;
                }
                Toast.makeText(MyApplication.getAppContext(), "You have't login", Toast.LENGTH_SHORT).show();

        }

        // GravityCompat.START resolves to the left or right edge according to layout direction.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }

        return true;
    }

    public DrawerNavigationListener(MainActivity activity, DrawerLayout drawerLayout) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }
}
