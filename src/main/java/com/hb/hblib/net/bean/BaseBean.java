/*
 * Serializable base for the library's data beans, with a public no-argument constructor.
 */
package com.hb.hblib.net.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {


    public BaseBean() {
    }
}
