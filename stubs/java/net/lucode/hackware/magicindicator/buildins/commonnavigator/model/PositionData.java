/*
 * Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * The bounds of one title, and of its content (the text) inside it.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentRight;
}
