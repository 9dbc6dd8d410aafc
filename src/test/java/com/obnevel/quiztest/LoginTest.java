/*
 * Tests sign-in, sign-out and the user record: signIn runs the sign-in activity the sheet starts
 * and feeds that activity's result back through MainActivity's result registry, and users() reads
 * the users collection by idling the looper until its task completes. Each test starts signed out,
 * with a reset store and empty preferences.
 */
package com.obnevel.quiztest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.obnevel.quiztest.cls.UsersData;
import com.obnevel.quiztest.frag.LoginFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.prefs.PreferencesStore;

/**
 * Login through the sheet, logout through the drawer, and the user record made at the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void signedOutWithFreshData() {
        FirebaseAuth.getInstance().signOut();
        FirebaseFirestore.reset();
        // commit() writes at once, so no flag from an earlier test, such as "UserAdded", is still
        // set when the test starts.
        PreferencesStore.prefs.edit().clear().commit();
    }

    /** Opens the login sheet from the drawer header and signs in through the sign-in screen. */
    static void signIn(MainActivity main) {
        main.navView.getHeaderView(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.loginFragment, MainActivity.getNavController(main).getCurrentDestination().getId());
        LoginFragment sheet = null;
        // The sheet is found by type among all of the nav host's fragments; if none is a
        // LoginFragment, sheet stays null and the click below throws.
        for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments()) {
            if (f instanceof LoginFragment) {
                sheet = (LoginFragment) f;
            }
        }
        sheet.binding.button.performClick();
        // The sheet's button starts the sign-in screen for a result; its request code is needed to
        // route that result back.
        ShadowActivity.IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
        // Running KickoffActivity through setup lets it set its own result code and data, read
        // below from its shadow.
        KickoffActivity kickoff = Robolectric.buildActivity(KickoffActivity.class, signIn.intent).setup().get();
        // What the activity does with a result: hands it to its result registry.
        main.getActivityResultRegistry().dispatchResult(signIn.requestCode, shadowOf(kickoff).getResultCode(),
                shadowOf(kickoff).getResultIntent());
        // Idling runs the work the result triggers, such as the toast and the header update.
        ShadowLooper.idleMainLooper();
    }

    private static String headerName(MainActivity main) {
        return ((TextView) main.navView.getHeaderView(0).findViewById(R.id.username)).getText().toString();
    }

    @Test
    public void signInShowsTheUserAndLogoutResetsTheHeader() {
        MainActivity main = AppStart.startMain();
        // Signed out, the header's name field reads "Login".
        assertEquals("Login", headerName(main));
        signIn(main);
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast());
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getDisplayName(), headerName(main));
        // After a successful sign-in the sheet is no longer the current destination.
        assertNotEquals(R.id.loginFragment, MainActivity.getNavController(main).getCurrentDestination().getId());

        // Logout asks for confirmation in a dialog; Yes signs out.
        main.navView.getMenu().performIdentifierAction(R.id.logout, 0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Logout success", ShadowToast.getTextOfLatestToast());
        assertEquals("Login", headerName(main));
        View email = main.navView.getHeaderView(0).findViewById(R.id.user_email);
        assertEquals(View.GONE, email.getVisibility());

        // A second logout while signed out only shows a toast.
        main.navView.getMenu().performIdentifierAction(R.id.logout, 0);
        assertEquals("You have't login", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNextStartCreatesTheUserRecordOnce() {
        // Signing in alone writes no user record.
        signIn(AppStart.startMain());
        String uid = MyApplication.getUserId();
        assertEquals(0, users().size());

        // The next start creates one record, keyed by the uid and holding the user's email.
        AppStart.startMain();
        assertEquals(1, users().size());
        DocumentSnapshot record = users().getDocuments().get(0);
        assertEquals(uid, record.getId());
        UsersData data = record.toObject(UsersData.class);
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getEmail(), data.getEmail());

        // The record is edited by hand; a third start must leave it alone, so the count stays 1
        // and the changed email survives.
        data.setEmail("changed@example.com");
        MyApplication.getFirestore().collection("users").document(uid).set(data);
        ShadowLooper.idleMainLooper();
        AppStart.startMain();
        assertEquals(1, users().size());
        assertEquals("changed@example.com", users().getDocuments().get(0).toObject(UsersData.class).getEmail());
        assertTrue(PreferencesStore.prefs.getBoolean("UserAdded", false));
    }

    private static QuerySnapshot users() {
        // getResult throws while the task is incomplete, hence the idle before it.
        com.google.android.gms.tasks.Task<QuerySnapshot> task = MyApplication.getFirestore().collection("users").get();
        ShadowLooper.idleMainLooper();
        return task.getResult();
    }
}
