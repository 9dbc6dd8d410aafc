/*
 * Runs one quiz attempt. The quiz comes from navigation arguments, its questions are fetched from
 * the Firestore questions collection, and a ViewPager2 shows them one per page while the user
 * picks or clears options. Picks are stored on the questions list, which the adapter and button
 * listeners also read; on submit the answers are tallied into a ResultData and shown in a
 * confirmation dialog. onCreateView builds the binding, which onViewCreated needs to wire the
 * adapter, query, observer, ad and buttons.
 */
package com.obnevel.quiztest.frag;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.obnevel.quiztest.MainActivity;
import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.R;
import com.obnevel.quiztest.cls.QuestionData;
import com.obnevel.quiztest.cls.QuizData;
import com.obnevel.quiztest.cls.ResultData;
import com.obnevel.quiztest.cls.UserAnswerData;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.QuerySnapshot;

import app.adapter.QuestionAdapter;
import app.backpress.OnBackPressedCallbacks;
import app.ui.binding.FragmentQuestionRootBinding;
import app.quiz.nav.DismissDialogListener;
import app.quiz.nav.IgnoreFailureListener;
import app.quiz.nav.PageChangeListener;
import app.quiz.nav.QuestionFragmentArgs;
import app.quiz.nav.QuestionsLoadListener;
import app.quiz.nav.QuitDialogAction;
import app.quiz.nav.SubmitAnswersClickListener;
import app.prefs.PreferencesStore;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Reflection;

public final class QuestionFragment extends Fragment implements QuestionAdapter.QuestionClickListener {

    /**
     * This is resolved on the first getValue from the Bundle that ArgumentsProvider reads.
     * Arguments must be set before getArgs is called, or it throws IllegalStateException.
     */
    public final NavArgsLazy args;

    public final QuestionFragmentArgs getArgs() {
        return (QuestionFragmentArgs) args.getValue();
    }


    /**
     * Created in onViewCreated; onOptionSelected and onClearSelection call it, so they rely on
     * that having run.
     */
    public QuestionAdapter adapter;

    /**
     * The same list object goes to the adapter, so answers written here reach the pages once the
     * adapter is notified. An input answer of -1 marks a question as unanswered.
     */
    public ArrayList<QuestionData> questions = new ArrayList<>();
    /**
     * Static, so every instance shares one timer; onDestroyView cancels it.
     */
    public static CountDownTimer timer;

    public int userTimeInSeconds;

    /**
     * Null until a load succeeds. It is set back to null when a load fails or once the ad has
     * shown.
     */
    public InterstitialAd interstitialAd = null;


