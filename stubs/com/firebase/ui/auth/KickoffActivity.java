// Stand-in for FirebaseUI's sign-in screen, com.firebase.ui.auth.KickoffActivity: signs a fixed local
// test user in through the FirebaseAuth stand-in and finishes at once with RESULT_OK.
// Declared in the app's manifest with an intent filter for ACTION_SIGN_IN, which AuthUI's intent names.
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class KickoffActivity extends Activity {
    static final String ACTION_SIGN_IN = "com.firebase.ui.auth.action.SIGN_IN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAuth.getInstance().updateCurrentUser(
                new FirebaseUser("local-user", "Local User", "local.user@example.com", "+15550100"));
        // Sends no response intent, unlike FirebaseUI.
        setResult(RESULT_OK);
        finish();
    }
}
