package com.soldatra.nbsdklibrary;

/**
 * Result of a secure SDK call: result code 0 on success, -1 on failure, and a message.
 */
public class NBSdkResponse {

    private int resultcode;
    private String message;

    public int getResultcode() {
        return resultcode;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
