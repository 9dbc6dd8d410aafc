package app.quiz.nav;

import com.google.android.material.tabs.TabLayout;

/**
 * Sets each tab's text to the name of the subcategory at the same position in the fragment's list.
 */
public final class SubcategoryTabConfigurator implements j.e.b.c.b0.e.b {
    public final SubcategoriesLoadListener listener;

    @Override
    public final void a(TabLayout.g_2 tab, int i) {
        m.q.b.g_2.e(tab, "tab");
        // Position i must be a valid index into subcategories, so the list has to be filled before
        // the mediator runs.
        tab.a(this.listener.fragment.subcategories.get(i).getName());
    }

    public SubcategoryTabConfigurator(SubcategoriesLoadListener subcategoriesLoadListener) {
        this.listener = subcategoriesLoadListener;
    }
}
