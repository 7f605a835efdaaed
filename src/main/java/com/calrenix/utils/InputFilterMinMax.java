/*
 * Input filter that bounds a numeric field by inclusive int limits given at construction.
 */
package com.calrenix.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only when the whole resulting text is a number from min to max.
 */
public class InputFilterMinMax implements InputFilter {

    private int min, max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Example with limits 1 to 99: "9" plus a typed "9" gives "99", which is accepted;
            // another "9" gives "999", which is refused. Text that does not parse, such as "-" or
            // a value beyond int range, is refused too.
            String newValue = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            int input = Integer.parseInt(newValue);
            if (input >= min && input <= max) {
                return null;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "";
    }
}
