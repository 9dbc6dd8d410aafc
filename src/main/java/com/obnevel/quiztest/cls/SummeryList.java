/*
 * Wraps an ArrayList of SummeryData so the whole list can pass through an Android Parcel in one
 * piece. writeToParcel delegates each element to SummeryData's own writeToParcel, and the Parcel
 * constructor rebuilds the elements with SummeryData.CREATOR.
 */
package com.obnevel.quiztest.cls;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SummeryList implements Parcelable {
    public static final SummeryListCreator CREATOR = new SummeryListCreator();
    /**
     * Starts as an empty list; setList can replace it with any reference, including null.
     */
    private ArrayList<SummeryData> list = new ArrayList<>();

    public SummeryList() {
    }

    /**
     * Reads back the entries that writeToParcel wrote, in the same order.
     */
    public SummeryList(Parcel parcel) {
        this();
        // Fills the empty list that the field initializer created; SummeryData.CREATOR decodes
        // each element with the position-then-flag layout.
        parcel.readTypedList(this.list, SummeryData.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final ArrayList<SummeryData> getList() {
        return this.list;
    }

    public final void setList(ArrayList<SummeryData> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The element layout comes from SummeryData.writeToParcel, so changing that class changes
        // what this list writes.
        parcel.writeTypedList(this.list);
    }

    public static final class SummeryListCreator implements Parcelable.Creator {
        public SummeryListCreator() {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SummeryList(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new SummeryList[size];
        }
    }
}
