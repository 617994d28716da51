/*
 * Holds a region's name and codes and derives an index letter from the first character of the name
 * through pinyin4j, so regions can be grouped under A–Z or "#".
 */
package com.quanonor.app.bean;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;

public class City implements Sectioned {

    private String xzqhName;

    private String parentCode;

    private String xzqhCode;

    public String getSection() {
        // Null or empty names go to the "#" section.
        if(TextUtils.isEmpty(xzqhName)){
            return "#";
        }

        try {
            String s = "";
            // These two names are forced to "c" instead of taking the first pinyin reading of
            // their first character.
            if ("重庆".equals(xzqhName) || "长沙".equals(xzqhName)){
                s = "c";
            }else {
                // Takes the first letter of the first reading; for 北 a reading such as "bei3"
                // gives "b", which is returned as "B". Any exception thrown here ends in "#".
                s = PinyinHelper.toHanyuPinyinStringArray(xzqhName.charAt(0))[0].substring(0, 1);
            }

            // Only a single Latin letter passes; anything else, such as a digit, maps to "#".
            Pattern compile = Pattern.compile("[a-zA-Z]");
            Matcher matcher = compile.matcher(s);
            return matcher.matches() ? s.toUpperCase() : "#";
        }catch (Exception e){
            return  "#";
        }
    }

    public String getXzqhName() {
        return xzqhName;
    }

    public void setXzqhName(String xzqhName) {
        this.xzqhName = xzqhName;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getXzqhCode() {
        return xzqhCode;
    }

    public void setXzqhCode(String xzqhCode) {
        this.xzqhCode = xzqhCode;
    }
}
