/*
 * Defines v_call_record, which lists only calls whose recording has an upload row, together with
 * that upload's file name, extension and finish flag.
 */
package com.meldero.callrecorder.enterprice.db;

public class ViewCallWithRecord extends SqliteView {
   @Override
   String getName() {
      return "v_call_record";
   }
   @Override
   String[] getColumns() {
      // upload_state and binded come from the call row itself, while finish comes from the upload
      // row.
      return new String[] {
            "tbl_calllog._id",
            "tbl_calllog.name",
            "tbl_calllog.number",
            "tbl_calllog.type",
            "tbl_calllog.date",
            "tbl_calllog.duration",
            "tbl_calllog.upload_state",
            "tbl_calllog.uniq_key",
            "tbl_calllog.binded",
            "tbl_upload_record.record_id",
            "tbl_upload_record.fname",
            "tbl_upload_record.finish",
            "tbl_upload_record.ext"
      };
   }

   @Override
   String getClause() {
      // The where test record_id > 0 drops rows where the left joins found nothing, because a null
      // compared with 0 is not true. In effect, the joins behave as inner joins.
      return  "left join tbl_record"
            + " on tbl_calllog._id = tbl_record.calllog"

            + " left join tbl_upload_record"
            + " on tbl_record._id = tbl_upload_record.record_id"

            + " where tbl_upload_record.record_id > 0";
   }

   @Override
   String getFromTable() {
      return "tbl_calllog";
   }
}
