/*
 * Shows the review of a finished quiz: each row lists a question with four numbered options,
 * colours the correct option green and, when the user picked a different one, colours that pick
 * red. onCreateViewHolder inflates the row and gathers its five text views into a
 * SolutionListBinding held by SolutionViewHolder. onBindViewHolder then fills those views from the
 * UserAnswerData at the same position. The context field is set while views are created and read
 * while binding, which works because RecyclerView binds only holders it obtained from
 * onCreateViewHolder.
 */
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

import app.ui.binding.SolutionListBinding;

import java.util.ArrayList;

// [START declaration Recycler Adapter]
public final class SolutionAdapter extends RecyclerView.Adapter<SolutionAdapter.SolutionViewHolder> {
// [END declaration Recycler Adapter]

// [START creat member variable(s)]
    public Context context;
    /**
     * Rows are read straight from this list as it was passed in, so changes to it appear only
     * after the adapter is notified.
     */
    public ArrayList<UserAnswerData> items;
// [END creat member variable(s)]

    // [START constructor]
    public SolutionAdapter(ArrayList<UserAnswerData> items) {
        super();

        this.items = items;
    }
    // [END constructor]

    // [START onCreateViewHolder]
    @Override
    public SolutionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Kept for colour lookups in onBindViewHolder; it is overwritten each time a new holder is
        // created.
        this.context = viewGroup.getContext();
        // attachToRoot is false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.solution_list, viewGroup, false);
        // Bind the row views by ID; the last ID tried is reported if one is missing
        int missingId = R.id.option0;
        // missingId is advanced just before each lookup, so if option2 is not found the exception
        // names option2.
        TextView option0 = view.findViewById(R.id.option0);
        if (option0 != null) {
            missingId = R.id.option1;
            TextView option1 = view.findViewById(R.id.option1);
            if (option1 != null) {
                missingId = R.id.option2;
                TextView option2 = view.findViewById(R.id.option2);
                if (option2 != null) {
                    missingId = R.id.option3;
                    TextView option3 = view.findViewById(R.id.option3);
                    if (option3 != null) {
                        missingId = R.id.question;
                        TextView question = view.findViewById(R.id.question);
                        if (question != null) {
                            // The cast requires the row layout's root to be a LinearLayout,
                            // otherwise it throws ClassCastException.
                            LinearLayout layout = (LinearLayout) view;
                            SolutionListBinding binding = new SolutionListBinding(layout, option0, option1, option2, option3, question);
                            return new SolutionViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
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
    public void onBindViewHolder(SolutionViewHolder holder, final int position) {
        UserAnswerData data = this.items.get(position);

        // Display numbers are one-based: position 0 with question "X" gives "[Q. 1]   X".
        String question = "[Q. " + (position + 1) + "]   " + data.getQuestion();
        holder.binding.question.setText(question);

        // The options list needs at least four entries or get throws IndexOutOfBoundsException;
        // entries past the fourth are not shown.
        holder.binding.option0.setText("1.  " + data.getOptions().get(0));
        holder.binding.option1.setText("2.  " + data.getOptions().get(1));
        holder.binding.option2.setText("3.  " + data.getOptions().get(2));
        holder.binding.option3.setText("4.  " + data.getOptions().get(3));

        // All four options are reset to black first because a recycled holder still carries the
        // colours of the row it showed before.
        holder.binding.option0.setTextColor(ContextCompat.getColor(this.context, R.color.black));
        holder.binding.option1.setTextColor(ContextCompat.getColor(this.context, R.color.black));
        holder.binding.option2.setTextColor(ContextCompat.getColor(this.context, R.color.black));
        holder.binding.option3.setTextColor(ContextCompat.getColor(this.context, R.color.black));

        // The right answer is shown in green
        int rightAnswer = data.getOptions().indexOf(data.getRightAnswer());
        // indexOf compares with equals and returns -1 when the right answer is not among the
        // options, in which case no option turns green.
        if (rightAnswer != 0) {
            if (rightAnswer != 1) {
                if (rightAnswer != 2) {
                    if (rightAnswer == 3) {
                        holder.binding.option3.setTextColor(ContextCompat.getColor(this.context, R.color.transparent_green));
                    }
                } else {
                    holder.binding.option2.setTextColor(ContextCompat.getColor(this.context, R.color.transparent_green));
                }
            } else {
                holder.binding.option1.setTextColor(ContextCompat.getColor(this.context, R.color.transparent_green));
            }
        } else {
            holder.binding.option0.setTextColor(ContextCompat.getColor(this.context, R.color.transparent_green));
        }

        // A wrong answer of the user is shown in red
        if (data.getOptions().indexOf(data.getRightAnswer()) != data.getUserAnswer()) {
            // The user answer is read as a zero-based option index; a value outside 0 to 3, such
            // as -1, marks nothing red. Example: right answer at index 2 and user answer 0 gives
            // option2 green and option0 red; with user answer 2, only option2 is coloured.
            int userAnswer = data.getUserAnswer();
            if (userAnswer != 0) {
                if (userAnswer != 1) {
                    if (userAnswer != 2) {
                        if (userAnswer == 3) {
                            holder.binding.option3.setTextColor(ContextCompat.getColor(this.context, R.color.transparent_red));
                        }
                    } else {
                        holder.binding.option2.setTextColor(ContextCompat.getColor(this.context, R.color.transparent_red));
                    }
                } else {
                    holder.binding.option1.setTextColor(ContextCompat.getColor(this.context, R.color.transparent_red));
                }
            } else {
                holder.binding.option0.setTextColor(ContextCompat.getColor(this.context, R.color.transparent_red));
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
        public SolutionViewHolder(SolutionListBinding binding) {
            // The binding's root view becomes the holder's itemView, the view RecyclerView places
            // in the list.
            super(binding.root);

            this.binding = binding;
        }
        // [END SolutionViewHolder constructor]
    }
    // [END SolutionViewHolder]
}
