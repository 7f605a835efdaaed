/*
 * One-method callback that passes a single boolean up to a parent.
 */
package com.calrenix.utils;

public interface FragmentCalback {

    void sendMessageToParent(boolean hasAddedItemToCart);
}
