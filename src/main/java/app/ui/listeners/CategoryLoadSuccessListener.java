/*
 * Turns a successful Firestore query into category rows: each document is mapped to CategoryData,
 * given its document id, appended to the fragment's categories list, and the fragment's adapter is
 * told to redraw.
 */
package app.ui.listeners;

import com.obnevel.quiztest.cls.CategoryData;
import com.obnevel.quiztest.ui.CategoryFragment;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

public final class CategoryLoadSuccessListener implements OnSuccessListener<QuerySnapshot> {

    @Override
    public void onSuccess(QuerySnapshot querySnapshot) {

        // An empty result adds nothing and leaves the list and adapter untouched.
        if (!querySnapshot.isEmpty()) {
            for (QueryDocumentSnapshot documentSnapshot : querySnapshot) {
                CategoryData category = documentSnapshot.toObject(CategoryData.class);
                //Getting id
                String docID = documentSnapshot.getId();
                // Copies the Firestore document id onto the mapped object after toObject has
                // filled the other fields.
                category.setId(docID);

                // Rows are appended, so items from an earlier load stay in the list unless the
                // fragment clears it first.
                categoryFragment.categories.add(category);
                categoryFragment.adapter.notifyDataSetChanged();
            }
        }
    }

    public final CategoryFragment categoryFragment;

    public CategoryLoadSuccessListener(CategoryFragment categoryFragment) {
        this.categoryFragment = categoryFragment;
    }
}
