/*
 * Carries one SummeryList argument through navigation. fromBundle requires the key, checks that
 * SummeryList is Parcelable or Serializable, and rejects a null value; the constructor also
 * rejects null, so the field is non-null once built. equals and hashCode defer to SummeryList, and
 * toString wraps the list's own string form.
 */
package app.quiz.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import android.os.Parcelable;

import com.obnevel.quiztest.cls.SummeryList;

import app.strings.StringHelper;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SummeryFragmentArgs implements NavArgs {
    public final SummeryList summeryList;

    public static final SummeryFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SummeryFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("summeryList")) {
            throw new IllegalArgumentException("Required argument \"summeryList\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(SummeryList.class) && !Serializable.class.isAssignableFrom(SummeryList.class)) {
            throw new UnsupportedOperationException(StringHelper.appendClassName(SummeryList.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // bundle.get returns an untyped value that is cast, so a value of another type under
            // this key throws ClassCastException.
            SummeryList summeryList = (SummeryList) bundle.get("summeryList");
            if (summeryList != null) {
                return new SummeryFragmentArgs(summeryList);
            }
            throw new IllegalArgumentException("Argument \"summeryList\" is marked as non-null but was passed a null value.");
        }
    }

    public SummeryFragmentArgs(SummeryList summeryList) {
        Intrinsics.checkNotNullParameter(summeryList, "summeryList");
        this.summeryList = summeryList;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Equal only when the other object is a SummeryFragmentArgs whose list is equal by
            // SummeryList's own equals; hashCode below returns that list's hash to match.
            return (other instanceof SummeryFragmentArgs) && Intrinsics.areEqual(this.summeryList, ((SummeryFragmentArgs) other).summeryList);
        }
        return true;
    }

    @Override
    public int hashCode() {
        SummeryList list = this.summeryList;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringHelper.newBuilderOf("SummeryFragmentArgs(summeryList=");
        builder.append(this.summeryList);
        builder.append(")");
        return builder.toString();
    }
}
