/*
 * Records a position together with whether it has been answered, and can pass through an Android
 * Parcel. writeToParcel writes the int and then one byte for the flag, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order.
 */
package com.obnevel.quiztest.cls;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class SummeryData implements Parcelable {
    public static final SummeryCreator CREATOR = new SummeryCreator();
    private boolean isAnswered;
    private int position;

    public SummeryData() {
    }

    public SummeryData(Parcel parcel) {
        this();
        this.position = parcel.readInt();
        // Any nonzero byte reads as true and only 0 reads as false. For example, true is written
        // as 1 and read back as true, while false is written as 0 and read back as false.
        boolean answered = true;
        if (parcel.readByte() == 0) {
            answered = false;
        }
        this.isAnswered = answered;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isAnswered() {
        return this.isAnswered;
    }

    public final void setAnswered(boolean isAnswered) {
        this.isAnswered = isAnswered;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.position);
        // Parcel has no boolean write here, so the flag travels as a byte that the Parcel
        // constructor turns back into a boolean.
        parcel.writeByte(this.isAnswered ? (byte) 1 : (byte) 0);
    }

    public static final class SummeryCreator implements Parcelable.Creator {
        public SummeryCreator() {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SummeryData(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new SummeryData[size];
        }
    }
}
