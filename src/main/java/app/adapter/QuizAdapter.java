/*
 * Lists quizzes as cards showing title, duration, price and question count, with one button that
 * starts or unlocks the quiz. Duration, price and question-count texts come from string resources
 * used as format patterns. A positive price shows the formatted price and "Unlock Now"; any other
 * price shows "Free" and "Start Now". A button tap reports the row position to the
 * QuizClickListener through QuizItemClickListener. The context is taken from the parent in
 * onCreateViewHolder and used for resources on each bind.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.QuizListBinding;

import com.obnevel.quiztest.R;
import com.obnevel.quiztest.cls.QuizData;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Arrays;

public final class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.QuizViewHolder> {
    /**
     * Null until the first onCreateViewHolder call; onBindViewHolder reads resources through it.
     */
    public Context context;
    public ArrayList<QuizData> quizzes;
    public QuizClickListener listener;

    public interface QuizClickListener {
        void onStartQuiz(int position);
    }

    public static final class QuizViewHolder extends RecyclerView.ViewHolder {
        public final QuizListBinding binding;

        public QuizViewHolder(QuizListBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(QuizViewHolder holder, int position) {
        QuizData quizData = this.quizzes.get(position);
        holder.binding.title.setText(quizData.getName());
        String durationFormat = this.context.getResources().getString(R.string.add_total_duration);
        // The format string must take exactly one argument, e.g. a duration of 30 filled into its
        // placeholder.
        String durationText = String.format(durationFormat, quizData.getDuration());
        holder.binding.duration.setText(durationText);
        Button button;
        // Only a price above zero counts as paid. E.g. price 49 is formatted with the price
        // pattern and the button says "Unlock Now"; price 0 or below shows "Free" and "Start Now".
        if (quizData.getPrice() > 0) {
            TextView priceView = holder.binding.price;
            Resources priceResources = this.context.getResources();
            String priceFormat = priceResources.getString(R.string.price);
            Object[] priceArgs = {quizData.getPrice()};
            // Arrays.copyOf gives a same-length copy of the one-element array, so the price
            // pattern receives the price as its only argument.
            String priceText = String.format(priceFormat, Arrays.copyOf(priceArgs, priceArgs.length));
            priceView.setText(priceText);
            button = holder.binding.buyButton;
            // Both branches set the price and button texts, so a recycled card never keeps the
            // other state's labels.
            button.setText("Unlock Now");
        } else {
            TextView freePriceView = holder.binding.price;
            freePriceView.setText("Free");
            button = holder.binding.buyButton;
            button.setText("Start Now");
        }
        String questionFormat = this.context.getResources().getString(R.string.add_total_question);
        String questionText = String.format(questionFormat, quizData.getTotalQuestion());
        holder.binding.totalQuestion.setText(questionText);
        // Only the button gets a handler; a tap elsewhere on the card reports nothing.
        holder.binding.buyButton.setOnClickListener(new QuizItemClickListener(this, position));
    }

    @Override
    public QuizViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.quiz_list, parent, false);
        int viewId = R.id.buy_button;
        MaterialButton buyButton = view.findViewById(viewId);
        if (buyButton != null) {
            viewId = R.id.duration;
            TextView duration = view.findViewById(viewId);
            if (duration != null) {
                // The layout's top element must be a MaterialCardView; the same view fills two
                // fields of the binding.
                MaterialCardView root = (MaterialCardView) view;
                viewId = R.id.price;
                TextView price = view.findViewById(viewId);
                if (price != null) {
                    viewId = R.id.title;
                    TextView title = view.findViewById(viewId);
                    if (title != null) {
                        viewId = R.id.total_question;
                        TextView totalQuestion = view.findViewById(viewId);
                        if (totalQuestion != null) {
                            QuizListBinding binding = new QuizListBinding(root, buyButton, duration, root, price, title, totalQuestion);
                            return new QuizViewHolder(binding);
                        }
                    }
                }
            }
        }
        // viewId holds the ID of the first lookup that failed, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public int getItemCount() {
        return this.quizzes.size();
    }

    public QuizAdapter(ArrayList<QuizData> quizzes, QuizClickListener listener) {
        this.quizzes = quizzes;
        this.listener = listener;
    }

}
