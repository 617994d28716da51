/*
 * Stand-in for the unserved contrarywind WheelView library (com.contrarywind).
 */
package com.contrarywind.listener;

/**
 * Called when the wheel comes to rest on an item after the user has moved it.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
