/*
 * Holds the two string arguments, resultId and label, passed to the solution screen through
 * navigation. fromBundle reads them back from a Bundle and rejects a missing key or a null value
 * with IllegalArgumentException, and the constructor also rejects nulls, so both fields are
 * non-null once built. equals and hashCode compare both fields, giving value semantics.
 */
package app.quiz.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.strings.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SolutionFragmentArgs implements NavArgs {

    public final String resultId;
    public final String label;

    public static final SolutionFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any value is read so the Bundle can unmarshal its
        // contents with the app's classes.
        bundle.setClassLoader(SolutionFragmentArgs.class.getClassLoader());
        // Presence is checked apart from null, so an absent key and a key mapped to null fail with
        // different messages.
        if (!bundle.containsKey("resultId")) {
            throw new IllegalArgumentException("Required argument \"resultId\" is missing and does not have an android:defaultValue");
        }
        String resultId = bundle.getString("resultId");
        if (resultId == null) {
            throw new IllegalArgumentException("Argument \"resultId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("label")) {
            throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
        }
        String label = bundle.getString("label");
        if (label == null) {
            throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
        }
        return new SolutionFragmentArgs(resultId, label);
    }

    public SolutionFragmentArgs(String resultId, String label) {
        Intrinsics.checkNotNullParameter(resultId, "resultId");
        Intrinsics.checkNotNullParameter(label, "label");
        this.resultId = resultId;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SolutionFragmentArgs) {
                SolutionFragmentArgs solutionFragmentArgs = (SolutionFragmentArgs) other;
                if (Intrinsics.areEqual(this.resultId, solutionFragmentArgs.resultId) && Intrinsics.areEqual(this.label, solutionFragmentArgs.label)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String resultId = this.resultId;
        int labelHash = 0;
        // With resultId hash h1 and label hash h2 the result is h1 * 31 + h2, wrapping on int
        // overflow; a null field counts as 0.
        int hashCode = (resultId != null ? resultId.hashCode() : 0) * 31;
        String label = this.label;
        if (label != null) {
            labelHash = label.hashCode();
        }
        return hashCode + labelHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringHelper.newBuilderOf("SolutionFragmentArgs(resultId=");
        builder.append(this.resultId);
        builder.append(", label=");
        return StringHelper.appendTwo(builder, this.label, ")");
    }
}
