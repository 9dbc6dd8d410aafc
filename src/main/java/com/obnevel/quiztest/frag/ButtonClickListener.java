/*
 * Handles the four buttons of the question screen, with kind choosing the action and target cast
 * to QuestionFragment. Next and previous move the ViewPager2 one page and then set button
 * visibility from the new index. Submit opens the fragment's confirmation dialog. Summary builds
 * one entry per question and navigates to the summary screen with that list in the Bundle.
 */
package com.obnevel.quiztest.frag;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.obnevel.quiztest.R;
import com.obnevel.quiztest.cls.QuestionData;
import com.obnevel.quiztest.cls.SummeryData;
import com.obnevel.quiztest.cls.SummeryList;

import java.io.Serializable;
import java.util.Iterator;

public final class ButtonClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ViewPager2 pager;

        // kind: 0 = next, 1 = previous, 2 = submit, 3 = summary
        switch (this.kind) {
            case 0:
                // Next is shown before moving and hidden afterwards only if the new page is the
                // last one. Example: with 5 questions at index 3, the move goes to 4, previous
                // becomes visible and next becomes invisible.
                pager = QuestionFragment.getBinding((QuestionFragment) this.target).viewPager;
                if (pager.getCurrentItem() < ((QuestionFragment) this.target).questions.size()) {
                    QuestionFragment.getBinding((QuestionFragment) this.target).next.setVisibility(View.VISIBLE);
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }

                if (pager.getCurrentItem() > 0) {
                    QuestionFragment.getBinding((QuestionFragment) this.target).previous.setVisibility(View.VISIBLE);
                }

                if (pager.getCurrentItem() == ((QuestionFragment) this.target).questions.size() - 1) {
                    // On the last page next is hidden; INVISIBLE keeps the button's space in the
                    // layout.
                    QuestionFragment.getBinding((QuestionFragment) this.target).next.setVisibility(View.INVISIBLE);
                }

                return;
            case 1:
                // This mirrors next. Example: at index 1 the move goes to 0, previous is hidden,
                // and next is shown because 0 is below size - 1.
                pager = QuestionFragment.getBinding((QuestionFragment) this.target).viewPager;
                if (pager.getCurrentItem() > 0) {
                    QuestionFragment.getBinding((QuestionFragment) this.target).previous.setVisibility(View.VISIBLE);
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
                }

                if (pager.getCurrentItem() == 0) {
                    QuestionFragment.getBinding((QuestionFragment) this.target).previous.setVisibility(View.INVISIBLE);
                }

                if (pager.getCurrentItem() < ((QuestionFragment) this.target).questions.size() - 1) {
                    QuestionFragment.getBinding((QuestionFragment) this.target).next.setVisibility(View.VISIBLE);
                }

                return;
            case 2:
                QuestionFragment.showSubmitDialog((QuestionFragment) this.target);
                return;
            case 3:
                QuestionFragment fragment = (QuestionFragment) this.target;
                SummeryList list = new SummeryList();
                // Positions are 0-based in list order. A question counts as answered when its
                // input answer is anything other than -1, the value a cleared selection stores.
                int position = 0;
                Iterator<QuestionData> iterator = fragment.questions.iterator();

                while (iterator.hasNext()) {
                    QuestionData question = iterator.next();
                    SummeryData summery = new SummeryData();
                    summery.setPosition(position++);
                    summery.setAnswered(question.getInputAnswer() != -1);
                    list.getList().add(summery);
                }


                NavController controller = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                // SummeryList is put under the key summeryList, as a Parcelable when it implements
                // that interface and otherwise as a Serializable. A type with neither throws
                // UnsupportedOperationException before navigating.
                if (Parcelable.class.isAssignableFrom(SummeryList.class)) {
                    bundle.putParcelable("summeryList", list);
                } else {
                    if (!Serializable.class.isAssignableFrom(SummeryList.class)) {
                        throw new UnsupportedOperationException(SummeryList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("summeryList", (Serializable) (Object) list);
                }
                controller.navigate(R.id.action_questionRootFragment_to_testSummeryFragment, bundle, null);
                return;
            default:
                // Any other kind ends in a NullPointerException.
                throw null;
        }
    }
    /**
     * The fragment every case acts on; it is cast to QuestionFragment, so any other type fails
     * with ClassCastException.
     */
    public final Object target;
    public final int kind;

    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
