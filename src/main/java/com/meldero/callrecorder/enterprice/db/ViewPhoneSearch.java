/*
 * Defines v_phone_search, which starts from contacts rather than phone rows, so a number in data1
 * sits beside each contact's columns.
 */
package com.meldero.callrecorder.enterprice.db;

public class ViewPhoneSearch extends SqliteView {

   @Override
   String getName() {
      return "v_phone_search";
   }
   @Override
   String[] getColumns() {
      return new String[] {
            "data1 as data1",
            "v_enterprise_contacts.*"
      };
   }



   /**
    * A contact that has data rows but no phone row is dropped, since its joined mimetype is
    * neither null nor the phone type. A contact with several numbers gives one row per number.
    */
   @Override
   String getClause() {
      // contacts without any data row are kept as well
      return " left join tbl_contacts_data"
            + " on v_enterprise_contacts._id = tbl_contacts_data.contact_id"
            + " where tbl_contacts_data.mimetype is null"
            + " or tbl_contacts_data.mimetype='vnd.android.cursor.item/phone_v2'";
   }

   @Override
   String getFromTable() {
      return "v_enterprise_contacts";
   }

}
