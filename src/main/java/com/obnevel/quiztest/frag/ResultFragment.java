/*
 * Shows one finished attempt and loads its ads. The constructor sets up lazy navigation arguments,
 * onCreateView builds the binding from the inflated layout, and onViewCreated reads the ResultData
 * from those arguments, fills the title, marks, answer counts and time taken, and wires the
 * solution button. A banner and an interstitial ad are then requested, both asynchronously, with
 * unit ids taken from stored values.
 */
package com.obnevel.quiztest.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import com.obnevel.quiztest.R;
import com.obnevel.quiztest.cls.ResultData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.prefs.PreferencesStore;
import app.quiz.nav.BannerAdViewAdder;
import app.quiz.nav.InterstitialLoadCallback;
import app.quiz.nav.ResultFragmentArgs;
import app.quiz.nav.ViewSolutionClickListener;
import app.ui.binding.FragmentResultBinding;

import kotlin.jvm.internal.Reflection;

/**
 * Result screen. It shows the result passed in, opens its solutions, and loads a banner and an
 * interstitial ad.
 */
public final class ResultFragment extends Fragment {
    public FragmentResultBinding binding;
    /**
     * Starts null, and nothing in this class assigns it.
     */
    public InterstitialAd interstitialAd = null;
    public final NavArgsLazy args;

    public ResultFragment() {
        // NavArgsLazy needs a Kotlin class object, which Reflection supplies from Java; the
        // arguments are read and parsed on the first getValue, not here.
        args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ResultFragmentArgs.class), new ArgumentsProvider(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        // The casts assume the layout's root is a LinearLayout and each id has the named view
        // type; a different layout fails here with a ClassCastException.
        binding = new FragmentResultBinding((LinearLayout) view, (LinearLayout) view.findViewById(R.id.ad_container), (TextView) view.findViewById(R.id.quiz_title),
                (TextView) view.findViewById(R.id.marks), (TextView) view.findViewById(R.id.right_answer), (TextView) view.findViewById(R.id.wrong_answer),
                (TextView) view.findViewById(R.id.not_answered), (TextView) view.findViewById(R.id.time_taken), (Button) view.findViewById(R.id.view_solution));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The first call to getValue builds ResultFragmentArgs from the fragment's arguments.
        ResultData result = ((ResultFragmentArgs) args.getValue()).resultData;
        binding.quizTitle.setText(result.getQuizTitle());
        binding.marks.setText("Marks : " + result.getUserMarks() + " / " + result.getTotalMarks());
        binding.rightAnswer.setText("Right : " + result.getRightAnswer());
        binding.wrongAnswer.setText("Wrong : " + result.getWrongAnswer());
        binding.notAnswered.setText("Not Answered : " + result.getNotAttendedQuestion());
        // The same whole-second format as the quiz countdown, e.g. 125 seconds reads "2 min 5 sec".
        binding.timeTaken.setText("Time Taken : " + result.getUserTimeInSecond() / 60 + " min " + result.getUserTimeInSecond() % 60 + " sec");
        // The listener receives the whole fragment, not just the result.
        binding.viewSolution.setOnClickListener(new ViewSolutionClickListener(this));

        // The banner is added to the layout by its listener once it has loaded.
        AdView adView = new AdView(requireContext());
        adView.setAdSize(AdSize.BANNER);
        // The banner and interstitial unit ids are read from PreferencesStore under "banner" and
        // "interstitial".
        adView.setAdUnitId(PreferencesStore.get("banner"));
        adView.setAdListener(new BannerAdViewAdder(this, adView));
        adView.loadAd(new AdRequest.Builder().build());

        // The load returns at once; InterstitialLoadCallback receives this fragment and is called
        // when loading finishes.
        InterstitialAd.load(requireContext(), PreferencesStore.get("interstitial"), new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
    }
}
