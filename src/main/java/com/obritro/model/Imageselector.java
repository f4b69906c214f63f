/*
 * Tracks one picked image for a selection list: its URI text, file path, a check status string and
 * its position in the list. The fields are public and also have accessors, and both routes read
 * and change the same state.
 */
package com.obritro.model;

public class Imageselector {

    public String strImageUri;
    public String strImagepath;
    public String Checkstatus;
    public int Position;

    /**
     * Leaves all strings null and Position at 0, so callers must set them before use.
     */
    public Imageselector() {
    }

    /**
     * Three of the four parameters are Strings, so passing uri, path and status out of order still
     * compiles but stores each value in the wrong field.
     */
    public Imageselector(String strimageUri, String strimagepath, String status, int position) {

    this.strImageUri = strimageUri;
    this.strImagepath = strimagepath;
    this.Checkstatus = status;
    this.Position = position;
}

    public String getStrImageUri() {
        return strImageUri;
    }

    public void setStrImageUri(String strImageUri) {
        this.strImageUri = strImageUri;
    }

    public String getStrImagepath() {
        return strImagepath;
    }

    public void setStrImagepath(String strImagepath) {
        this.strImagepath = strImagepath;
    }

    public String getCheckstatus()
    {
        return Checkstatus;
    }

    public void setCheckstatus(String checkstatus) {
        Checkstatus = checkstatus;
    }
    public int getPosition() {
        return Position;
    }

    public void setPosition(int position) {
        Position = position;
    }

}
