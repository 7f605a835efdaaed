/*
 * Holds one recorded point: its time and transaction id as text, and its distance, latitude and
 * longitude as doubles, exposed only through getters.
 */
package com.calrenix.model;

public class LocationPoints {
        String
                fld_time
                ,fld_daily_tran_id;
        /**
         * These primitives read 0.0 when never filled, and with no setters the values arrive only
         * through package code or reflection.
         */
        double fld_distance,
                fld_latitude,
                fld_longitude;


        public String getFld_daily_tran_id() {
                return fld_daily_tran_id;
        }

        public double getFld_distance() {
                return fld_distance;
        }

        public double getFld_latitude() {
                return fld_latitude;
        }

        public double getFld_longitude() {
                return fld_longitude;
        }

        public String getFld_time() {
                return fld_time;
        }

}
