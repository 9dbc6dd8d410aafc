package app.quiz.nav;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.obnevel.quiztest.R;
import com.obnevel.quiztest.frag.ResultFragment;

/**
 * Opens the solution screen for the shown result, passing the result id and the quiz title as its
 * label.
 */
public final class ViewSolutionClickListener implements View.OnClickListener {
    public final ResultFragment fragment;

    public ViewSolutionClickListener(ResultFragment resultFragment) {
        this.fragment = resultFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The id and title are read separately from the fragment's argument holder.
        String id = ((ResultFragmentArgs) this.fragment.viewModel.getValue()).resultData.getId();
        String quizTitle = ((ResultFragmentArgs) this.fragment.viewModel.getValue()).resultData.getQuizTitle();
        m.q.b.g_2.e(id, "resultId");
        m.q.b.g_2.e(quizTitle, "label");
        m.q.b.g_2.e(id, "resultId");
        m.q.b.g_2.e(quizTitle, "label");
        NavController controller = g.o.a.h(this.fragment);
        Bundle bundle = new Bundle();
        bundle.putString("resultId", id);
        bundle.putString("label", quizTitle);
        // Navigation happens first, and only then is an interstitial ad shown, if one has loaded.
        controller.f(R.id.action_resultFragment_to_solutionFragment, bundle, null);
        ResultFragment resultFragment = this.fragment;
        j.e.b.b.a.z.a ad = resultFragment.interstitialAd;
        if (ad != null) {
            ad.c(resultFragment.z0());
        }
    }
}
