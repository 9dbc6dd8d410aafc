package com.obnevel.quiztest.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ui.binding.ButtonBarBinding;
import app.quiz.nav.LoginResultListener;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.R;
import com.firebase.ui.auth.AuthUI;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFragment extends BottomSheetDialogFragment {
    public ButtonBarBinding binding;

    // Registered before the fragment starts, as the result API requires.
    private final ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new LoginResultListener<>(this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        Button button = view.findViewById(R.id.login);
        if (button == null) {
            String resourceName = view.getResources().getResourceName(R.id.login);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The binding wraps the inflated root and the login button; both must exist before the
        // fragment returns a view.
        this.binding = new ButtonBarBinding((LinearLayout) view, button);
        return this.binding.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Resolves the material alert dialog theme and builds its background drawable.
        new MaterialAlertDialogBuilder(requireContext());

        // binding is set in onCreateView, so it is non-null here only if that ran first; otherwise an
        // exception is thrown.
        if (this.binding != null) {
            this.binding.button.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View v) {
                    LoginFragment.this.doLogin(v);
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private final void doLogin(View view) {
        // The sign-in flow starts only when no user is signed in; otherwise the sheet is dismissed
        // at once.
        if (MyApplication.getAuth().getCurrentUser() == null) {
            List<AuthUI.IdpConfig> firebaseAuthProviders = CollectionsKt.listOf(new AuthUI.IdpConfig[]{new AuthUI.IdpConfig.EmailBuilder().build(),
                    new AuthUI.IdpConfig.PhoneBuilder().build(), new AuthUI.IdpConfig.GoogleBuilder().build()});

            Intent intent = AuthUI.getInstance().createSignInIntentBuilder()
                    .setAvailableProviders(firebaseAuthProviders)
                    .setTheme(R.style.FirebaseUI)
                    .setLogo(R.drawable.app_logo)
                    .setTosAndPrivacyPolicyUrls("https://trivia-app.example/terms", "https://trivia-app.example/privacy")
                    .build();
            Intrinsics.checkNotNullExpressionValue(intent, "AuthUI.getInstance()\n   \u2026\n                .build()");

            // Launches the sign-in flow; the result goes to the callback registered with the
            // fragment. The sheet stays open until the result arrives, so it is not dropped.
            signInLauncher.launch(intent);
        } else {
            this.dismiss();
        }
    }

    // The sign-in result arrives after the sheet was opened for it; a failed sign-in leaves nobody
    // signed in.
    public final void onLoginFailed() {
        MyApplication.getAuth().signOut();
    }
}
