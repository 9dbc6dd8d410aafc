package app.quiz.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.obnevel.quiztest.cls.CategoryData;

import java.io.Serializable;

/**
 * Typed navigation arguments for the subcategory screen: a category object and a label, both
 * required and non-null.
 */
public final class SubcategoryFragmentArgs implements g.v.d {
    public final CategoryData categoryData;
    public final String label;

    public static final SubcategoryFragmentArgs fromBundle(Bundle bundle) {
        m.q.b.g_2.e(bundle, "bundle");
        bundle.setClassLoader(SubcategoryFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("categoryData")) {
            throw new IllegalArgumentException("Required argument \"categoryData\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(CategoryData.class) && !Serializable.class.isAssignableFrom(CategoryData.class)) {
            throw new UnsupportedOperationException(j.a.a.a.a.e(CategoryData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // A stored value of another type makes this cast throw ClassCastException.
            CategoryData categoryData = (CategoryData) bundle.get("categoryData");
            if (categoryData == null) {
                throw new IllegalArgumentException("Argument \"categoryData\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("label")) {
                throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
            } else {
                String label = bundle.getString("label");
                if (label != null) {
                    return new SubcategoryFragmentArgs(categoryData, label);
                }
                throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
            }
        }
    }

    public SubcategoryFragmentArgs(CategoryData categoryData, String label) {
        m.q.b.g_2.e(categoryData, "categoryData");
        m.q.b.g_2.e(label, "label");
        this.categoryData = categoryData;
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubcategoryFragmentArgs) {
                SubcategoryFragmentArgs subcategoryFragmentArgs = (SubcategoryFragmentArgs) obj;
                // Equality depends on CategoryData's own equals, which must be consistent with its
                // hashCode for the value to be usable as a key.
                if (m.q.b.g_2.a(this.categoryData, subcategoryFragmentArgs.categoryData) && m.q.b.g_2.a(this.label, subcategoryFragmentArgs.label)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CategoryData categoryData = this.categoryData;
        int i = 0;
        // Combines the fields as categoryData hash times 31 plus label hash.
        int hashCode = (categoryData != null ? categoryData.hashCode() : 0) * 31;
        String label = this.label;
        if (label != null) {
            i = label.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = j.a.a.a.a.u("SubcategoryFragmentArgs(categoryData=");
        builder.append(this.categoryData);
        builder.append(", label=");
        return j.a.a.a.a.o(builder, this.label, ")");
    }
}
