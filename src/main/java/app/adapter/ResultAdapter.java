/*
 * Lists past quiz results as cards showing the quiz title, attempt date, score and time taken,
 * with three actions. The date comes from a Firebase Timestamp and is turned into day, month label
 * and year through a Calendar in the default time zone. The card, the delete icon and the
 * reattempt button each get an ActionClickListener built with a code 0, 1 or 2, the row position
 * and this adapter. ResultClickListener declares one method for each of these actions.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ResultHistoryListBinding;

import unnamed.ActionClickListener;

import com.obnevel.quiztest.R;
import com.obnevel.quiztest.cls.ResultData;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultViewHolder> {
    public ArrayList<ResultData> results;
    public ResultClickListener listener;

    public interface ResultClickListener  {
        void onContainerClick(int position);

        void onDeleteClick(int position);

        void onReattemptClick(int position);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        ResultData resultData = this.results.get(position);

        holder.binding.title.setText(resultData.getQuizTitle());
        Timestamp attemptedAt = resultData.getAttemptedAt();

        // A null timestamp leaves the Calendar at the current moment, so such a result shows the
        // date it was bound on.
        Date date = attemptedAt != null ? attemptedAt.toDate() : null;
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        // Indexed by Calendar.MONTH, where 0 is the first month; the twelve labels mix short and
        // full names.
        String[] months = {"Jan", "Feb", "March", "April", "May", "June", "July", "Aug", "Sep", "Oct", "Nov", "Dec"};
        // E.g. day 3, month 0 and year 2024 show "3 Jan 2024".
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        // Built fresh on each bind, so a recycled card always shows the date of its current
        // result.
        holder.binding.attemptedAt.setText(day + " " + months[month] + " " + year);

        // Marks are shown as returned, with no rounding or unit.
        holder.binding.userMarks.setText("Score : " + resultData.getUserMarks());
        // The time is counted in seconds.
        holder.binding.userTime.setText("Time taken : " + resultData.getUserTimeInSecond() + " sec");
        // Codes 0, 1 and 2 tell the three views apart; each handler keeps the position from this
        // bind.
        holder.binding.container.setOnClickListener(new ActionClickListener(0, position, this));
        holder.binding.delete.setOnClickListener(new ActionClickListener(1, position, this));
        holder.binding.reattempt.setOnClickListener(new ActionClickListener(2, position, this));
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.result_history_list, parent, false);
        // Each lookup stores its ID in viewId before searching, so on failure viewId names the
        // first missing view.
        int viewId = R.id.attemptedAt;
        TextView attemptedAt = view.findViewById(viewId);
        if (attemptedAt != null) {
            viewId = R.id.container;
            MaterialCardView container = view.findViewById(viewId);
            if (container != null) {
                viewId = R.id.delete;
                ImageView delete = view.findViewById(viewId);
                if (delete != null) {
                    viewId = R.id.reattempt;
                    MaterialButton reattempt = view.findViewById(viewId);
                    if (reattempt != null) {
                        viewId = R.id.title;
                        TextView title = view.findViewById(viewId);
                        if (title != null) {
                            viewId = R.id.user_marks;
                            TextView userMarks = view.findViewById(viewId);
                            if (userMarks != null) {
                                viewId = R.id.user_time;
                                TextView userTime = view.findViewById(viewId);
                                if (userTime != null) {
                                    // The layout's top element must be a LinearLayout, or this
                                    // cast throws ClassCastException.
                                    LinearLayout root = (LinearLayout) view;
                                    ResultHistoryListBinding binding = new ResultHistoryListBinding(root, attemptedAt, container, delete, reattempt, title, userMarks, userTime);
                                    return new ResultViewHolder(binding);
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
        return this.results.size();
    }

    public ResultAdapter(ArrayList<ResultData> results, ResultClickListener listener) {
        this.results = results;
        this.listener = listener;
    }

    public static final class ResultViewHolder extends RecyclerView.ViewHolder {
        public ResultHistoryListBinding binding;

        public ResultViewHolder(ResultHistoryListBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

}
