/*
 * Records one answered question: its text and id, the offered options, the right answer and the
 * user's choice. It is a plain mutable holder with no parcel support, and the options getter
 * returns the stored list itself.
 */
package com.obnevel.quiztest.cls;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class UserAnswerData {
    /**
     * Starts empty; setOptions keeps the reference it is given.
     */
    private ArrayList<String> options = new ArrayList<>();
    private String rightAnswer = "";
    /**
     * Starts at -1 rather than 0, so a choice that was never set stays distinct from a real zero.
     */
    private int userAnswer = -1;
    private String questionId = "";
    private String question = "";

    public final ArrayList<String> getOptions() {
        return this.options;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final String getQuestionId() {
        return this.questionId;
    }

    public final String getRightAnswer() {
        return this.rightAnswer;
    }

    public final int getUserAnswer() {
        return this.userAnswer;
    }

    public final void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    public final void setQuestion(String question) {
        this.question = question;
    }

    public final void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public final void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public final void setUserAnswer(int userAnswer) {
        this.userAnswer = userAnswer;
    }
}
