/*
 * Wraps a single mock location flag kept as a string, so callers compare the text rather than read
 * a boolean.
 */
package com.calrenix.model;

public class MockLocationFlag {
    String  fld_mock_location_enable;

    public String getFld_mock_location_enable() {
        return fld_mock_location_enable;
    }

    public void setFld_mock_location_enable(String fld_mock_location_enable) {
        this.fld_mock_location_enable = fld_mock_location_enable;
    }
}
