/*
 * Carries a subcategory's name, parent category id, image, id and sort order, and can pass through
 * an Android Parcel. writeToParcel writes four strings and then one int, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence. The field
 * initializers give empty strings and an order of 0, which the Parcel constructor relies on
 * through this().
 */
package com.obnevel.quiztest.cls;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class SubcategoryData implements Parcelable {
    /**
     * Android finds this public static CREATOR field by name when it rebuilds instances from a
     * Parcel.
     */
    public static final SubcategoryCreator CREATOR = new SubcategoryCreator();
    private String categoryId = "";
    private String id = "";
    private String image = "";
    private String name = "";
    /**
     * Left at the int default of 0 until setOrder or a Parcel read changes it.
     */
    private int order;

    public SubcategoryData() {
    }

    /**
     * The read order name, categoryId, image, id, order must match writeToParcel exactly. If the
     * two sides disagree, strings land in the wrong fields and readInt consumes the wrong bytes.
     * String.valueOf turns a null string read into the text "null".
     */
    public SubcategoryData(Parcel parcel) {
        this();
        this.name = String.valueOf(parcel.readString());
        this.categoryId = String.valueOf(parcel.readString());
        this.image = String.valueOf(parcel.readString());
        this.id = String.valueOf(parcel.readString());
        // The int comes last because writeToParcel writes it after the four strings.
        this.order = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOrder() {
        return this.order;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.categoryId);
        parcel.writeString(this.image);
        parcel.writeString(this.id);
        // Writing order last keeps the layout in step with the Parcel constructor's final readInt.
        parcel.writeInt(this.order);
    }

    public static final class SubcategoryCreator implements Parcelable.Creator {
        public SubcategoryCreator() {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SubcategoryData(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new SubcategoryData[size];
        }
    }
}
