/*
 * Holds the two navigation arguments of the question screen, a QuizData and a label, and rebuilds
 * them from a Bundle. fromBundle checks "quizdata" before "label", so a bundle missing both
 * reports the quiz data first. equals, hashCode and toString all use both fields.
 */
package app.quiz.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import android.os.Parcelable;

import com.obnevel.quiztest.cls.QuizData;

import app.strings.StringHelper;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionFragmentArgs implements NavArgs {
    public final QuizData quizData;
    public final String label;

    public QuestionFragmentArgs(QuizData quizData, String label) {
        Intrinsics.checkNotNullParameter(quizData, "quizdata");
        Intrinsics.checkNotNullParameter(label, "label");
        this.quizData = quizData;
        this.label = label;
    }

    public static final QuestionFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so that the stored quiz data object can be
        // unmarshalled into the app's class.
        bundle.setClassLoader(QuestionFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("quizdata")) {
            throw new IllegalArgumentException("Required argument \"quizdata\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(QuizData.class) || Serializable.class.isAssignableFrom(QuizData.class)) {
            QuizData quizData = (QuizData) bundle.get("quizdata");
            if (quizData == null) {
                throw new IllegalArgumentException("Argument \"quizdata\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("label")) {
                throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
            } else {
                // A key that holds null still passes the containsKey test, so the null check below
                // is what rejects it.
                String label = bundle.getString("label");
                if (label != null) {
                    return new QuestionFragmentArgs(quizData, label);
                }
                throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(StringHelper.appendClassName(QuizData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionFragmentArgs)) {
            return false;
        }
        QuestionFragmentArgs questionFragmentArgs = (QuestionFragmentArgs) other;
        return Intrinsics.areEqual(this.quizData, questionFragmentArgs.quizData) && Intrinsics.areEqual(this.label, questionFragmentArgs.label);
    }

    @Override
    public int hashCode() {
        QuizData quizData = this.quizData;
        int labelHash = 0;
        // The hash is 31 * hash(quizData) + hash(label), with a null field counting as 0. For
        // example, a quiz data hash of 2 and a label hash of 5 gives 67.
        int hashCode = (quizData != null ? quizData.hashCode() : 0) * 31;
        String label = this.label;
        if (label != null) {
            labelHash = label.hashCode();
        }
        return hashCode + labelHash;
    }

    @Override
    public String toString() {
        return StringHelper.appendTwo(StringHelper.newBuilderOf("QuestionFragmentArgs(quizdata=").append(this.quizData).append(", label="), this.label, ")");
    }
}
