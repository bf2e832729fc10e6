/*
 * Defines v_group_counts, the number of contacts for each ent_group value.
 */
package com.meldero.callrecorder.enterprice.db;

public class ViewGroupCount extends SqliteView {
   @Override
   String getName() {
      return "v_group_counts";
   }
   @Override
   String[] getColumns() {
      return new String[] {
            "ent_group as group_id",
            "count(_id) as count",
      };
   }

   @Override
   String getClause() {
            // Contacts whose ent_group is null form a single group with a null group_id.
            return "group by ent_group";
   }

   @Override
   String getFromTable() {
      return "tbl_contacts";
   }

}
