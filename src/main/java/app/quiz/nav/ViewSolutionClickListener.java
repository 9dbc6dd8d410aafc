/*
 * Opens the solution screen from the result screen. It passes the saved result's id as "resultId"
 * and its quiz title as "label", both read from the fragment's result arguments. After starting
 * navigation, it shows the result fragment's interstitial ad if one is loaded.
 */
package app.quiz.nav;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.obnevel.quiztest.R;
import com.obnevel.quiztest.frag.ResultFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class ViewSolutionClickListener implements View.OnClickListener {
    public final ResultFragment fragment;

    public ViewSolutionClickListener(ResultFragment resultFragment) {
        this.fragment = resultFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String id = ((ResultFragmentArgs) this.fragment.args.getValue()).resultData.getId();
        String quizTitle = ((ResultFragmentArgs) this.fragment.args.getValue()).resultData.getQuizTitle();
        // Both values are checked for null before navigating, so a result without an id or a title
        // throws here instead of passing null to the next screen.
        Intrinsics.checkNotNullParameter(id, "resultId");
        Intrinsics.checkNotNullParameter(quizTitle, "label");
        NavController controller = NavHostFragment.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        bundle.putString("resultId", id);
        bundle.putString("label", quizTitle);
        controller.navigate(R.id.action_resultFragment_to_solutionFragment, bundle, null);
        InterstitialAd ad = this.fragment.interstitialAd;
        if (ad != null) {
            ad.show(this.fragment.requireActivity());
        }
    }
}
