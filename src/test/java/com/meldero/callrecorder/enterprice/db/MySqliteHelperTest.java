/*
 * Opens MySqliteHelper under Robolectric and inspects sqlite_master and table_info to check the
 * schema it builds. The first test checks a fresh database. The second checks a hand-made
 * version-1 file, which must come out at version 4 with new contact columns, a job-record table
 * and a v_phone_search view that reads the old rows.
 */
package com.meldero.callrecorder.enterprice.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MySqliteHelperTest {

    private static int count(SQLiteDatabase db, String type) {
        // Excludes names starting with sqlite or android, so SQLite's and Android's own
        // bookkeeping tables don't change the expected totals.
        Cursor c = db.rawQuery("select count(*) from sqlite_master where type=? and name not like 'sqlite%'"
                + " and name not like 'android%'", new String[] { type });
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }

    private static String columns(SQLiteDatabase db, String table) {
        // Column 1 of each table_info row is the column name. The names are joined with a trailing
        // comma each, e.g. "a,b,c,".
        Cursor c = db.rawQuery("pragma table_info(" + table + ")", null);
        StringBuilder sb = new StringBuilder();
        while (c.moveToNext()) {
            sb.append(c.getString(1)).append(',');
        }
        c.close();
        return sb.toString();
    }

    @Test
    public void freshDatabaseHasEveryTableViewAndTrigger() {
        SQLiteDatabase db = new MySqliteHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // A fresh file is created straight at version 4, with 14 tables, 14 views and 8 triggers.
        assertEquals(4, db.getVersion());
        assertEquals(14, count(db, "table"));
        assertEquals(14, count(db, "view"));
        assertEquals(8, count(db, "trigger"));
        // every view can be read
        Cursor c = db.rawQuery("select name from sqlite_master where type='view'", null);
        while (c.moveToNext()) {
            // SQLite resolves a view's tables and columns only when it is queried, so selecting
            // from each view catches a definition that refers to something missing.
            db.rawQuery("select * from " + c.getString(0), null).close();
        }
        c.close();
    }

    @Test
    public void versionOneDatabaseUpgrades() {
        Context context = RuntimeEnvironment.getApplication();
        // Writes the version-1 layout to enterprice.db: the two contact tables, the views built
        // from ViewContactPhoto and ViewContactOrganization, a plain v_enterprise_contacts, and
        // one contact row. Stamping it version 1 makes the helper run its upgrade on open.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("enterprice.db"), null);
        old.execSQL("create table tbl_contacts(_id integer primary key autoincrement, display_name text not null,"
                + " sort_key text, ent_group integer not null, contact_uniq_key text not null)");
        old.execSQL("create table tbl_contacts_data(_id integer primary key autoincrement, contact_id integer,"
                + " mimetype text not null, data1 text, data2 text, data3 text, data4 text, data15 blob,"
                + " data_uniq_key text unique not null, contact_uniq_key text)");
        old.execSQL(new ViewContactPhoto().toCreateSql());
        old.execSQL(new ViewContactOrganization().toCreateSql());
        old.execSQL("create view v_enterprise_contacts as select * from tbl_contacts");
        old.execSQL("insert into tbl_contacts(display_name, sort_key, ent_group, contact_uniq_key)"
                + " values('Bob', 'bob', 4, 'k1')");
        old.setVersion(1);
        old.close();

        SQLiteDatabase db = new MySqliteHelper(context).getWritableDatabase();
        assertEquals(4, db.getVersion());
        // Because of the trailing commas from columns(), this also proves the three new columns
        // sit next to each other in this order.
        assertTrue(columns(db, "tbl_contacts").contains("sync_state,simple_sort_key,pinyin_to_number,"));
        assertTrue(columns(db, "tbl_job_record").contains("unikey"));
        Cursor c = db.rawQuery("select ent_group, sort_key from v_phone_search", null);
        assertTrue(c.moveToFirst());
        // The row inserted with ent_group 4 must show up in v_phone_search with ent_group 2 after
        // the upgrade.
        assertEquals(2, c.getInt(0));
        c.close();
    }
}
