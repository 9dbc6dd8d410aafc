/*
 * Carries a category's name, main image and id, and can pass through an Android Parcel.
 * writeToParcel writes the three strings in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.obnevel.quiztest.cls;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class CategoryData implements Parcelable {
    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final CategoryCreator CREATOR = new CategoryCreator();
    private String id;
    private String mainImage;
    private String name;

    /**
     * Starts every field as an empty string, so an object built here never returns null until a
     * setter stores one.
     */
    public CategoryData() {
        this.name = "";
        this.mainImage = "";
        this.id = "";
    }

    /**
     * Reads name, mainImage, id in the exact order writeToParcel writes them; reordering either
     * side shifts every value into the wrong field. String.valueOf turns a null read into the
     * four-letter text "null", not an empty string.
     */
    public CategoryData(Parcel parcel) {
        this();
        this.name = String.valueOf(parcel.readString());
        this.mainImage = String.valueOf(parcel.readString());
        this.id = String.valueOf(parcel.readString());
    }

    @Override
    public int describeContents() {
        // Zero states that the flattened data holds no file descriptors.
        return 0;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMainImage() {
        return this.mainImage;
    }

    public final String getName() {
        return this.name;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.mainImage);
        parcel.writeString(this.id);
    }

    public static final class CategoryCreator implements Parcelable.Creator {
        public CategoryCreator() {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new CategoryData(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new CategoryData[size];
        }
    }
}
