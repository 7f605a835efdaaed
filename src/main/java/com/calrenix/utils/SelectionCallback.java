package com.calrenix.utils;

/**
 * Both callbacks carry the item's position and a count given by the caller.
 */
public interface SelectionCallback {

    public void onItemSelected(int position, int count);
    public void onItemDeSelected(int position, int count);
}
