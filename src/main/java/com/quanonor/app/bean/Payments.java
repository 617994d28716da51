package com.quanonor.app.bean;

import java.io.Serializable;

/**
 * One payment of an order. Only the list itself is read.
 */
public class Payments implements Serializable {
}
