package app.strings;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import j.e.d.x.m0.k_2;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {

    /**
     * Stores three lists under three keys; a repeated key keeps only the last value written.
     */
    public static void putSparseValues(SparseArray sparseArray, int question, List selectedAnswerList, String selectedAnswer,
                                       int correctAnswerKey, String correctAnswerValue, int quesTypeKey) {
        List answerQuesTypeList = selectedAnswerList;
        sparseArray.put(question, answerQuesTypeList);

        // singletonList is immutable, so the stored lists cannot be modified later.
        List userAnswers = Collections.singletonList(selectedAnswer);
        sparseArray.put(correctAnswerKey, userAnswers);

        List correctAnswers = Collections.singletonList(correctAnswerValue);
        sparseArray.put(quesTypeKey, correctAnswers);
    }

    /**
     * Stores each string as an immutable one-element list under its key; a repeated key overwrites
     * the earlier entry.
     */
    public static void putSparseSingletons(String quesType, SparseArray sparse, int quesTypeKey, String correctAnswerValue,
                                           int correctAnswerKey, String userAnswers, int userAnswersKey,
                                           String selectedAnswer, int selectedAnswerKey) {
        List answerList = Collections.singletonList(quesType);
        sparse.put(quesTypeKey, answerList);

        List correctAnswerList = Collections.singletonList(correctAnswerValue);
        sparse.put(correctAnswerKey, correctAnswerList);

        List userAnswerList = Collections.singletonList(userAnswers);
        sparse.put(userAnswersKey, userAnswerList);

        List selectedAnswerList = Collections.singletonList(selectedAnswer);
        sparse.put(selectedAnswerKey, selectedAnswerList);
    }

    /**
     * Appends the four strings in argument order; the builder is changed in place.
     */
    public static void appendAll(StringBuilder queryBuilder, String queryTable, String variation1, String key, String variation3) {
        queryBuilder.append(queryTable);
        queryBuilder.append(variation1);
        queryBuilder.append(key);
        queryBuilder.append(variation3);
    }

    /**
     * Appends to the caller's builder, then logs its whole contents, including any earlier text,
     * at warning level.
     */
    public static void appendAndLogWarning(StringBuilder builder, String prefixString, String nullValue, String message, String logTag) {
        builder.append(prefixString);
        builder.append(nullValue);
        builder.append(message);
        Log.w(logTag, builder.toString());
    }

    /**
     * Recycles the parcel after reading, so the caller must not use it again.
     */
    public static j.e.b.b.f.a readInterfaceFromParcel(Parcel parcel) {
        j.e.b.b.f.a wrappedValue = j.e.b.b.f.a.a_2.v0(parcel.readStrongBinder());
        parcel.recycle();
        return wrappedValue;
    }

    /**
     * Returns the exception without throwing it; the caller must throw it.
     */
    public static RuntimeException buildRuntimeException(Object object, StringBuilder builder, String message, k_2.c errorCode) {
        builder.append(object.getClass().getName());
        builder.append(message);
        return k_2.b(errorCode, builder.toString());
    }

    /**
     * stringBuilderSize is only an initial capacity hint and does not limit the result length.
     */
    public static String buildStringWithInt(int stringBuilderSize, String prefixString, int number) {
        return new StringBuilder(stringBuilderSize).append(prefixString).append(number).toString();
    }

    public static String buildStringWithTwoInts(int stringBuilderSize, String prefixString, int number1, String delimiter, int number2) {
        return new StringBuilder(stringBuilderSize).append(prefixString).append(number1).append(delimiter).append(number2).toString();
    }

    public static String buildStringTwo(int stringBuilderSize, String val1, String val2) {
        return new StringBuilder(stringBuilderSize).append(val1).append(val2).toString();
    }

    public static String buildStringThree(int stringBuilderSize, String val1, String val2, String val3) {
        return new StringBuilder(stringBuilderSize).append(val1).append(val2).append(val3).toString();
    }

    /**
     * Example: value 5, bound 2, factor 3, span 1 gives (5-2)*3+1 = 10.
     */
    public static float mapFloat(float value, float rangeBound, float scaleFactor, float rangeSpan) {
        return (value - rangeBound) * scaleFactor + rangeSpan;
    }

    /**
     * Integer division truncates toward zero, e.g. 7*3/2+1 = 11. A divisor of 0 throws
     * ArithmeticException, and value*multiplier can overflow int.
     */
    public static int scaleInt(int value, int scaleMultiplier, int scaleDivisor, int baseOffset) {
        return (value * scaleMultiplier) / scaleDivisor + baseOffset;
    }

    public static String appendRecyclerInfo(RecyclerView recyclerView, StringBuilder builder) {
        // RecyclerView's own label text (its exceptionLabel() is hidden), from its public members.
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:"
                + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    public static String appendCallDetails(j.e.f.a.a call, StringBuilder builder) throws IOException {
        builder.append(call.u());
        builder.append(call.k());
        return builder.toString();
    }

    public static String appendClassName(Class clazz, StringBuilder builder, String message) {
        builder.append(clazz.getName());
        builder.append(message);
        return builder.toString();
    }

    /**
     * A null string concatenates as the text "null", so null with 5 gives "null5".
     */
    public static String concatStringInt(String stringBuilderSize, int answerChosen) {
        // stringBuilderSize + answerChosen
        return stringBuilderSize + answerChosen;
    }

    public static String concatStringIntString(String value, int intValue, String suffix) {
        return value + intValue + suffix;
    }

    public static String concatStringIntStringInt(String stringBuilderSize, int questionPosition, String message, int progressMax) {
        // stringBuilderSize + questionPosition + message + progressMax
        return stringBuilderSize + questionPosition + message + progressMax;
    }

    public static String concatStringUri(String prefixString, Uri phoneNumber) {
        return prefixString + phoneNumber;
    }

    public static String concatStringObjectString(String message, Fragment snapshot, String messageCallID) {
        return message + snapshot + messageCallID;
    }

    public static String concatStrings(String s1, String s2) {
        return s1 + s2;
    }

    public static String concatStringStringString(String str1, String str2, String str3) {
        return str1 + str2 + str3;
    }

    /**
     * String.valueOf turns null into "null", so a null boardName counts as length 4.
     */
    public static int sumLengthAndInt(String boardName, int socketType) {
        return String.valueOf(boardName).length() + socketType;
    }

    public static String appendIntAndString(StringBuilder builder, int intValue, String categoryName) {
        builder.append(intValue);
        builder.append(categoryName);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String str1, String str2) {
        builder.append(str1);
        builder.append(str2);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String str1, String str2, String str3) {
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String str1, String str2, String str3, String str4) {
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
        return builder.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String count) {
        builder.append(parser.getPositionDescription());
        builder.append(count);
        return builder.toString();
    }

    /**
     * Returns the builder itself, so callers can keep appending.
     */
    public static StringBuilder buildStringBuilderValues(int initialCapacity, String value1, int intValue, String value2, int intValue2) {
        return new StringBuilder(initialCapacity).append(value1).append(intValue).append(value2).append(intValue2);
    }

    public static StringBuilder buildStringBuilderStrings(int initialCapacity, String value1, String value2, String value3, String value4) {
        return new StringBuilder(initialCapacity).append(value1).append(value2).append(value3).append(value4);
    }

    public static StringBuilder newBuilderOf(String path) {
        return new StringBuilder().append(path);
    }

    public static StringBuilder newBuilderStringIntString(String value1, int intValue, String value2) {
        return new StringBuilder().append(value1).append(intValue).append(value2);
    }

    public static StringBuilder newBuilderTwo(String value1, String value2) {
        return new StringBuilder().append(value1).append(value2);
    }

    /**
     * Logs the cause but returns a new RemoteException that does not carry it.
     */
    public static RemoteException remoteExceptionWithLog(String value, Throwable e) {
        j.e.b.b.c.a.I2(value, e);
        return new RemoteException();
    }

    public static StringBuilder newBuilderThree(String value1, String value2, String value3) {
        return new StringBuilder().append(value1).append(value2).append(value3);
    }

    /**
     * Returns a mutable map holding exactly one entry.
     */
    public static HashMap newHashMapOf(String category, String categoryName) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put(category, categoryName);
        return hm;
    }
}
