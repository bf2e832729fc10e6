/*
 * Defines v_enterprise_contacts: each tbl_contacts row widened with the organization, title and
 * photo taken from v_contact_organization and v_contact_photo. v_phone_lookup and v_phone_search
 * in turn select from this view, so its column list shapes theirs.
 */
package com.meldero.callrecorder.enterprice.db;

public class ViewEnterpriseContact extends SqliteView{
    @Override
    String getName() {
        return "v_enterprise_contacts";
    }

    @Override
    String[] getColumns() {
        return new String [] {
                "tbl_contacts._id",
                "tbl_contacts.display_name",
                "tbl_contacts.sort_key",
                "tbl_contacts.ent_group",
                "tbl_contacts.contact_uniq_key",
                "tbl_contacts.sync_state",
                "tbl_contacts.simple_sort_key",
                "tbl_contacts.pinyin_to_number",
                "tbl_contacts.simple_pinyin_to_number",
                "v_contact_organization.organization as organization",
                "v_contact_organization.title as title",
                "v_contact_photo.photo as photo",
        };
    }

    @Override
    String getClause() {
        // Both joins are left joins on the contact id, so a contact with no organization or photo
        // still appears, with nulls in those columns. A contact with several organization or photo
        // rows appears once per combination.
        return "left join v_contact_organization"
                + " on tbl_contacts._id = v_contact_organization.contact_id"

                + " left join v_contact_photo"
                + " on tbl_contacts._id=v_contact_photo.contact_id";
    }

    @Override
    String getFromTable() {
        return "tbl_contacts";
    }


}
