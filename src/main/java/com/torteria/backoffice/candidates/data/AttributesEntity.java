/*
 * Holds the attribute flags of an application, serialized whole into one column.
 */
package com.torteria.backoffice.candidates.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AttributesEntity implements Serializable {
  private static final long serialVersionUID = -5716820596920326267L;

  public static enum AttributesEnum {
    INDEPENDENT_REVIEWS_ENABLED;

    /**
     * Builds a fresh array on each call, so callers may modify it freely.
     */
    public static AttributesEnum[] getAll() {
      AttributesEnum[] array = {INDEPENDENT_REVIEWS_ENABLED};
      return array;
    }
  }

  private List<AttributesEnum> _attributes = new ArrayList<AttributesEnum>();

  /**
   * Stores the given list itself, or a new empty one for null. removeAttribute later edits that
   * same list, while getAttributes hands out copies.
   */
  public AttributesEntity(List list) {
    this._attributes = list != null ? list : new ArrayList<AttributesEnum>();
  }

  public List<AttributesEnum> getAttributes() {
    return new ArrayList<AttributesEnum>(_attributes);
  }

  public void removeAttribute(AttributesEnum attribute) {
    _attributes.remove(attribute);
  }

}
