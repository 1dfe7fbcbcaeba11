/*
 * Empty serializable type that declares no fields or methods of its own.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
