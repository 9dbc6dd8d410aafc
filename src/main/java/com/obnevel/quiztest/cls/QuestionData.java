/*
 * Holds one question with its options, answer, ids and the chosen input. It is a plain mutable
 * holder with no parcel support. The list getters hand back the stored list itself, so edits made
 * through them change this object. The list setters keep whatever reference they are given, null
 * included.
 */
package com.obnevel.quiztest.cls;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class QuestionData {
    private String question = "";
    private String answer = "";
    private String id = "";
    /**
     * Both lists start empty, so a fresh object never yields a null list until a setter replaces
     * it.
     */
    private ArrayList<String> family = new ArrayList<>();
    private ArrayList<String> options = new ArrayList<>();
    private String quizId = "";
    /**
     * Starts at -1 rather than 0, so a value that was never set stays distinct from a real zero.
     */
    private int inputAnswer = -1;

    public final String getAnswer() {
        return this.answer;
    }

    public final ArrayList<String> getFamily() {
        return this.family;
    }

    public final String getId() {
        return this.id;
    }

    public final int getInputAnswer() {
        return this.inputAnswer;
    }

    public final ArrayList<String> getOptions() {
        return this.options;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final String getQuizId() {
        return this.quizId;
    }

    public final void setAnswer(String answer) {
        this.answer = answer;
    }

    public final void setFamily(ArrayList<String> family) {
        this.family = family;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setInputAnswer(int inputAnswer) {
        this.inputAnswer = inputAnswer;
    }

    public final void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    public final void setQuestion(String question) {
        this.question = question;
    }

    public final void setQuizId(String quizId) {
        this.quizId = quizId;
    }
}