    public QuestionFragment() {
        // The provider reads the arguments only when args is first resolved, not here, so
        // arguments attached after construction are still seen.
        this.args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(QuestionFragmentArgs.class), new ArgumentsProvider(this));

    }


    public FragmentQuestionRootBinding binding;

    // Gives the button listeners access to the view binding.
    public static final FragmentQuestionRootBinding getBinding(QuestionFragment fragment) {
        return fragment.binding;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question_root, container, false);
        // id always holds the view being looked up, so when a lookup returns null the exception
        // names that view. For example, a missing previous button leaves id at R.id.previous.
        int id = R.id.container;
        LinearLayout containerLayout = view.findViewById(R.id.container);
        if (containerLayout != null) {
            id = R.id.count_down;
            TextView countDown = view.findViewById(R.id.count_down);
            if (countDown != null) {
                id = R.id.next;
                Button next = view.findViewById(R.id.next);
                if (next != null) {
                    id = R.id.previous;
                    MaterialButton previous = view.findViewById(R.id.previous);
                    if (previous != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = view.findViewById(R.id.progressBar);
                        if (progressBar != null) {
                            id = R.id.submit;
                            MaterialButton submit = view.findViewById(R.id.submit);
                            if (submit != null) {
                                id = R.id.summery;
                                ImageView summery = view.findViewById(R.id.summery);
                                if (summery != null) {
                                    id = R.id.view_pager;
                                    ViewPager2 viewPager = view.findViewById(R.id.view_pager);
                                    if (viewPager != null) {
                                        binding = new FragmentQuestionRootBinding((RelativeLayout) view, containerLayout, countDown, next, previous, progressBar, submit, summery, viewPager);
                                        return binding.root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds one entry per question in list order. userAnswer copies the input answer, so
     * unanswered questions carry -1.
     */
    public final ArrayList<UserAnswerData> buildUserAnswers() {
        ArrayList<UserAnswerData> userAnswers = new ArrayList<>();
        Iterator<QuestionData> iterator = this.questions.iterator();

        while (iterator.hasNext()) {
            QuestionData question = iterator.next();
            UserAnswerData answer = new UserAnswerData();
            answer.setQuestionId(question.getId());
            answer.setUserAnswer(question.getInputAnswer());
            answer.setRightAnswer(question.getAnswer());
            answer.setOptions(question.getOptions());
            answer.setQuestion(question.getQuestion());
            userAnswers.add(answer);
        }

        return userAnswers;
    }

    public final ResultData calculateResult() {
        QuizData quiz = this.getArgs().quizData;
        ArrayList<UserAnswerData> userAnswers = this.buildUserAnswers();
        ResultData result = new ResultData();
        int notAttempted = 0;
        int right = 0;
        int wrong = 0;
        int userMarks = 0;
        Iterator<UserAnswerData> iterator = userAnswers.iterator();

        // userMarks is recomputed on every pass from the running count, so only the value after
        // the last question counts. With no questions it stays 0; with a total question count of 0
        // and at least one question, the division throws ArithmeticException.
        while (iterator.hasNext()) {
            UserAnswerData answer = iterator.next();
            // Any negative input counts as not attempted, which covers the -1 a cleared selection
            // stores.
            if (answer.getUserAnswer() < 0) {
                ++notAttempted;
            } else if (answer.getUserAnswer() == answer.getOptions().indexOf(answer.getRightAnswer())) {
                // Reached when the chosen index equals the position of the right-answer value in
                // the options. If that value is missing from the options, indexOf gives -1, no
                // choice can match, and the answer counts as wrong.
                ++right;
            } else {
                ++wrong;
            }

            // Int arithmetic, with the multiplication done first, so all right gives the full marks.
            // Example: 12 marks over 5 questions with 2 right gives 12 * 2 / 5 = 4.
            userMarks = quiz.getTotalMarks() * right / quiz.getTotalQuestion();
        }

        // The timestamp is taken when the result is calculated, which showSubmitDialog does as the
        // dialog opens.
        result.setAttemptedAt(Timestamp.now());
        result.setDuration(quiz.getDuration());
        result.setQuizId(quiz.getId());
        result.setUserId(MyApplication.getUserId());
        result.setUserTimeInSecond(this.userTimeInSeconds);
        result.setTotalMarks(quiz.getTotalMarks());
        result.setTotalQuestion(quiz.getTotalQuestion());
        result.setQuizTitle(quiz.getName());
        result.setUserMarks(userMarks);
        result.setNotAttendedQuestion(notAttempted);
        result.setRightAnswer(right);
        result.setWrongAnswer(wrong);
        return result;
    }

    @Override
    public void onOptionSelected(int position, int option) {
        // Stores the chosen option index on the question and redraws only that page.
        this.questions.get(position).setInputAnswer(option);
        this.adapter.notifyItemChanged(position);

    }

    @Override
    public void onClearSelection(int position) {
        // -1 is the unanswered marker that calculateResult and the summary button both test for.
        this.questions.get(position).setInputAnswer(-1);
        this.adapter.notifyItemChanged(position);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ComponentActivity activity = this.requireActivity();
        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
        // Back presses go to a QuitDialogAction bound to this fragment.
        OnBackPressedCallbacks.addCallback(dispatcher, this, false, new QuitDialogAction(this), 2);
        this.adapter = new QuestionAdapter(this.questions, this);

        binding.viewPager.setAdapter(adapter);

        // Swiping is off, so pages change only through next and previous, which keep the buttons'
        // visibility in step with the page.
        binding.viewPager.setUserInputEnabled(false);

        binding.viewPager.setKeepScreenOn(true);

        String id = this.getArgs().quizData.getId();
        // Loads the questions whose quizId matches this quiz. The success and failure listeners
        // run on the main thread executor.
        Task<QuerySnapshot> task = MyApplication.getFirestore().collection("questions").whereEqualTo("quizId", id).get();
        // Success goes to a QuestionsLoadListener bound to this fragment; failure goes to the
        // shared IgnoreFailureListener instance.
        QuestionsLoadListener loadListener = new QuestionsLoadListener(this);
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, loadListener);
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, IgnoreFailureListener.instance);


        // Observing with the view lifecycle owner detaches the PageChangeListener once this view
        // is destroyed.
        MainActivity.getViewModel().count.observe(this.getViewLifecycleOwner(), new PageChangeListener(this));


        loadInterstitialAd();


        // Kinds 0 to 3 select next, previous, submit and summary in ButtonClickListener, each
        // acting on this fragment.
        binding.next.setOnClickListener(new ButtonClickListener(0, this));
        binding.previous.setOnClickListener(new ButtonClickListener(1, this));
        binding.submit.setOnClickListener(new ButtonClickListener(2, this));
        binding.summery.setOnClickListener(new ButtonClickListener(3, this));
    }

    /**
     * Static so ButtonClickListener can call it, and the counts come from a fresh calculateResult.
     * Example: 10 questions with 6 right and 2 wrong show Answered 8 and Not Answered 2.
     */
    public static final void showSubmitDialog(QuestionFragment fragment) {
        ResultData result = fragment.calculateResult();
        int attendedQuestion = result.getRightAnswer() + result.getWrongAnswer();
        String message = "Total Question   :   " + result.getTotalQuestion() + " \n\n";
        message = message + "Answered          :   " + attendedQuestion + " \n\n";
        message = message + "Not Answered     :   " + result.getNotAttendedQuestion();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
        builder.setTitle("Submit your test");
        builder.setMessage(message);
        // Only Yes hands the fragment to SubmitAnswersClickListener; No dismisses the dialog.
        builder.setPositiveButton("Yes", new SubmitAnswersClickListener(fragment));
        builder.setNegativeButton("No", DismissDialogListener.instance);
        builder.create().show();
    }



    public final void loadInterstitialAd() {
        // The ad unit id comes from the stored interstitial preference, and a missing value
        // becomes an empty string.
        String adUnitId = PreferencesStore.get("interstitial");
        if (adUnitId == null)
            adUnitId = "";

        // Loading is asynchronous, so the callbacks below set or clear the field later, not before
        // load returns.
        InterstitialAd.load(requireContext(), adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("MyFunction", "Message is :  " + adError.getMessage());

                QuestionFragment.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {

                Log.d("MyFunction", "Message is :  Add loded");


                QuestionFragment.this.interstitialAd = ad;
            }
        });

        Log.d("MyFunction", "Message is :  " + interstitialAd);

        // At this point the field still holds whatever an earlier load stored, or null. The
        // full-screen callback is attached only when it is not null.
        if (this.interstitialAd != null)
            this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("MyFunction", "Message is :  Ad showed fullscreen content.");

                    Toast.makeText(MyApplication.getAppContext(), "Add Seen", Toast.LENGTH_SHORT).show();

                    // Cleared once shown, since an interstitial can be shown only once.
                    QuestionFragment.this.interstitialAd = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("MyFunction", "Message is :  Ad was dismissed.");

                    Toast.makeText(MyApplication.getAppContext(), "Ad dismissed", Toast.LENGTH_SHORT).show();
                    // Dismissal starts loading the next ad.
                    QuestionFragment.this.loadInterstitialAd();

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d("MyFunction", "Message is :  Ad failed to show.");

                }
            });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts the activity view model's count back to -1 when this fragment is destroyed.
        MainActivity.getViewModel().count.setValue(-1);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the shared countdown once this view is gone.
        timer.cancel();
    }
}
