/*
 * Empty class: a public no-argument constructor and no fields or methods.
 */
package com.normetec.app.fdd;

public class DataBindingInfo {

  public DataBindingInfo() {
  }
}
