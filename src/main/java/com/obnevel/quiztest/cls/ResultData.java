/*
 * Holds the result of one quiz attempt and carries it between screens as a Parcelable. The default
 * constructor and setters serve object mapping, while the Parcel constructor and writeToParcel
 * move thirteen fields in one fixed order: four strings, the attempt Timestamp, then eight ints.
 * Both sides must change together, because Parcel reads by position and a shifted field gives
 * wrong values without an error. ResultFragment reads the marks, the answer counts and the time
 * from it to fill the result screen.
 */
package com.obnevel.quiztest.cls;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.firebase.Timestamp;

/**
 * Parcelable result of one attempt at a quiz, stored at results/{id}. Fields are written and read
 * in declaration order; userTimeInSecond is in seconds and duration in minutes.
 */
@Keep
public final class ResultData implements Parcelable {
    /**
     * Android finds this static CREATOR field by name; ResultCreator only forwards to the Parcel
     * constructor.
     */
    public static final ResultCreator CREATOR = new ResultCreator();
    private String id = "";
    private String quizId = "";
    private String userId = "";
    private String quizTitle = "";
    /**
     * The only field with no default value: it stays null until set, and a null survives the
     * parcel round trip as null.
     */
    private Timestamp attemptedAt;
    private int duration;
    /**
     * ResultFragment splits this with / 60 and % 60, so 59 reads "0 min 59 sec" and 60 reads "1
     * min 0 sec".
     */
    private int userTimeInSecond;
    private int totalMarks;
    private int totalQuestion;
    /**
     * Shown as "Marks : userMarks / totalMarks", so 7 and 10 read "Marks : 7 / 10"; nothing here
     * checks that userMarks stays within totalMarks.
     */
    private int userMarks;
    /**
     * These three counts are shown on separate lines of the result screen; nothing here checks
     * that they add up to totalQuestion.
     */
    private int notAttendedQuestion;
    private int rightAnswer;
    private int wrongAnswer;

    public ResultData() {
    }

    public ResultData(Parcel parcel) {
        this();
        // String.valueOf gives the text "null" for a null read, so these four strings are never
        // null after unparcelling.
        this.id = String.valueOf(parcel.readString());
        this.quizId = String.valueOf(parcel.readString());
        this.userId = String.valueOf(parcel.readString());
        this.quizTitle = String.valueOf(parcel.readString());
        // The class loader lets Parcel find the Timestamp class when it recreates the object; this
        // read has to stay fifth to match the write.
        this.attemptedAt = parcel.readParcelable(Timestamp.class.getClassLoader());
        this.duration = parcel.readInt();
        this.userTimeInSecond = parcel.readInt();
        this.totalMarks = parcel.readInt();
        this.totalQuestion = parcel.readInt();
        this.userMarks = parcel.readInt();
        this.notAttendedQuestion = parcel.readInt();
        this.rightAnswer = parcel.readInt();
        this.wrongAnswer = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getQuizId() {
        return this.quizId;
    }

    public final void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getQuizTitle() {
        return this.quizTitle;
    }

    public final void setQuizTitle(String quizTitle) {
        this.quizTitle = quizTitle;
    }

    public final Timestamp getAttemptedAt() {
        return this.attemptedAt;
    }

    public final void setAttemptedAt(Timestamp attemptedAt) {
        this.attemptedAt = attemptedAt;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final int getUserTimeInSecond() {
        return this.userTimeInSecond;
    }

    public final void setUserTimeInSecond(int userTimeInSecond) {
        this.userTimeInSecond = userTimeInSecond;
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

    public final int getUserMarks() {
        return this.userMarks;
    }

    public final void setUserMarks(int userMarks) {
        this.userMarks = userMarks;
    }

    public final int getNotAttendedQuestion() {
        return this.notAttendedQuestion;
    }

    public final void setNotAttendedQuestion(int notAttendedQuestion) {
        this.notAttendedQuestion = notAttendedQuestion;
    }

    public final int getRightAnswer() {
        return this.rightAnswer;
    }

    public final void setRightAnswer(int rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public final int getWrongAnswer() {
        return this.wrongAnswer;
    }

    public final void setWrongAnswer(int wrongAnswer) {
        this.wrongAnswer = wrongAnswer;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.quizId);
        parcel.writeString(this.userId);
        parcel.writeString(this.quizTitle);
        // flags is passed on to the Timestamp's own writeToParcel, and a null attemptedAt is
        // written as a null marker that readParcelable turns back into null.
        parcel.writeParcelable(this.attemptedAt, flags);
        parcel.writeInt(this.duration);
        parcel.writeInt(this.userTimeInSecond);
        parcel.writeInt(this.totalMarks);
        parcel.writeInt(this.totalQuestion);
        parcel.writeInt(this.userMarks);
        parcel.writeInt(this.notAttendedQuestion);
        parcel.writeInt(this.rightAnswer);
        parcel.writeInt(this.wrongAnswer);
    }

    public static final class ResultCreator implements Parcelable.Creator {
        public ResultCreator() {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ResultData(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new ResultData[size];
        }
    }
}
