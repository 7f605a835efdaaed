package com.calrenix.model;

/**
 * Wrapper of getFarmerDetails and getExpenses. No present code reads it.
 */
public class GlobalRetroResponse<T> {
}
