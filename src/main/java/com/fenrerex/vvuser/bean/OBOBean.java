/*
 * Empty serializable bean with no fields, so its instances carry no data.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;

public class OBOBean implements Serializable{
}
