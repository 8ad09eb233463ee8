/*
 * Empty serializable class with no fields or methods of its own.
 */
package evlabex.com.model;

import java.io.Serializable;

public class RequestModel implements Serializable {
}
