/*
 * Holds one notification's id, title and message, with its date and time as separate strings. The
 * class declares no constructor, so every field is null until its setter runs. Nothing here checks
 * or parses the date or the time.
 */
package com.obritro.model;

public class Notifications {

    /**
     * All five values are plain strings, so ordering notifications by date or time needs parsing
     * outside this class.
     */
    private String  fld_notification_id, fld_title, fld_message, notificationDate, notificationTime;

    public void setFld_notification_id(String fld_notification_id) {
        this.fld_notification_id = fld_notification_id;
    }

    public void setFld_title(String fld_title) {
        this.fld_title = fld_title;
    }

    public void setFld_message(String fld_message) {
        this.fld_message = fld_message;
    }

    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    public void setNotificationTime(String notificationTime) {
        this.notificationTime = notificationTime;
    }

    public String getFld_notification_id() {
        return fld_notification_id;
    }

    public String getFld_title() {
        return fld_title;
    }

    public String getFld_message() {
        return fld_message;
    }

    public String getNotificationDate() {
        return notificationDate;
    }

    public String getNotificationTime() {
        return notificationTime;
    }

}
