// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicomkit.exception;

public class ApplozicException extends Exception {

    public ApplozicException(String message) {
        super(message);
    }
}
