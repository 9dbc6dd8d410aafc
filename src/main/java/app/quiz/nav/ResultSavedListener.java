package app.quiz.nav;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ProgressBar;

import androidx.navigation.NavController;

import com.obnevel.quiztest.R;
import com.obnevel.quiztest.cls.ResultData;
import com.obnevel.quiztest.frag.QuestionFragment;

import app.strings.StringHelper;

import java.io.Serializable;

/**
 * Runs after the result batch commits. It hides the progress bar, shows the interstitial ad if one
 * is loaded, and opens the result screen.
 */
public final class ResultSavedListener<TResult> implements j.e.b.b.n.f {
    public final QuestionFragment fragment;
    public final ResultData resultData;

    public ResultSavedListener(QuestionFragment questionFragment, ResultData resultData) {
        this.fragment = questionFragment;
        this.resultData = resultData;
    }

    @Override
    public void b(Object o) {
        ProgressBar progressBar = QuestionFragment.getBinding(this.fragment).progressBar;
        m.q.b.g_2.d(progressBar, "binding.progressBar");
        progressBar.setVisibility(8);
        QuestionFragment questionFragment = this.fragment;
        j.e.b.b.a.z.a ad = questionFragment.interstitialAd;
        // When no ad has loaded, the ad is skipped and navigation still happens.
        if (ad != null) {
            ad.c(questionFragment.z0());
        }
        ResultData resultData = this.resultData;
        m.q.b.g_2.e(resultData, "resultData");
        m.q.b.g_2.e(resultData, "resultData");
        NavController controller = g.o.a.h(this.fragment);
        Bundle bundle = new Bundle();
        // ResultData goes into the bundle as a Parcelable if possible, otherwise as a
        // Serializable. If it is neither, an exception is thrown.
        if (Parcelable.class.isAssignableFrom(ResultData.class)) {
            bundle.putParcelable("resultData", resultData);
        } else {
            if (!Serializable.class.isAssignableFrom(ResultData.class)) {
                throw new UnsupportedOperationException(StringHelper.appendClassName(ResultData.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("resultData", (Serializable) (Object) resultData);
        }
        controller.f(R.id.action_questionRootFragment_to_resultFragment, bundle, null);
    }
}
