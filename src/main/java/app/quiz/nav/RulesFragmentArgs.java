/*
 * Wraps the QuizData argument of the rules screen and reads it back from a Bundle under the key
 * "quizData". Keys are case-sensitive: QuestionFragmentArgs reads "quizdata" while this class
 * reads "quizData", so a bundle built for one screen does not satisfy the other.
 */
package app.quiz.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.obnevel.quiztest.cls.QuizData;

import app.strings.StringHelper;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class RulesFragmentArgs implements NavArgs {
    public final QuizData quizData;

    public RulesFragmentArgs(QuizData quizData) {
        Intrinsics.checkNotNullParameter(quizData, "quizData");
        this.quizData = quizData;
    }

    public static final RulesFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(RulesFragmentArgs.class.getClassLoader());
        // Each failure has its own exception. A missing key and a null value give
        // IllegalArgumentException, and a QuizData class that is neither Parcelable nor
        // Serializable gives UnsupportedOperationException.
        if (!bundle.containsKey("quizData")) {
            throw new IllegalArgumentException("Required argument \"quizData\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(QuizData.class) || Serializable.class.isAssignableFrom(QuizData.class)) {
            QuizData quizData = (QuizData) bundle.get("quizData");
            if (quizData != null) {
                return new RulesFragmentArgs(quizData);
            }
            throw new IllegalArgumentException("Argument \"quizData\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(StringHelper.appendClassName(QuizData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RulesFragmentArgs)) {
            return false;
        }
        RulesFragmentArgs rulesFragmentArgs = (RulesFragmentArgs) other;
        return Intrinsics.areEqual(this.quizData, rulesFragmentArgs.quizData);
    }

    @Override
    public int hashCode() {
        QuizData quizData = this.quizData;
        // Hash and equality both delegate to QuizData, so two arguments are equal exactly when
        // their quiz data objects are equal.
        return quizData != null ? quizData.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringHelper.newBuilderOf("RulesFragmentArgs(quizData=").append(this.quizData).append(")").toString();
    }
}
