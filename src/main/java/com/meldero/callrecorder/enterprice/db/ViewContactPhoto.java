/*
 * Defines v_contact_photo, which maps contact_id to the data15 value of each photo data row.
 */
package com.meldero.callrecorder.enterprice.db;

public class ViewContactPhoto extends SqliteView {
   @Override
   String getName() {
      return "v_contact_photo";
   }
   @Override
   String[] getColumns() {
      return new String[] {
            "tbl_contacts_data.contact_id",
            "tbl_contacts_data.data15 as photo",
      };
   }

   @Override
   String getClause() {
      // Only photo mimetype rows pass, so contacts without a photo are absent here and get a null
      // photo in v_enterprise_contacts.
      return " where tbl_contacts_data.mimetype"
            + " = "
            + "'vnd.android.cursor.item/photo'";
   }

   @Override
   String getFromTable() {
      return "tbl_contacts_data";
   }

}
