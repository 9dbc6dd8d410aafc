/*
 * Runs after the quiz result has been saved. It hides the question fragment's progress bar, shows
 * the interstitial ad if one is loaded, and navigates to the result screen with the ResultData in
 * a Bundle under "resultData". That key matches what ResultFragmentArgs.fromBundle reads, so the
 * two must stay the same.
 */
package app.quiz.nav;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.obnevel.quiztest.R;
import com.obnevel.quiztest.cls.ResultData;
import com.obnevel.quiztest.frag.QuestionFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.OnSuccessListener;

import app.strings.StringHelper;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ResultSavedListener<TResult> implements OnSuccessListener {
    public final QuestionFragment fragment;
    public final ResultData resultData;

    public ResultSavedListener(QuestionFragment questionFragment, ResultData resultData) {
        this.fragment = questionFragment;
        this.resultData = resultData;
    }

    @Override
    public void onSuccess(Object ignored) {
        QuestionFragment.getBinding(this.fragment).progressBar.setVisibility(View.GONE);
        InterstitialAd ad = this.fragment.interstitialAd;
        if (ad != null) {
            // The ad is shown before navigation starts. When no ad is loaded, the result screen
            // opens directly.
            ad.show(this.fragment.requireActivity());
        }
        ResultData resultData = this.resultData;
        Intrinsics.checkNotNullParameter(resultData, "resultData");
        NavController controller = NavHostFragment.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        // Parcelable is preferred and Serializable is the fallback. A type that is neither throws
        // before any navigation takes place.
        if (Parcelable.class.isAssignableFrom(ResultData.class)) {
            bundle.putParcelable("resultData", resultData);
        } else {
            if (!Serializable.class.isAssignableFrom(ResultData.class)) {
                throw new UnsupportedOperationException(StringHelper.appendClassName(ResultData.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("resultData", (Serializable) (Object) resultData);
        }
        controller.navigate(R.id.action_questionRootFragment_to_resultFragment, bundle, null);
    }
}
