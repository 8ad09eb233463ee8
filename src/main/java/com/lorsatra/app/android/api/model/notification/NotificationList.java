/*
 * Holds one entry of a notification list from the server, with public text fields and getter-only
 * access to the id and link. Equality and hashing use only response, title, body and date, so two
 * entries that differ only in id or link count as equal.
 */
package com.lorsatra.app.android.api.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

final public class NotificationList {

    @Expose
    @SerializedName("response")
    public String response;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("body")
    public String body;
    @Expose
    @SerializedName("date")
    public String date;
    /**
     * This field and notificationLink are private and have no setter, so Gson can fill them
     * through reflection but other code can only read them; toString omits both.
     */
    @Expose
    @SerializedName("notificationId")
    private String notificationId;
    @Expose
    @SerializedName("notificationLink")
    private String notificationLink;

    @Override
    public String toString() {
        return "NotificationList{" +
                "response='" + response + '\'' +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", date='" + date + '\'' +
                '}';
    }

    /**
     * Because the class is final it cannot be subclassed, so the instanceof check keeps equality
     * symmetric, and Objects.equals lets a null field match only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof NotificationList){
            NotificationList that = ((NotificationList)o);
            return (Objects.equals(this.response, that.response) &&
                    Objects.equals(this.title, that.title) && 
                    Objects.equals(this.body, that.body) && Objects.equals(this.date, that.date));
        } else {
            return false;
        }
        
    }

    /**
     * Hashes exactly the four fields that equals compares, so entries that are equal always share
     * a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(response, title, body, date);
    }

    public String getBody() {
        return body;
    }

    public String getDate() {
        return date;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getNotificationLink() {
        return notificationLink;
    }

    public String getResponse() {
        return response;
    }

    public String getTitle() {
        return title;
    }
}
