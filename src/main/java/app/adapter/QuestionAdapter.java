/*
 * Shows quiz questions as rows, each with question text, four radio options and a clear control.
 * onBindViewHolder labels the question with a 1-based number and fills the four options. It
 * restores the checked option from getInputAnswer and installs one handler per option plus one for
 * clearing. Handlers built here carry the row position; the clear handler also reports it to the
 * QuestionClickListener. Each bind rebuilds the checked state from the data, so a recycled row
 * shows the answer stored for its new position rather than the one it showed before.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.QuestionListBinding;

import unnamed.ChoiceClickListener;

import com.obnevel.quiztest.R;
import com.obnevel.quiztest.cls.QuestionData;

import java.util.ArrayList;

public final class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {
    public ArrayList<QuestionData> questions;
    public QuestionClickListener listener;

    public interface QuestionClickListener {
        void onOptionSelected(int position, int option);

        void onClearSelection(int position);
    }

    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final QuestionListBinding binding;

        public QuestionViewHolder(QuestionListBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        QuestionData questionData = this.questions.get(position);
        // E.g. position 0 and question text "X" give "[Q. 1]   X"; only the label is 1-based,
        // while positions passed to handlers stay 0-based.
        String question = "[Q. " + (position + 1) + "]   " + questionData.getQuestion();
        holder.binding.question.setText(question);
        // getOptions must hold at least four entries, or binding throws IndexOutOfBoundsException;
        // entries after the fourth are never shown.
        holder.binding.option1.setText(questionData.getOptions().get(0));
        holder.binding.option2.setText(questionData.getOptions().get(1));
        holder.binding.option3.setText(questionData.getOptions().get(2));
        holder.binding.option4.setText(questionData.getOptions().get(3));
        // -1 marks an unanswered question; clearing is needed because a recycled row may still
        // show a check from its previous question.
        if (questionData.getInputAnswer() == -1) {
            holder.binding.radioGroup.clearCheck();
        } else {
            // Values 0 to 3 select option1 to option4; any other value besides -1 matches no case
            // and leaves the group as the recycled row had it.
            switch (questionData.getInputAnswer()) {
                case 0:
                    holder.binding.option1.setChecked(true);
                    break;
                case 1:
                    holder.binding.option2.setChecked(true);
                    break;
                case 2:
                    holder.binding.option3.setChecked(true);
                    break;
                case 3:
                    holder.binding.option4.setChecked(true);
                    break;
            }
        }
        // Each option gets its own handler built with its index 0 to 3, the position fixed at this
        // bind, and this adapter.
        holder.binding.option1.setOnClickListener(new ChoiceClickListener(0, position, this));
        holder.binding.option2.setOnClickListener(new ChoiceClickListener(1, position, this));
        holder.binding.option3.setOnClickListener(new ChoiceClickListener(2, position, this));
        holder.binding.option4.setOnClickListener(new ChoiceClickListener(3, position, this));
        holder.binding.clearSelection.setOnClickListener(new ClearSelectionListener(this, holder, position));
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_list, parent, false);
        // Each lookup first stores its ID in viewId, so after a failure viewId names the first
        // missing view for the exception below.
        int viewId = R.id.clear_selection;
        TextView clearSelection = view.findViewById(viewId);
        if (clearSelection != null) {
            viewId = R.id.option1;
            RadioButton option1 = view.findViewById(viewId);
            if (option1 != null) {
                viewId = R.id.option2;
                RadioButton option2 = view.findViewById(viewId);
                if (option2 != null) {
                    viewId = R.id.option3;
                    RadioButton option3 = view.findViewById(viewId);
                    if (option3 != null) {
                        viewId = R.id.option4;
                        RadioButton option4 = view.findViewById(viewId);
                        if (option4 != null) {
                            viewId = R.id.question;
                            TextView question = view.findViewById(viewId);
                            if (question != null) {
                                viewId = R.id.radio_group;
                                RadioGroup radioGroup = view.findViewById(viewId);
                                if (radioGroup != null) {
                                    // The layout's top element must be a LinearLayout, or this
                                    // cast throws ClassCastException.
                                    LinearLayout root = (LinearLayout) view;
                                    QuestionListBinding binding = new QuestionListBinding(root, clearSelection, option1, option2, option3, option4, question, radioGroup);
                                    return new QuestionViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    public QuestionAdapter(ArrayList<QuestionData> questions, QuestionClickListener listener) {
        this.questions = questions;
        this.listener = listener;
    }
}
