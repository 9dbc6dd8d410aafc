package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevel.quiztest.R;
import com.obnevel.quiztest.cls.UserAnswerData;

import app.strings.StringHelper;
import app.ui.binding.SolutionListBinding;

import java.util.ArrayList;

// [START declaration Recycler Adapter]
public final class SolutionAdapter extends RecyclerView.Adapter<SolutionAdapter.SolutionViewHolder> {
// [END declaration Recycler Adapter]

// [START creat member variable(s)]
    public Context context;
    /**
     * Read at bind time rather than copied, so later changes to the caller's list show up once the
     * adapter is notified.
     */
    public ArrayList<UserAnswerData> items;
// [END creat member variable(s)]

    // [START constructor]
    public SolutionAdapter(ArrayList<UserAnswerData> arrayList) {
        super();

        this.items = arrayList;
    }
    // [END constructor]

    // [START onCreateViewHolder]
    @Override
    public SolutionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context parentContext;
        parentContext = viewGroup.getContext();
        // Kept from the parent so onBindViewHolder can resolve colors; binding before any view is
        // created would use a null context.
        this.context = parentContext;
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.solution_list, viewGroup, false);
        // Bind the row views by ID; the last ID tried is reported if one is missing
        int missingId = R.id.option0;
        // Each lookup runs only if the previous view was found, so missingId always names the
        // first absent view.
        TextView option0 = (TextView) view.findViewById(R.id.option0);
        if (option0 != null) {
            missingId = R.id.option1;
            TextView option1 = (TextView) view.findViewById(R.id.option1);
            if (option1 != null) {
                missingId = R.id.option2;
                TextView option2 = (TextView) view.findViewById(R.id.option2);
                if (option2 != null) {
                    missingId = R.id.option3;
                    TextView option3 = (TextView) view.findViewById(R.id.option3);
                    if (option3 != null) {
                        missingId = R.id.question;
                        TextView question = (TextView) view.findViewById(R.id.question);
                        if (question != null) {
                            // The cast assumes solution_list has a LinearLayout root; any other
                            // root type throws ClassCastException here.
                            LinearLayout layout = (LinearLayout) view;
                            SolutionListBinding binding = new SolutionListBinding(layout, option0, option1, option2, option3, question);
                            return new SolutionViewHolder(binding);
                        }
                    }
                }
            }
        }
        // A layout that lacks any bound view fails fast when the row is created instead of failing
        // later on bind.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
    // [END onCreateViewHolder]

    // [START getItemCount]
    @Override
    public int getItemCount() {
            return this.items.size();
    }
    // [END getItemCount]

    // [START onBindViewHolder]
    @Override
    public void onBindViewHolder(SolutionViewHolder solutionViewHolder, final int i) {
        UserAnswerData data = this.items.get(i);

        // Numbering is one-based for display, so position 0 shows as "[Q. 1]".
        String str = StringHelper.newBuilderOf("[Q. ").append(i + 1).append("]   ").append(data.getQuestion()).toString();
        TextView questionView = solutionViewHolder.binding.question;
        questionView.setText(str);


        TextView optionView;
        optionView = solutionViewHolder.binding.option0;
        StringBuilder builder = new StringBuilder();
        builder.append("1.  ");
        // Every item needs at least four options; fewer throws IndexOutOfBoundsException here or
        // on the lines below.
        builder.append(data.getOptions().get(0));
        optionView.setText(builder.toString());
        optionView = solutionViewHolder.binding.option1;
        builder = new StringBuilder();
        builder.append("2.  ");
        builder.append(data.getOptions().get(1));
        optionView.setText(builder.toString());

        builder = new StringBuilder();
        optionView = solutionViewHolder.binding.option2;
        builder.append("3.  ");
        builder.append(data.getOptions().get(2));
        optionView.setText(builder.toString());
        optionView = solutionViewHolder.binding.option3;
        builder = new StringBuilder();
        builder.append("4.  ");
        builder.append(data.getOptions().get(3));
        optionView.setText(builder.toString());



        // All four colors are reset first because recycled holders keep the green or red of the
        // row they showed before.
        optionView = solutionViewHolder.binding.option0;
        optionView.setTextColor(ContextCompat.getColor(this.context, R.color.black));
        optionView = solutionViewHolder.binding.option1;
        optionView.setTextColor(ContextCompat.getColor(this.context, R.color.black));
        optionView = solutionViewHolder.binding.option2;
        optionView.setTextColor(ContextCompat.getColor(this.context, R.color.black));
        optionView = solutionViewHolder.binding.option3;
        optionView.setTextColor(ContextCompat.getColor(this.context, R.color.black));

        // The right answer is shown in green
        int rightAnswer = data.getOptions().indexOf(data.getRightAnswer());
        // indexOf returns -1 when the right answer is not among the options, and then no option
        // turns green.
        if (rightAnswer != 0) {
            if (rightAnswer != 1) {
                if (rightAnswer != 2) {
                    if (rightAnswer == 3) {
                        optionView = solutionViewHolder.binding.option3;
                        optionView.setTextColor(ContextCompat.getColor(this.context, R.color.transparent_green));
                    }
                } else {
                    optionView = solutionViewHolder.binding.option2;
                    optionView.setTextColor(ContextCompat.getColor(this.context, R.color.transparent_green));
                }
            } else {
                optionView = solutionViewHolder.binding.option1;
                optionView.setTextColor(ContextCompat.getColor(this.context, R.color.transparent_green));
            }
        } else {
            optionView = solutionViewHolder.binding.option0;
            optionView.setTextColor(ContextCompat.getColor(this.context, R.color.transparent_green));
        }

        // A wrong answer of the user is shown in red
        if (data.getOptions().indexOf(data.getRightAnswer()) != data.getUserAnswer()) {
            // A userAnswer outside 0 to 3, such as -1 for an unanswered question, turns no option
            // red.
            int userAnswer = data.getUserAnswer();
            if (userAnswer != 0) {
                if (userAnswer != 1) {
                    if (userAnswer != 2) {
                        if (userAnswer == 3) {
                            optionView = solutionViewHolder.binding.option3;
                            optionView.setTextColor(ContextCompat.getColor(this.context, R.color.transparent_red));
                        }
                    } else {
                        optionView = solutionViewHolder.binding.option2;
                        optionView.setTextColor(ContextCompat.getColor(this.context, R.color.transparent_red));
                    }
                } else {
                    optionView = solutionViewHolder.binding.option1;
                    optionView.setTextColor(ContextCompat.getColor(this.context, R.color.transparent_red));
                }
            } else {
                optionView = solutionViewHolder.binding.option0;
                optionView.setTextColor(ContextCompat.getColor(this.context, R.color.transparent_red));
            }
        }
    }
    // [END onBindViewHolder]

    // [START SolutionViewHolder declaration]
    public final static class SolutionViewHolder extends RecyclerView.ViewHolder {

        // [START view binding]
        public SolutionListBinding binding;
        // [END view binding]

        // [START SolutionViewHolder constructor]
        public SolutionViewHolder(SolutionListBinding itemView) {
            super(itemView.root);

            this.binding = itemView;
        }
        // [END SolutionViewHolder constructor]
    }
    // [END SolutionViewHolder]
}
