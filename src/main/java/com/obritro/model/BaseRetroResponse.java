/*
 * Wraps a server reply as a message, a status flag and a result whose type is set by model.
 */
package com.obritro.model;

public class BaseRetroResponse<model> {
    private String message;
    private boolean status;
    private model result;

    public String getMessage(){
        return message;
    }

    public boolean getStatus(){
        return status;
    }

    public model getResult() {
        return result;
    }

}
