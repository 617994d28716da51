/*
 * Stand-in for the unserved contrarywind WheelView library (com.contrarywind: no Maven
 * repository here serves it).
 */
package com.contrarywind.adapter;

/**
 * The items of a WheelView.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
