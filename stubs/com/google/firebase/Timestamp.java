// Stand-in for Firebase's Timestamp: a point in time in seconds and nanoseconds since the epoch,
// ordered by time and parcelable, as the data classes store and pass it.
package com.google.firebase;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.Instant;
import java.util.Date;

/**
 * Unlike Firebase's Timestamp, this stub does not override equals.
 */
public final class Timestamp implements Comparable<Timestamp>, Parcelable {
    public static final Parcelable.Creator<Timestamp> CREATOR = new Parcelable.Creator<Timestamp>() {
        @Override
        public Timestamp createFromParcel(Parcel parcel) {
            return new Timestamp(parcel.readLong(), parcel.readInt());
        }

        @Override
        public Timestamp[] newArray(int size) {
            return new Timestamp[size];
        }
    };

    private final long seconds;
    private final int nanoseconds;

    /**
     * Private and unchecked here, unlike Firebase's public constructor, which rejects nanoseconds
     * outside 0 to 999,999,999.
     */
    private Timestamp(long seconds, int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }

    public static Timestamp now() {
        Instant now = Instant.now();
        return new Timestamp(now.getEpochSecond(), now.getNano());
    }

    public Date toDate() {
        return new Date(seconds * 1000 + nanoseconds / 1000000);
    }

    @Override
    public int compareTo(Timestamp other) {
        int bySeconds = Long.compare(seconds, other.seconds);
        return bySeconds != 0 ? bySeconds : Integer.compare(nanoseconds, other.nanoseconds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(seconds);
        parcel.writeInt(nanoseconds);
    }
}
