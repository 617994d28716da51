/*
 * Holds a country or region entry with a name, a code and a section label, and getSection turns
 * the raw label into a list heading.
 */
package com.quanonor.app.bean;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Number implements Sectioned {
    private String name;
    private String code;
    private String section;
    public Number(String name,String code,String section){
        this.name=name;
        this.code=code;
        this.section=section;
    }

    /**
     * Maps the label to a heading. A single ASCII letter is upper-cased ("b" becomes "B"), and
     * "所有国家或地区" is kept. Anything else, including null, empty or "ab", becomes "常用国家或地区". The
     * pattern is compiled on each call.
     */
    public String getSection() {
        if(TextUtils.isEmpty(section)){
            return "常用国家或地区";
        }
        String letter = section;
        String regex = "[a-zA-Z]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(letter);

        if(matcher.matches()){
           return section.toUpperCase();
        }else {
            if(TextUtils.equals(section,"所有国家或地区")){
                return "所有国家或地区";
            }else {
                return "常用国家或地区";
            }

        }


    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


}
