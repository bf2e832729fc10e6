/*
 * Defines v_contact_organization, one row per organization data row, exposing data1 as
 * organization and data4 as title.
 */
package com.meldero.callrecorder.enterprice.db;

public class ViewContactOrganization extends SqliteView {
   @Override
   String getName() {
      return "v_contact_organization";
   }
   @Override
   String[] getColumns() {
      return new String[] {
            "contact_id",
            "tbl_contacts_data.data1 as organization",
            "tbl_contacts_data.data4 as title"
      };
   }

   @Override
   String getClause() {
      // Only organization mimetype rows pass. A contact with two such rows yields two rows here,
      // and so two rows in v_enterprise_contacts.
      return " where tbl_contacts_data.mimetype"
            + " = "
            + "'vnd.android.cursor.item/organization'";
   }

   @Override
   String getFromTable() {
      return "tbl_contacts_data";
   }

}
