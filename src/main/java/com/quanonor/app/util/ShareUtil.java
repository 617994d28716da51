/*
 * Declares an empty utility class with no fields, methods or constructors of its own.
 */
package com.quanonor.app.util;

public class ShareUtil {
}
