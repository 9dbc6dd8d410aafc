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

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment$7;

import app.strings.StringHelper;
import app.ui.binding.ButtonBarBinding;
import app.quiz.nav.LoginResultListener;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.R;
import com.firebase.ui.auth.KickoffActivity;

import g.c.c.h_2;

import j.e.b.c.a;
import j.e.b.c.h.e;
import j.e.b.c.s.p;
import j.e.b.c.y.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import m.q.b.g_2;

public final class LoginFragment extends e {
    public ButtonBarBinding binding;

    @Override
    public View c0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        g_2.e(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_login, viewGroup, false);
        Button button = (Button) view.findViewById(R.id.login);
        if (button == null) {
            String resourceName = view.getResources().getResourceName(R.id.login);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The binding wraps the inflated root and the login button; both must exist before the
        // fragment returns a view.
        ButtonBarBinding inflatedBinding = new ButtonBarBinding((LinearLayout) view, button);
        g_2.d(inflatedBinding, "FragmentLoginBinding.inf…flater, container, false)");
        ButtonBarBinding fragmentLoginBinding = inflatedBinding;
        this.binding = fragmentLoginBinding;
        // binding was just assigned, so this branch is unreachable; it mirrors the null-checked
        // property access used elsewhere.
        if (fragmentLoginBinding == null) {
            g_2.k("binding");
            throw null;
        }
        LinearLayout root = fragmentLoginBinding.root;
        g_2.d(root, "binding.root");
        return root;
    }

