package evlabex.com.model;

import java.io.Serializable;

/**
 * Serializable key and value pair with public fields.
 */
public class ElementPair implements Serializable {

  public String key;
  public String value;

  /**
   * @param key : it is the key part of the pairs
   * @param value : it is the value part of the pairs
   */
  public ElementPair(String key, String value) {
    this.key = key;
    this.value = value;
  }
}
