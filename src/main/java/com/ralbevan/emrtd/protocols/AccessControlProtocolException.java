/*
 * Checked exception for access control failures; its constructors are package-private, so only
 * this package creates it.
 */
package com.ralbevan.emrtd.protocols;

public class AccessControlProtocolException extends Exception {

  AccessControlProtocolException(String message) {
    super(message);
  }

  AccessControlProtocolException(String message, Exception e) {
    super(message, e);
  }
}
