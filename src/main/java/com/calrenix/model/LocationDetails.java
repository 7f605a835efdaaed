/*
 * Holds one location record, keeping every value as text except latitude and longitude, which are
 * doubles. Every field has a getter, but only the kilometer value has a setter, so the others are
 * filled by code in this package or by reflection matching the field names. Numbers, dates and
 * times such as the cheque amount arrive as strings, so a caller must parse them.
 */
package com.calrenix.model;

public class LocationDetails {
   /**
    * All thirty string fields share one declaration and carry no serialization annotations, so a
    * reflection-based mapper must match these exact names, underscores included.
    */
   String fld_address,
           fld_adm_name,
           fld_bank_name,
           fld_branch_name,
           fld_cheque_amount,
           fld_cheque_date,
           fld_cheque_depo_bank_name,
           fld_cheque_no,
           fld_daily_tran_id,
           fld_date,
           fld_dist_name,
           fld_emp_code,
           fld_farmer_id,
           fld_farmer_name,
           fld_geo_address,
           fld_in_out_status,
           fld_kilometer,
           fld_mobile_no,
           fld_outlet_address,
           fld_outlet_district,
           fld_outlet_id,
           fld_outlet_name,
           fld_outlet_person,
           fld_outlet_type,
           fld_outletper_mobile,
           fld_remark,
           fld_reporting_to_id,
           fld_selfie_image,
           fld_taluka_name,
           fld_time;
   /**
    * Coordinates are primitives, so an unfilled value reads as 0.0 rather than null, and a caller
    * cannot tell a missing coordinate from a real zero.
    */
   double fld_latitude,fld_longitude;
       public String getFld_address() {
           return fld_address;
       }

       public String getFld_adm_name() {
           return fld_adm_name;
       }

       public String getFld_bank_name() {
           return fld_bank_name;
       }

       public String getFld_branch_name() {
           return fld_branch_name;
       }

       /**
        * The cheque amount is kept as text: parse it before doing arithmetic, and expect null when
        * it was never filled.
        */
       public String getFld_cheque_amount() {
           return fld_cheque_amount;
       }

       public String getFld_cheque_date() {
           return fld_cheque_date;
       }

       public String getFld_cheque_depo_bank_name() {
           return fld_cheque_depo_bank_name;
       }

       public String getFld_cheque_no() {
           return fld_cheque_no;
       }

       public String getFld_daily_tran_id() {
           return fld_daily_tran_id;
       }

       /**
        * Date and time are separate strings; nothing here joins them or checks their format.
        */
       public String getFld_date() {
           return fld_date;
       }

       public String getFld_dist_name() {
           return fld_dist_name;
       }

       public String getFld_emp_code() {
           return fld_emp_code;
       }

       public String getFld_farmer_id() {
           return fld_farmer_id;
       }

       public String getFld_farmer_name() {
           return fld_farmer_name;
       }

       public String getFld_geo_address() {
           return fld_geo_address;
       }

       public String getFld_in_out_status() {
           return fld_in_out_status;
       }

       public String getFld_kilometer() {
           return fld_kilometer;
       }

       public double getFld_latitude() {
           return fld_latitude;
       }

       public double getFld_longitude() {
           return fld_longitude;
       }

       public String getFld_mobile_no() {
           return fld_mobile_no;
       }

       public String getFld_outlet_address() {
           return fld_outlet_address;
       }

       public String getFld_outlet_district() {
           return fld_outlet_district;
       }

       public String getFld_outlet_id() {
           return fld_outlet_id;
       }

       public String getFld_outlet_name() {
           return fld_outlet_name;
       }

       public String getFld_outlet_person() {
           return fld_outlet_person;
       }

       public String getFld_outlet_type() {
           return fld_outlet_type;
       }

       public String getFld_outletper_mobile() {
           return fld_outletper_mobile;
       }

       public String getFld_remark() {
           return fld_remark;
       }

       public String getFld_reporting_to_id() {
           return fld_reporting_to_id;
       }

       public String getFld_selfie_image() {
           return fld_selfie_image;
       }

       public String getFld_taluka_name() {
           return fld_taluka_name;
       }

       public String getFld_time() {
           return fld_time;
       }

       /**
        * The only setter, so the kilometer text is the one field callers can overwrite after the
        * object is filled; the rest stay as loaded.
        */
       public void setFld_kilometer(String fld_kilometer) {
           this.fld_kilometer = fld_kilometer;
       }
}
