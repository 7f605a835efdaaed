package com.calrenix.model;

/**
 * Result type of a RetrofitAPI method that no present code calls.
 */
public class FarmerDetails {
}
