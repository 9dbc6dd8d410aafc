/*
 * Static helpers with no shared state that build strings and builders, fill SparseArrays with
 * lists, and create exceptions for callers to throw. Methods given a StringBuilder append into it
 * and so change the caller's builder. Those that return a String return the builder's whole
 * content, including anything it held before.
 */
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
     * The list is stored as given, not copied, so later changes to it show through the array. A
     * key used twice keeps the last value, because SparseArray.put replaces the earlier one.
     */
    public static void putSparseValues(SparseArray sparseArray, int listKey, List list, String firstValue,
                                       int firstValueKey, String secondValue, int secondValueKey) {
        sparseArray.put(listKey, list);
        // singletonList is immutable, so the two one-element lists cannot be modified later.
        sparseArray.put(firstValueKey, Collections.singletonList(firstValue));
        sparseArray.put(secondValueKey, Collections.singletonList(secondValue));
    }

    /**
     * Each value is wrapped in its own one-element list; if key1 equals key2, value2's list
     * replaces value1's.
     */
    public static void putSparseSingletons(String value1, SparseArray sparse, int key1, String value2,
                                           int key2, String value3, int key3,
                                           String value4, int key4) {
        sparse.put(key1, Collections.singletonList(value1));
        sparse.put(key2, Collections.singletonList(value2));
        sparse.put(key3, Collections.singletonList(value3));
        sparse.put(key4, Collections.singletonList(value4));
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * The warning logs the builder's entire content, not just the three appended strings, and the
     * builder keeps them afterwards.
     */
    public static void appendAndLogWarning(StringBuilder builder, String first, String second, String third, String logTag) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        Log.w(logTag, builder.toString());
    }

    /**
     * The parcel is recycled after its binder is read, so the caller must not use it afterwards.
     */
    public static j.e.b.b.f.a readInterfaceFromParcel(Parcel parcel) {
        j.e.b.b.f.a wrappedValue = j.e.b.b.f.a.a_2.v0(parcel.readStrongBinder());
        parcel.recycle();
        return wrappedValue;
    }

    /**
     * Returns the exception built by k_2.b rather than throwing it. Its message is the object's
     * runtime class name followed by message, appended to whatever the builder already holds.
     */
    public static RuntimeException buildRuntimeException(Object object, StringBuilder builder, String message, k_2.c errorCode) {
        builder.append(object.getClass().getName());
        builder.append(message);
        return k_2.b(errorCode, builder.toString());
    }

    /**
     * capacity only sets the builder's initial size and does not limit the result length.
     */
    public static String buildStringWithInt(int capacity, String prefix, int number) {
        return new StringBuilder(capacity).append(prefix).append(number).toString();
    }

    /**
     * For example, prefix "size ", 3, delimiter "x" and 4 give "size 3x4".
     */
    public static String buildStringWithTwoInts(int capacity, String prefix, int number1, String delimiter, int number2) {
        return new StringBuilder(capacity).append(prefix).append(number1).append(delimiter).append(number2).toString();
    }

    public static String buildStringTwo(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static String buildStringThree(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    /**
     * Shifts value by rangeBound, scales it, then adds rangeSpan; value 5, bound 2, factor 3 and
     * span 1 give (5-2)*3+1 = 10.
     */
    public static float mapFloat(float value, float rangeBound, float scaleFactor, float rangeSpan) {
        return (value - rangeBound) * scaleFactor + rangeSpan;
    }

    /**
     * Multiplies before dividing, in int arithmetic: 7, 3, 2 and 1 give 21/2 = 10, plus 1 is 11.
     * Division truncates toward zero, a zero divisor throws ArithmeticException, and a large
     * product can overflow.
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

    /**
     * Appends the results of u() and then k() on call; an IOException from either propagates
     * before the builder is turned into a string.
     */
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
     * Plain concatenation, so a null prefix becomes "null": concatStringInt(null, 5) gives
     * "null5".
     */
    public static String concatStringInt(String prefix, int number) {
        return prefix + number;
    }

    public static String concatStringIntString(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    public static String concatStringIntStringInt(String prefix, int number1, String separator, int number2) {
        return prefix + number1 + separator + number2;
    }

    /**
     * A null uri is written as "null"; otherwise Uri.toString supplies the text.
     */
    public static String concatStringUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    /**
     * The fragment contributes its toString text between prefix and suffix.
     */
    public static String concatStringObjectString(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String concatStringStringString(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * String.valueOf turns null into "null", so a null text counts as length 4.
     */
    public static int sumLengthAndInt(String text, int addend) {
        return String.valueOf(text).length() + addend;
    }

    /**
     * The int is appended as decimal digits, the same as String.valueOf.
     */
    public static String appendIntAndString(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /**
     * Appends the parser's current position text, then suffix.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder itself, not a String, so the caller can append more before converting.
     */
    public static StringBuilder buildStringBuilderValues(int initialCapacity, String value1, int intValue, String value2, int intValue2) {
        return new StringBuilder(initialCapacity).append(value1).append(intValue).append(value2).append(intValue2);
    }

    public static StringBuilder buildStringBuilderStrings(int initialCapacity, String value1, String value2, String value3, String value4) {
        return new StringBuilder(initialCapacity).append(value1).append(value2).append(value3).append(value4);
    }

    /**
     * These newBuilder helpers start with the default capacity and grow as needed.
     */
    public static StringBuilder newBuilderOf(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderStringIntString(String value1, int intValue, String value2) {
        return new StringBuilder().append(value1).append(intValue).append(value2);
    }

    public static StringBuilder newBuilderTwo(String value1, String value2) {
        return new StringBuilder().append(value1).append(value2);
    }

    /**
     * message and cause go only to the I2 call. The returned RemoteException is created without
     * either of them, and the caller must throw it.
     */
    public static RemoteException remoteExceptionWithLog(String message, Throwable cause) {
        j.e.b.b.c.a.I2(message, cause);
        return new RemoteException();
    }

    public static StringBuilder newBuilderThree(String value1, String value2, String value3) {
        return new StringBuilder().append(value1).append(value2).append(value3);
    }

    /**
     * Returns a mutable HashMap holding exactly one entry.
     */
    public static HashMap newHashMapOf(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
