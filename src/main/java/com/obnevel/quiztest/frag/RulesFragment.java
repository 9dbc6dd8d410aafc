/*
 * Shows a quiz's rules screen with total questions, total marks, description and duration, and
 * navigates to the question screen when start is tapped. onCreateView inflates the layout and
 * builds the binding. onViewCreated then reads QuizData from the navigation arguments and fills
 * the views, so it relies on binding already being set. The arguments are parsed lazily through
 * RulesArgumentsProvider, which throws if the fragment was given none.
 */
package com.obnevel.quiztest.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;

import com.obnevel.quiztest.R;
import com.obnevel.quiztest.cls.QuizData;

import com.quiz.app.binding.FragmentRulesBinding;
import app.quiz.nav.RulesFragmentArgs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RulesFragment extends Fragment {
    /**
     * Set only in onCreateView; it stays null until then.
     */
    public FragmentRulesBinding binding;
    /**
     * Parses RulesFragmentArgs from the fragment's arguments on the first getValue call and reuses
     * the result afterwards.
     */
    public final NavArgsLazy args;

    public RulesFragment() {
        args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RulesFragmentArgs.class), new RulesArgumentsProvider(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // the container only supplies layout params.
        View view = inflater.inflate(R.layout.fragment_rules, container, false);
        // id always holds the id being looked up, so a failed lookup below reports the name of the
        // exact view that is missing from the layout.
        int id = R.id.checkBox;
        // Views are checked in a fixed order, and the first null one skips the rest and falls
        // through to the exception.
        CheckBox checkBox = view.findViewById(R.id.checkBox);
        if (checkBox != null) {
            id = R.id.checkBox_container;
            LinearLayout checkBoxContainer = view.findViewById(R.id.checkBox_container);
            if (checkBoxContainer != null) {
                id = R.id.duration;
                TextView duration = view.findViewById(R.id.duration);
                if (duration != null) {
                    id = R.id.rules;
                    TextView rules = view.findViewById(R.id.rules);
                    if (rules != null) {
                        id = R.id.start_test;
                        Button startTest = view.findViewById(R.id.start_test);
                        if (startTest != null) {
                            id = R.id.total_marks;
                            TextView totalMarks = view.findViewById(R.id.total_marks);
                            if (totalMarks != null) {
                                id = R.id.total_question;
                                TextView totalQuestion = view.findViewById(R.id.total_question);
                                if (totalQuestion != null) {
                                    // The cast assumes the layout's root is a RelativeLayout.
                                    this.binding = new FragmentRulesBinding((RelativeLayout) view, checkBox, checkBoxContainer, duration, rules, startTest, totalMarks, totalQuestion);
                                    return this.binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if only the duration view is missing, id is R.id.duration at this point, so the
        // message names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null view fails Kotlin's parameter check, which throws.
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // This first access runs RulesArgumentsProvider, so missing arguments throw
        // IllegalStateException here.
        QuizData data = ((RulesFragmentArgs) args.getValue()).quizData;
        String questionFormat = getResources().getString(R.string.add_total_question);
        Intrinsics.checkNotNullExpressionValue(questionFormat, "resources.getString(R.string.add_total_question)");
        // Each label is a string resource used as a format pattern, filled with the matching
        // QuizData value.
        binding.totalQuestion.setText(String.format(questionFormat, data.getTotalQuestion()));
        String marksFormat = getResources().getString(R.string.add_total_marks);
        Intrinsics.checkNotNullExpressionValue(marksFormat, "resources.getString(R.string.add_total_marks)");
        binding.totalMarks.setText(String.format(marksFormat, data.getTotalMarks()));
        binding.rules.setText(data.getDescription());
        String durationFormat = getResources().getString(R.string.add_total_duration);
        Intrinsics.checkNotNullExpressionValue(durationFormat, "resources.getString(R.string.add_total_duration)");
        binding.duration.setText(String.format(durationFormat, data.getDuration()));
        // The start button opens the question screen with the quiz and its name, as
        // QuestionFragmentArgs reads them.
        binding.startTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // putParcelable requires QuizData to be Parcelable; data is the instance captured
                // when the view was created.
                bundle.putParcelable("quizdata", data);
                bundle.putString("label", data.getName());
                // The action id must be valid from the current navigation destination, otherwise
                // navigate throws IllegalArgumentException.
                NavHostFragment.findNavController(RulesFragment.this).navigate(R.id.action_rulesFragment_to_questionRootFragment, bundle);
            }
        });
    }
}
