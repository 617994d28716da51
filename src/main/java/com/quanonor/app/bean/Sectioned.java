package com.quanonor.app.bean;

/** An item of an indexed list: the letter section it is listed under, as the section headers draw it. */
public interface Sectioned {
    String getSection();
}
