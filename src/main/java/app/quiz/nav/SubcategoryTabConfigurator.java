package app.quiz.nav;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Sets each tab's text to the name of the subcategory at the same position in the fragment's list.
 */
public final class SubcategoryTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final SubcategoriesLoadListener listener;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The position must be a valid index into subcategories, so the list has to be filled
        // before the mediator runs.
        tab.setText(this.listener.fragment.subcategories.get(position).getName());
    }

    public SubcategoryTabConfigurator(SubcategoriesLoadListener subcategoriesLoadListener) {
        this.listener = subcategoriesLoadListener;
    }
}
