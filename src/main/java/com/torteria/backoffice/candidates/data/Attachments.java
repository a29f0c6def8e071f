/*
 * Wraps a list of Attachment objects so that Application and Candidate can store them as one
 * serialized column value.
 */
package com.torteria.backoffice.candidates.data;

import java.io.Serializable;
import java.util.ArrayList;

public class Attachments implements Serializable {

  private ArrayList<Attachment> list;

  public Attachments(ArrayList<Attachment> list) {
    this.list = list;
  }

  public ArrayList<Attachment> getList() {
    return list;
  }

}
