/*
 * Checked exception whose three constructors take a cause, a message, or both.
 */
package com.ralbevan.emrtd;

public class EmrtdReaderException extends Exception {
  public EmrtdReaderException(Throwable cause) {
    super(cause);
  }

  public EmrtdReaderException(String message) {
    super(message);
  }

  public EmrtdReaderException(String message, Throwable cause) {
    super(message, cause);
  }
}
