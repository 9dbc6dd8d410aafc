/*
 * Wraps the single ResultData navigation argument of the result screen and rebuilds it from a
 * Bundle under the key "resultData". fromBundle rejects a missing key, a null value, and a
 * ResultData type that is neither Parcelable nor Serializable, each with its own exception. equals
 * and hashCode follow the wrapped object.
 */
package app.quiz.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import android.os.Parcelable;

import com.obnevel.quiztest.cls.ResultData;

import app.strings.StringHelper;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ResultFragmentArgs implements NavArgs {
    public final ResultData resultData;

    public ResultFragmentArgs(ResultData resultData) {
        Intrinsics.checkNotNullParameter(resultData, "resultData");
        this.resultData = resultData;
    }

    public static final ResultFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader lets the Bundle unmarshal ResultData with the app's classes
        // before the value is read.
        bundle.setClassLoader(ResultFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("resultData")) {
            throw new IllegalArgumentException("Required argument \"resultData\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ResultData.class) || Serializable.class.isAssignableFrom(ResultData.class)) {
            // get returns the raw stored object, and the cast assumes it is a ResultData, so any
            // other type stored under this key fails here with ClassCastException.
            ResultData resultData = (ResultData) bundle.get("resultData");
            if (resultData != null) {
                return new ResultFragmentArgs(resultData);
            }
            throw new IllegalArgumentException("Argument \"resultData\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(StringHelper.appendClassName(ResultData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultFragmentArgs)) {
            return false;
        }
        ResultFragmentArgs resultFragmentArgs = (ResultFragmentArgs) other;
        return Intrinsics.areEqual(this.resultData, resultFragmentArgs.resultData);
    }

    @Override
    public int hashCode() {
        ResultData resultData = this.resultData;
        // Equal arguments give equal hashes because both equals and hashCode delegate to
        // ResultData.
        return resultData != null ? resultData.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringHelper.newBuilderOf("ResultFragmentArgs(resultData=").append(this.resultData).append(")").toString();
    }
}
