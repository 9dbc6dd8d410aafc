/*
 * Holds a user's email, number, username and a Firebase creation Timestamp, all with plain getters
 * and setters. The creation time is taken when the object is constructed, not when it is saved.
 */
package com.obnevel.quiztest.cls;

import androidx.annotation.Keep;

import com.google.firebase.Timestamp;

@Keep
public final class UsersData {
    private Timestamp createdAt;
    private String email = "";
    private String number = "";
    private String username = "";

    /**
     * Each new object stamps the current time, so createdAt is never null until setCreatedAt
     * stores one. A later setCreatedAt call replaces this value.
     */
    public UsersData() {
        this.createdAt = Timestamp.now();
    }

    public final Timestamp getCreatedAt() {
        return this.createdAt;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setCreatedAt(Timestamp createdAt) {
        this.createdAt = createdAt;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final void setUsername(String username) {
        this.username = username;
    }
}