    @Override
    public void t0(View view, Bundle savedInstanceState) {
        g_2.e(view, "view");
        Context thisContext = A0();
        // Resolve the material alert dialog theme and build its background drawable
        int defaultStyle = 0;
        TypedValue typedValue = a.W0(thisContext, R.attr.materialAlertDialogTheme);
        if (typedValue == null) {
            defaultStyle = 0;
        } else {
            defaultStyle = typedValue.data;
        }
        Context contextThemeWrapper = j.e.b.c.d0.a.a.a(thisContext, null, R.attr.alertDialogStyle,
                R.style.MaterialAlertDialog_MaterialComponents);
        // A theme overlay is applied only when the attribute resolved to a real style resource; 0
        // means no overlay.
        if (defaultStyle != 0) {
            contextThemeWrapper = new g.c.g.c(contextThemeWrapper, defaultStyle);
        }
        // The theme attribute is resolved a second time because defaultStyle was already consumed
        // above; it is reset to 0 so a missing attribute never reuses the earlier value.
        typedValue = a.W0(thisContext, R.attr.materialAlertDialogTheme);
        defaultStyle = 0;
        if (typedValue != null) {
            defaultStyle = typedValue.data;
        }
        contextThemeWrapper = new ContextThemeWrapper(contextThemeWrapper, h_2.d(contextThemeWrapper, defaultStyle));
        AlertController.b builder = new AlertController.b(contextThemeWrapper);
        Context context = builder.a;
        android.content.res.Resources.Theme theme = context.getTheme();
        int[] backgroundAttrs = j.e.b.c.b.n;
        int[] textAppearanceAttrs = new int[0];
        p.a(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        p.b(context, null, backgroundAttrs, R.attr.alertDialogStyle,
                R.style.MaterialAlertDialog_MaterialComponents, textAppearanceAttrs);

        TypedArray dialogCornerAttributes = context.obtainStyledAttributes(null, backgroundAttrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // Attribute indices follow the order of the backgroundAttrs array, so index 2 is start, 3
        // top, 1 end and 0 bottom; each falls back to the Material dimension when the style leaves
        // it unset.
        int insetStart = dialogCornerAttributes.getDimensionPixelSize(2, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int insetTop = dialogCornerAttributes.getDimensionPixelSize(3, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int insetEnd = dialogCornerAttributes.getDimensionPixelSize(1, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int insetBottom = dialogCornerAttributes.getDimensionPixelSize(0, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // The styled attributes must be recycled only after all four insets have been read.
        dialogCornerAttributes.recycle();
        // Layout direction 1 is right-to-left; start and end insets are swapped so the start inset
        // lands on the right edge, e.g. start 24 and end 16 become left 16 and right 24.
        if (context.getResources().getConfiguration().getLayoutDirection() == 1) {
            int startInset = insetStart;
            insetStart = insetEnd;
            insetEnd = startInset;
        }
        Rect defaultInsets = new Rect(insetStart, insetTop, insetEnd, insetBottom);
        int defaultFillColor = a.Y0(context, R.attr.colorSurface, j.e.b.c.o.b.class.getCanonicalName());
        j.e.b.c.y.g_2 defaultBackground = new j.e.b.c.y.g_2(context, null, R.attr.alertDialogStyle,
                R.style.MaterialAlertDialog_MaterialComponents);
        defaultBackground.f_3.b = new j.e.b.c.p.a(context);
        defaultBackground.y();
        ColorStateList defaultFillColorStateList = ColorStateList.valueOf(defaultFillColor);
        defaultBackground.q(defaultFillColorStateList);
        // The platform dialogCornerRadius attribute exists only from API 28, so older devices keep
        // the default shape.
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue dialogCornerRadius = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, dialogCornerRadius, true);
            float cornerRadius = dialogCornerRadius.getDimension(builder.a.getResources().getDisplayMetrics());
            // Only a dimension value (type 5) is applied as the corner radius
            if (dialogCornerRadius.type == 5 && cornerRadius >= 0.0F) {
                j_2 shapeAppearanceModel = defaultBackground.f_3.a.e(cornerRadius);
                defaultBackground.f_3.a = shapeAppearanceModel;
                defaultBackground.invalidateSelf();
            }
        }

        // binding is set in c0, so it is non-null here only if c0 ran first; otherwise an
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
        g_2.k("binding");
        throw null;
    }

    private final void doLogin(View view) {
        // The sign-in flow starts only when no user is signed in; otherwise the method falls
        // straight through to L0.
        if (MyApplication.getAuth().f == null) {
            List<j.d.a.a.c.a> firebaseAuthProviders = m.n.g_2.a(new j.d.a.a.c.a[]{new j.d.a.a.c.a.c_2().a(),
                    new j.d.a.a.c.a.e().a(), new j.d.a.a.c.a.d().a()});

            j.d.a.a.c auth = j.d.a.a.c.a(j.e.d.d.c());

            ArrayList<j.d.a.a.c.a> providers = new ArrayList<>();
            Set<String> supportedProviders = j.d.a.a.c.c_3;
            j.d.a.a.h_2.c(firebaseAuthProviders, "idpConfigs cannot be null");
            // A list holding only the anonymous provider is rejected, since guest sign-in then
            // needs no sign-in screen.
            if (firebaseAuthProviders.size() == 1 && firebaseAuthProviders.get(0).f.equals("anonymous")) {
                throw new IllegalStateException("Sign in as guest cannot be the only sign in method. In this case, sign the user in anonymously your self; no UI is needed.");
            }
            providers.clear();
            for (j.d.a.a.c.a provider : firebaseAuthProviders) {
                // Duplicate providers are rejected rather than silently dropped, so each provider
                // appears at most once in the list passed to the sign-in screen.
                if (providers.contains(provider)) {
                    String message = StringHelper.appendAll(StringHelper.newBuilder("Each provider can only be set once. "),
                            provider.f, " was set twice.");
                    throw new IllegalArgumentException(message);
                }
                providers.add(provider);
            }

            j.d.a.a.h_2.c("https://trivia-app.example/terms", "tosUrl cannot be null");
            j.d.a.a.h_2.c("https://trivia-app.example/privacy", "privacyPolicyUrl cannot be null");
            // An empty provider list falls back to a single default provider, so the sign-in
            // screen always has at least one option.
            if (providers.isEmpty()) {
                providers.add(new j.d.a.a.c.a.c_2().a());
            }

            j.e.d.d firebaseApp = auth.a_4;
            // a() is called before reading the app's context and name on each reference, and may
            // fail if the app has been deleted.
            firebaseApp.a();
            Context context = firebaseApp.a_4;
            j.e.d.d namedApp = auth.a_4;
            namedApp.a();
            String appName = namedApp.b;
            j.d.a.a.j.a.b b = new j.d.a.a.j.a.b(appName, providers, null, R.style.FirebaseUI, R.drawable.app_logo,
                    "https://trivia-app.example/terms", "https://trivia-app.example/privacy", false, false, false,
                    false, false, null, null, null);

            int kickoffValue = KickoffActivity.x;

            Intent intent = j.d.a.a.k.c.Q(context, KickoffActivity.class, b);
            g_2.d(intent, "AuthUI.getInstance()\n   \u2026\n                .build()");

            // Register the sign-in result callback and launch the sign-in flow
            g.b.e.h.c forResult = new g.b.e.h.c();
            LoginResultListener callback = new LoginResultListener<>(this);
            g.o.c.f registryProvider = new g.o.c.f(this);
            AtomicReference launcherReference = new AtomicReference<>();
            // The launcher is created through the fragment's lifecycle; launcherReference is
            // filled in only once the fragment reaches the created state.
            this.T.a(new Fragment$7(this, registryProvider, launcherReference, forResult, callback));
            g.b.e.c launcher = (g.b.e.c) launcherReference.get();
            // A null launcher here means this ran before the fragment was created, so launching is
            // refused instead of dropping the sign-in result.
            if (launcher == null) {
                throw new IllegalStateException("Operation cannot be started before fragment is in created state");
            }
            launcher.a(intent, null);
        }
        // L0 runs on both paths, after the sign-in launch or immediately when a user already
        // exists.
        this.L0();
    }
}
