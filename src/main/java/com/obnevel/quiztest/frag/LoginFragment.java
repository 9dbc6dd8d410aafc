package com.obnevel.quiztest.frag;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.strings.StringHelper;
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
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_login, viewGroup, false);
        Button button = (Button) view.findViewById(R.id.login);
        if (button == null) {
            String resourceName = view.getResources().getResourceName(R.id.login);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The binding wraps the inflated root and the login button; both must exist before the
        // fragment returns a view.
        ButtonBarBinding inflatedBinding = new ButtonBarBinding((LinearLayout) view, button);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "FragmentLoginBinding.inf…flater, container, false)");
        ButtonBarBinding fragmentLoginBinding = inflatedBinding;
        this.binding = fragmentLoginBinding;
        // binding was just assigned, so this branch is unreachable; it mirrors the null-checked
        // property access used elsewhere.
        if (fragmentLoginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout root = fragmentLoginBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Resolves the material alert dialog theme and builds its background drawable.
        new MaterialAlertDialogBuilder(requireContext());

        // binding is set in onCreateView, so it is non-null here only if that ran first; otherwise an
        // exception is thrown.
        ButtonBarBinding fragmentLoginBinding = this.binding;
        if (fragmentLoginBinding != null) {
            fragmentLoginBinding.button.setOnClickListener(new View.OnClickListener() {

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
