/*
 * Wraps a server reply whose "result" array Gson maps into a list of the type argument. A success
 * flag and message are read from keys matching their field names. Because of type erasure, Gson
 * must be given the full parameterized type to build list elements of that class.
 */
package com.obritro.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * global response return from server
 */
public class GlobalRetroResponse<model>{
    boolean response;
    String message;

    public ArrayList<model> getModelArrayList() {
        return modelArrayList;
    }

    /**
     * Public as well as exposed through the getter, so callers may read or replace the list
     * directly. It is null when the reply has no "result" key.
     */
    @SerializedName("result")
    public ArrayList<model> modelArrayList;

    public String getMessage() {
        return message;
    }

    public boolean isResponse() {
        return response;
    }
}
