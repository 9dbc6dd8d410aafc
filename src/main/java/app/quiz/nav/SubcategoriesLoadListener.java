package app.quiz.nav;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.cls.CategoryData;
import com.obnevel.quiztest.cls.SubcategoryData;
import com.obnevel.quiztest.frag.SubcategoryFragment;
import com.google.android.material.tabs.TabLayout;

import app.adapter.SubcategoryPagerAdapter;

import java.util.Iterator;

/**
 * Success listener for the subcategory query: fills the fragment's list, attaches the pager
 * adapter, then links the tabs to the pager.
 */
public final class SubcategoriesLoadListener<TResult> implements j.e.b.b.n.f {
    public final SubcategoryFragment fragment;

    @Override
    public void b(Object obj) {
        j.e.d.x.x querySnapshot = (j.e.d.x.x) obj;
        m.q.b.g_2.d(querySnapshot, "it");
        // An empty result only shows a "No Result" toast and leaves the pager without an adapter.
        if (!querySnapshot.isEmpty()) {
            Iterator<j.e.d.x.w> it = querySnapshot.iterator();
            while (it.hasNext()) {
                j.e.d.x.w next = it.next();
                Object converted = next.d(SubcategoryData.class);
                m.q.b.g_2.d(converted, "documentSnapshot.toObjec…categoryData::class.java)");
                SubcategoryData subcategoryData = (SubcategoryData) converted;
                m.q.b.g_2.d(next, "documentSnapshot");
                String documentId = next.c();
                m.q.b.g_2.d(documentId, "documentSnapshot.id");
                // The document id is copied into the object because conversion from the snapshot
                // does not fill it.
                subcategoryData.setId(documentId);
                CategoryData categoryData = this.fragment.category;
                // Every subcategory is tagged with the parent category's id; a missing category
                // aborts the whole load.
                if (categoryData != null) {
                    subcategoryData.setCategoryId(categoryData.getId());
                    this.fragment.subcategories.add(subcategoryData);
                } else {
                    m.q.b.g_2.k("categoryData");
                    throw null;
                }
            }
            ViewPager2 viewPager2 = this.fragment.getBinding().pager;
            m.q.b.g_2.d(viewPager2, "binding.pager");
            SubcategoryPagerAdapter subcategoryPagerAdapter = this.fragment.adapter;
            if (subcategoryPagerAdapter != null) {
                // The adapter must be set before the mediator attaches, which reads it from the
                // pager and throws if it is null.
                viewPager2.setAdapter(subcategoryPagerAdapter);
                // link the tabs with the pager
                ViewPager2 pager = this.fragment.getBinding().pager;
                j.e.b.c.b0.e mediator = new j.e.b.c.b0.e(this.fragment.getBinding().tabs, pager, new SubcategoryTabConfigurator(this));
                // Attaching twice is rejected; the flag is set only after an adapter is found.
                if (!mediator.e) {
                    RecyclerView.e pagerAdapter = pager.getAdapter();
                    mediator.d = pagerAdapter;
                    if (pagerAdapter != null) {
                        mediator.e = true;
                        j.e.b.c.b0.e.c pageCallback = new j.e.b.c.b0.e.c(mediator.a);
                        mediator.f = pageCallback;
                        // Page changes on the pager move the tab indicator, and tab selection
                        // below moves the pager back.
                        mediator.b.h.a.add(pageCallback);
                        j.e.b.c.b0.e.d tabSelectedListener = new j.e.b.c.b0.e.d(mediator.b, true);
                        mediator.g = tabSelectedListener;
                        TabLayout tabLayout = mediator.a;
                        // The tab listener is added only once, so a repeat attach cannot register
                        // duplicate listeners.
                        if (!tabLayout.L.contains(tabSelectedListener)) {
                            tabLayout.L.add(tabSelectedListener);
                        }
                        j.e.b.c.b0.e.a dataObserver = mediator.new a();
                        mediator.h = dataObserver;
                        // The data observer rebuilds tabs whenever the adapter reports a change.
                        mediator.d.a_4.registerObserver(dataObserver);
                        // Builds the tabs now, then scrolls the tab strip to the pager's current
                        // item with no offset.
                        mediator.a();
                        mediator.a.m(mediator.b.getCurrentItem(), 0.0f, true, true);
                        return;
                    }
                    throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                }
                throw new IllegalStateException("TabLayoutMediator is already attached");
            }
            m.q.b.g_2.k("adapter");
            throw null;
        }
        m.q.b.g_2.e("No Result", "msg");
        Toast.makeText(MyApplication.getInstance(), "No Result", 0).show();
    }

    public SubcategoriesLoadListener(SubcategoryFragment subcategoryFragment) {
        this.fragment = subcategoryFragment;
    }
}
