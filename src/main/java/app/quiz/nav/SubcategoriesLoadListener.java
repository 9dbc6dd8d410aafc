/*
 * Success callback for a Firestore query that loads the subcategories of a SubcategoryFragment's
 * category and shows them as tabbed pages. Every returned document is mapped to SubcategoryData,
 * given its document id and the fragment's category id, and appended to fragment.subcategories.
 * Only after the whole list is filled is the adapter set on the view pager and a TabLayoutMediator
 * attached, whose SubcategoryTabConfigurator titles each tab from that list. An empty result shows
 * a "No Result" toast and changes nothing.
 */
package app.quiz.nav;

import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.cls.CategoryData;
import com.obnevel.quiztest.cls.SubcategoryData;
import com.obnevel.quiztest.frag.SubcategoryFragment;
import com.google.android.material.tabs.TabLayoutMediator;

import app.adapter.SubcategoryPagerAdapter;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class SubcategoriesLoadListener<TResult> implements OnSuccessListener {
    public final SubcategoryFragment fragment;

    @Override
    public void onSuccess(Object result) {
        QuerySnapshot querySnapshot = (QuerySnapshot) result;
        if (!querySnapshot.isEmpty()) {
            Iterator<QueryDocumentSnapshot> iterator = querySnapshot.iterator();
            while (iterator.hasNext()) {
                QueryDocumentSnapshot documentSnapshot = iterator.next();
                // Each mapped object gets the snapshot's document id and the current category's id
                // before it joins the list.
                SubcategoryData subcategoryData = documentSnapshot.toObject(SubcategoryData.class);
                String documentId = documentSnapshot.getId();
                Intrinsics.checkNotNullExpressionValue(documentId, "documentSnapshot.id");
                subcategoryData.setId(documentId);
                CategoryData categoryData = this.fragment.category;
                if (categoryData != null) {
                    subcategoryData.setCategoryId(categoryData.getId());
                    this.fragment.subcategories.add(subcategoryData);
                } else {
                    // A null category throws UninitializedPropertyAccessException mid-loop,
                    // leaving the items added so far in the list.
                    Intrinsics.throwUninitializedPropertyAccessException("categoryData");
                    throw null;
                }
            }
            // Wiring the pager and tabs here, after the loop, keeps every tab position within the
            // filled list that tab titles are read from.
            ViewPager2 viewPager = this.fragment.getBinding().viewPager;
            SubcategoryPagerAdapter adapter = this.fragment.adapter;
            if (adapter != null) {
                viewPager.setAdapter(adapter);
                // link the tabs with the pager
                TabLayoutMediator mediator = new TabLayoutMediator(this.fragment.getBinding().tabLayout, viewPager, new SubcategoryTabConfigurator(this));
                // Attaching builds the tabs now and keeps tabs and pages in step.
                mediator.attach();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Toast.makeText(MyApplication.getInstance(), "No Result", Toast.LENGTH_SHORT).show();
    }

    public SubcategoriesLoadListener(SubcategoryFragment subcategoryFragment) {
        this.fragment = subcategoryFragment;
    }
}
