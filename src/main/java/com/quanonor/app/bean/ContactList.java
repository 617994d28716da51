package com.quanonor.app.bean;

import java.io.Serializable;

/**
 * 咨询联系方式. Only the size of the list is read.
 */
public class ContactList implements Serializable {
}
