/*
 * Tracks one image entry: its URI and path strings, a check status string and a position index.
 */
package com.calrenix.model;

public class Imageselector {
    /**
     * The fields are public, so code can change them directly without going through the setters.
     */
    public String strImageUri;
    public String  strImagepath;
    public String  Checkstatus;
    public int Position;
    public int getPosition() {
        return Position;
    }


    public String getCheckstatus() {
        return Checkstatus;
    }

    public String getStrImageUri() {
        return strImageUri;
    }

    public String getStrImagepath() {
        return strImagepath;
    }

    public void setCheckstatus(String checkstatus) {
        this.Checkstatus = checkstatus;

    }

    public void setPosition(int position) {
        this.Position = position;
    }

    public void setStrImageUri(String strImageUri) {
        this.strImageUri = strImageUri;
    }

    public void setStrImagepath(String strImagepath) {
        this.strImagepath = strImagepath;
    }

    public Imageselector() {

    }


    /**
     * Fills the four fields in the order URI, path, status, position. The no-arg constructor
     * instead leaves the strings null and position 0.
     */
    public Imageselector(String strimageUri,String strimagepath,String status, int position) {

        this.strImageUri = strimageUri;
        this.strImagepath=strimagepath;
        this.Checkstatus=status;
        this.Position = position;

    }


}
