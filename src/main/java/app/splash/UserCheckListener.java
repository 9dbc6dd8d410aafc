package app.splash;

import android.util.Log;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.SplashScreenActivity;
import com.obnevel.quiztest.cls.UsersData;

import app.prefs.PreferencesStore;

import j.e.b.b.n.f0;
import j.e.d.n_2;
import j.e.d.p.s;
import j.e.d.x.h0.w0;
import j.e.d.x.m0.u;
import j.e.d.x.z;

import java.util.Collections;
import java.util.concurrent.Executor;

import m.q.b.g_2;

/**
 * After looking up the user's document, marks the user as added, or creates the document if it is
 * missing.
 */
public final class UserCheckListener<TResult> implements j.e.b.b.n.f {

    public final SplashScreenActivity activity;
    public final s currentUser;

    @Override
    public void b(Object result) {
        j.e.d.x.g_2 snapshot = (j.e.d.x.g_2) result;
        // A null or non-existent snapshot leads to the create branch.
        if (snapshot != null && snapshot.a()) {
            final android.content.SharedPreferences.Editor editor = PreferencesStore.prefs.edit();
            String key = "UserAdded";
            // apply writes the preference asynchronously.
            editor.putBoolean(key, true).apply();
        } else {
            final String msg = "User not exist";
            g_2.e(msg, "msg");
            Log.d("MyFunction", "Message is :  " + msg);
            SplashScreenActivity activity = this.activity;
            s user = currentUser;
            UsersData data = new UsersData();
            // String.valueOf turns null profile fields into the text "null".
            String email = String.valueOf(user.A0());
            data.setEmail(email);
            n_2 createdAt = n_2.j();
            data.setCreatedAt(createdAt);
            String username = String.valueOf(user.z0());
            data.setUsername(username);
            String number = String.valueOf(user.C0());
            data.setNumber(number);
            // The document id is the user's id, so writing again overwrites the same document and
            // creates no duplicate.
            j.e.d.x.f newDocument = MyApplication.getFirestore().a("users").i(user.G0());
            z setOptions = z.c;
            // Throws if the data or the options are null.
            j.e.b.c.a.L(data, "Provided data must not be null.");
            j.e.b.c.a.L(setOptions, "Provided options must not be null.");
            // Set options with a merge flag write only the given fields; otherwise the whole
            // document is replaced.
            w0 writeResult = setOptions.a_4 ? newDocument.b.f.d(data, setOptions.b) : newDocument.b.f.f(data);
            j.e.b.b.n.i_2 task = newDocument.b.h.c(Collections.singletonList(writeResult.a(newDocument.a_4, j.e.d.x.j0.r.k_2.c)))
                    .h(j.e.d.x.m0.m_2.b, u.c);
            UserAddedListener action = new UserAddedListener<>(activity);
            f0 taskImpl = (f0) task;
            Executor executor = j.e.b.b.n.k_2.a;
            // Success and failure listeners both run on the same executor.
            taskImpl.f(executor, action);
            taskImpl.d(executor, new SplashFailureListener(activity));
        }

    }

    public UserCheckListener(SplashScreenActivity activity, s currentUser) {
        this.activity = activity;
        this.currentUser = currentUser;
    }
}
