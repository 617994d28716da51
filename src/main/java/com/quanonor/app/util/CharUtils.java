/*
 * Classifies a char or string as emoji-like, ASCII punctuation, ASCII letters and digits, or
 * Chinese ideograph.
 */
package com.quanonor.app.util;

import com.blankj.utilcode.util.RegexUtils;

import java.util.regex.Pattern;

public class CharUtils {

  /**
   * char 是否是 Emoji
   */
  public static boolean isEmojiCharacter(char codePoint) {
    switch (Character.getType(codePoint)) {
      // Each half of a surrogate pair counts, so an emoji outside the basic plane is matched by
      // either of its two chars.
      case  Character.SURROGATE://Emoji
      case  Character.OTHER_SYMBOL:
        return true;
    }
    return false;
  }


  /**
   * 是不是标点符号
   */
  public static boolean isPunctuation(CharSequence str) {
    String pattern = "\\p{Punct}";
    // The whole sequence must be one punctuation character, so "!" is true and "!!" is false.
    if (Pattern.matches(pattern, str)) {
      return true;
    }

    return false;
  }

  /**
   * 是不是英文或者数字
   */
  public static boolean isEn(CharSequence str) {
    String pattern = "^[A-Za-z0-9]+$";
    if (RegexUtils.isMatch(pattern, str)) {
      return true;
    }

    return false;
  }

  /**
   * 是不是中文
   */
  public static boolean isChinese(char word) {
    return word >= '\u4e00' && word <= '\u9fa5';
  }
}
