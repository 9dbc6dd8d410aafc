/*
 * Carries a CategoryData object and a label string to the subcategory screen through navigation.
 * fromBundle rebuilds it from a Bundle: it requires both keys, checks that CategoryData can be
 * stored in a Bundle, and rejects null values with IllegalArgumentException; the constructor
 * repeats the null checks, so both fields are non-null once built. equals and hashCode use both
 * fields, so two instances match only when their CategoryData objects are equal by CategoryData's
 * own equals and their labels are equal.
 */
package app.quiz.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.obnevel.quiztest.cls.CategoryData;

import androidx.navigation.NavArgs;

import app.strings.StringHelper;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SubcategoryFragmentArgs implements NavArgs {
    public final CategoryData categoryData;
    public final String label;

    public static final SubcategoryFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SubcategoryFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("categoryData")) {
            throw new IllegalArgumentException("Required argument \"categoryData\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(CategoryData.class) && !Serializable.class.isAssignableFrom(CategoryData.class)) {
            throw new UnsupportedOperationException(StringHelper.appendClassName(CategoryData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // bundle.get returns an untyped value that is cast, so a value of another type under
            // this key throws ClassCastException.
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
        Intrinsics.checkNotNullParameter(categoryData, "categoryData");
        Intrinsics.checkNotNullParameter(label, "label");
        this.categoryData = categoryData;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SubcategoryFragmentArgs) {
                SubcategoryFragmentArgs subcategoryFragmentArgs = (SubcategoryFragmentArgs) other;
                if (Intrinsics.areEqual(this.categoryData, subcategoryFragmentArgs.categoryData) && Intrinsics.areEqual(this.label, subcategoryFragmentArgs.label)) {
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
        int labelHash = 0;
        // Same scheme as SolutionFragmentArgs: categoryData's hash times 31 plus label's hash,
        // with null counting as 0 and int overflow wrapping.
        int hashCode = (categoryData != null ? categoryData.hashCode() : 0) * 31;
        String label = this.label;
        if (label != null) {
            labelHash = label.hashCode();
        }
        return hashCode + labelHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringHelper.newBuilderOf("SubcategoryFragmentArgs(categoryData=");
        builder.append(this.categoryData);
        builder.append(", label=");
        return StringHelper.appendTwo(builder, this.label, ")");
    }
}
