/*
 * Holds one quiz as read from the quizzes collection and carries it between screens as a
 * Parcelable. Firestore fills it through the no-argument constructor and the setters. The Parcel
 * constructor and writeToParcel move the same seven fields in one fixed order, three strings then
 * four ints, so a field added to one side must be added to the other at the same position.
 */
package com.obnevel.quiztest.cls;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Parcelable quiz of a subcategory's list. Fields are written and read in declaration order;
 * duration is in minutes and a price above zero makes the quiz paid.
 */
@Keep
public final class QuizData implements Parcelable {
    /**
     * Android looks up the static field named CREATOR to rebuild a QuizData from a Parcel;
     * QuizCreator only forwards to the Parcel constructor.
     */
    public static final QuizCreator CREATOR = new QuizCreator();
    private String id = "";
    private String name = "";
    private String description = "";
    private int duration;
    private int totalMarks;
    private int totalQuestion;
    /**
     * QuizListFragment sends a quiz with a price above zero through the checkout and opens any
     * other quiz directly, so zero and negative prices both count as free.
     */
    private int price;

    public QuizData() {
    }

    public QuizData(Parcel parcel) {
        this();
        // String.valueOf turns a null read into the text "null" instead of null, so a quiz written
        // with a null id arrives with the id "null".
        this.id = String.valueOf(parcel.readString());
        this.name = String.valueOf(parcel.readString());
        this.description = String.valueOf(parcel.readString());
        // The ints are read in the order writeToParcel writes them; swapping two reads would
        // silently trade values, for example duration and totalMarks.
        this.duration = parcel.readInt();
        this.totalMarks = parcel.readInt();
        this.totalQuestion = parcel.readInt();
        this.price = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * QuizListFragment overwrites this with the snapshot's document id right after toObject.
     */
    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final int getTotalMarks() {
        return this.totalMarks;
    }

    public final void setTotalMarks(int totalMarks) {
        this.totalMarks = totalMarks;
    }

    public final int getTotalQuestion() {
        return this.totalQuestion;
    }

    public final void setTotalQuestion(int totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    public final int getPrice() {
        return this.price;
    }

    public final void setPrice(int price) {
        this.price = price;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeInt(this.duration);
        parcel.writeInt(this.totalMarks);
        parcel.writeInt(this.totalQuestion);
        parcel.writeInt(this.price);
    }

    public static final class QuizCreator implements Parcelable.Creator {
        public QuizCreator() {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new QuizData(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of the asked size with every slot null, for Parcel to fill when it
            // reads a typed array.
            return new QuizData[size];
        }
    }
}
