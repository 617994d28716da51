/*
 * Declares an empty class with no fields, methods or constants.
 */
package com.quanonor.app.bean;

public class EnumConfig {
}
