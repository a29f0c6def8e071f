/*
 * Wraps a list of attachments so the whole list is saved as a single serialized column value.
 */
package com.torteria.backoffice.candidates.data;

import java.io.Serializable;
import java.util.ArrayList;

public class AttachmentsEntity implements Serializable {

  private ArrayList<AttachmentEntity> list;

  public AttachmentsEntity(ArrayList list) {
    this.list = list;
  }

  public ArrayList<AttachmentEntity> getList() {
    return list;
  }
}
