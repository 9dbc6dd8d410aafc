package app.adapter;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obnevel.quiztest.cls.SubcategoryData;

import java.util.ArrayList;

/**
 * Supplies one page per subcategory to a ViewPager2.
 */
public final class SubcategoryPagerAdapter extends FragmentStateAdapter {

    // [START array member variable]
    public ArrayList<SubcategoryData> items;
    // [END array member variable]

    public SubcategoryPagerAdapter(g.o.c.e fragment, ArrayList<SubcategoryData> arrayList) {
        super(fragment);

        this.items = arrayList;
    }

    @Override
    public int getItemCount() {
        // The page count follows the list, so the list must not be null.
        return this.items.size();
    }
}
