package com.calrenix.utils;

/**
 * Both callbacks carry a flag given by the caller and the item's position.
 */
public interface SelectionCallback {

    public void onItemSelected(int flag, int position);
    public void onItemDeSelected(int flag, int position);
}
