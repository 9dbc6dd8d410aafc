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

import java.util.Arrays;

/**
 * Shows the rules of one quiz before it starts: question count, total marks, duration and the
 * description, all taken from the navigation argument quizData.
 */
public final class RulesFragment extends Fragment {
    public FragmentRulesBinding binding;
    public final NavArgsLazy viewModel;

    public RulesFragment() {
        // The arguments are read lazily, on first getValue, so the constructor never touches
        // getArguments, which is not yet set when the fragment is created.
        NavArgsLazy lazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RulesFragmentArgs.class), new RulesArgumentsProvider(this));
        viewModel = lazy;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        // Inflated with attachToRoot false; the fragment manager attaches the returned root
        // itself.
        View inflate = inflater.inflate(R.layout.fragment_rules, container, false);
        // i always holds the id being looked up, so a failed lookup below reports the name of the
        // exact view that is missing from the layout.
        int i = R.id.checkBox;
        CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.checkBox);
        if (checkBox != null) {
            i = R.id.checkBox_container;
            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.checkBox_container);
            if (linearLayout != null) {
                i = R.id.duration;
                TextView textView = (TextView) inflate.findViewById(R.id.duration);
                if (textView != null) {
                    i = R.id.rules;
                    TextView textView2 = (TextView) inflate.findViewById(R.id.rules);
                    if (textView2 != null) {
                        i = R.id.start_test;
                        Button button = (Button) inflate.findViewById(R.id.start_test);
                        if (button != null) {
                            i = R.id.total_marks;
                            TextView textView3 = (TextView) inflate.findViewById(R.id.total_marks);
                            if (textView3 != null) {
                                i = R.id.total_question;
                                TextView textView4 = (TextView) inflate.findViewById(R.id.total_question);
                                if (textView4 != null) {
                                    // Built only when all seven views exist; the root is cast to
                                    // RelativeLayout, so the layout's top element must stay one.
                                    FragmentRulesBinding rulesBinding = new FragmentRulesBinding((RelativeLayout) inflate, checkBox, linearLayout, textView, textView2, button, textView3, textView4);
                                    Intrinsics.checkNotNullExpressionValue(rulesBinding, "FragmentRulesBinding.inf…flater, container, false)");
                                    this.binding = rulesBinding;
                                    if (rulesBinding != null) {
                                        return rulesBinding.root;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required view is absent; the id's resource name goes into the
        // exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // Reading the value here runs the arguments provider, which throws IllegalStateException
        // if the fragment was opened without arguments.
        QuizData data = ((RulesFragmentArgs) viewModel.getValue()).quizData;
        Intrinsics.checkNotNullParameter(data, "data");
        TextView textView = binding.totalQuestion;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.totalQuestion");
        String string = getResources().getString(R.string.add_total_question);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.add_total_question)");
        // Each format string takes one integer argument; for example, 20 questions fills its
        // placeholder with 20. A format string with no placeholder or a different type would show
        // wrong text or throw.
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(data.getTotalQuestion())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        textView.setText(format);
        TextView textView2 = binding.totalMarks;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.totalMarks");
        String string2 = getResources().getString(R.string.add_total_marks);
        Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.add_total_marks)");
        String format2 = String.format(string2, Arrays.copyOf(new Object[]{Integer.valueOf(data.getTotalMarks())}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
        textView2.setText(format2);
        TextView textView3 = binding.rules;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.rules");
        // The description is set as given, without formatting, so format characters in it are not
        // interpreted.
        textView3.setText(data.getDescription());
        TextView textView4 = binding.duration;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.duration");
        String string3 = getResources().getString(R.string.add_total_duration);
        Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.string.add_total_duration)");
        String format3 = String.format(string3, Arrays.copyOf(new Object[]{Integer.valueOf(data.getDuration())}, 1));
        Intrinsics.checkNotNullExpressionValue(format3, "java.lang.String.format(format, *args)");
        textView4.setText(format3);
        // The start button opens the question screen with the quiz and its name, as
        // QuestionFragmentArgs reads them.
        binding.startTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("quizdata", data);
                bundle.putString("label", data.getName());
                NavHostFragment.findNavController(RulesFragment.this).navigate(R.id.action_rulesFragment_to_questionRootFragment, bundle);
            }
        });
    }
}
