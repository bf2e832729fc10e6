/*
 * Defines v_phone_lookup, one row per phone data row, with the number in data1 beside the owning
 * contact's v_enterprise_contacts columns.
 */
package com.meldero.callrecorder.enterprice.db;

public class ViewPhoneLookup extends SqliteView {
   @Override
   String getName() {
      return "v_phone_lookup";
   }
   @Override
   String[] getColumns() {
      return new String[] {
            "data1 as data1",
            "v_enterprise_contacts.*"
      };
   }

   @Override
   String getClause() {
      // The where keeps only phone mimetype rows. The left join leaves the contact columns null
      // when a phone row's contact_id matches no contact.
      return " left join v_enterprise_contacts"
            + " on v_enterprise_contacts._id = tbl_contacts_data.contact_id"
            + " where mimetype='vnd.android.cursor.item/phone_v2'";
   }

   @Override
   String getFromTable() {
      return "tbl_contacts_data";
   }


}
