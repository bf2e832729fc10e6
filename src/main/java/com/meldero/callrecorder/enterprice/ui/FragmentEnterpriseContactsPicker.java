/*
 * Hosts an enterprise contacts picker and, once a contact is chosen, returns its id to the calling
 * activity and finishes it. A pick arrives either from the picker view's listener or from an
 * activity result with request code 4368. In the second case the string id is looked up through
 * the contacts helper, and the same onContactPicked path then runs.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;

public class FragmentEnterpriseContactsPicker extends FragmentWithActionBar
        implements EnterpriseContactsPicker.OnContactPickedListener {

    EnterpriseContactsPicker contactsPicker;

    @Override
    void setup() {
        super.setup();

        contactsPicker.setOnContactPickedListener(this);
        contactsPicker.loadData();
    }

    @Override
    public boolean isPickerMode() {
        return true;
    }

    @Override
    public int getSearchIdentity() {
        return 3;
    }

    // The "result" extra carries the picked contact's id as text.
    protected void handlePickResult(int resultCode, Intent data) {
        // A non-OK result is ignored. An OK result must carry a numeric "result" string, or
        // parseLong throws NumberFormatException.
        if (resultCode == Activity.RESULT_OK) {
            long contactId = Long.parseLong(data.getExtras().getString("result"));
            onContactPicked(AppDelegate.getInstance().createContactsHelper().findEnterpriseContact(contactId));
        }
    }

    @Override
    public void onContactPicked(IContactsHelper.EnterpriseContact contact) {
        // The id is nested under "bundle_contact_id" inside a Bundle stored as "extras", so the
        // caller has to read that bundle first.
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        extras.putLong("bundle_contact_id", contact.getId());
        intent.putExtra("extras", extras);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        boolean returnValue;
        if (requestCode == 4368) {
            handlePickResult(resultCode, data);
            returnValue = true;
        } else {
            returnValue = super.handleActivityResult(requestCode, resultCode, data);
        }
        return returnValue;
    }
}
