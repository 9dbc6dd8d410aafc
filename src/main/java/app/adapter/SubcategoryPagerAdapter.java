/*
 * Supplies ViewPager2 with one QuizListFragment page per subcategory and passes that subcategory's
 * ID under the "subcategoryId" argument. The page count is the list size.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obnevel.quiztest.cls.SubcategoryData;
import com.obnevel.quiztest.frag.QuizListFragment;

import java.util.ArrayList;

public final class SubcategoryPagerAdapter extends FragmentStateAdapter {

    // [START array member variable]
    public ArrayList<SubcategoryData> items;
    // [END array member variable]

    public SubcategoryPagerAdapter(Fragment fragment, ArrayList<SubcategoryData> items) {
        super(fragment);

        this.items = items;
    }

    @Override
    public Fragment createFragment(int position) {
        // Each page lists the quizzes of the subcategory at its position.
        Bundle bundle = new Bundle();
        // Setting the ID as a fragment argument lets the fragment keep it when the state adapter
        // recreates the fragment.
        bundle.putString("subcategoryId", this.items.get(position).getId());
        Fragment fragment = new QuizListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
