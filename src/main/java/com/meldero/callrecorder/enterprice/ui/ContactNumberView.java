/*
 * Inflates contact_number_layout into this LinearLayout and fills the label and number text from
 * the ContactData. It also wires the two buttons to listeners that hold this view.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;

/**
 * One phone number of a contact, with buttons to call it and to send it an SMS.
 */
public class ContactNumberView extends LinearLayout {

	private final IContactsHelper.ContactData data;

	public ContactNumberView(Context context, IContactsHelper.ContactData data) {
		super(context);
		this.data = data;
		// Inflating with this as the root attaches the layout's views here, so the findViewById
		// calls below find them; they must come after this line.
		inflate(context, R.layout.contact_number_layout, this);
		((TextView) findViewById(R.id.contact_number_label)).setText(data.getData3());
		((TextView) findViewById(R.id.contact_number)).setText(data.getData1());
		findViewById(R.id.contact_number_call).setOnClickListener(new ContactNumberCallClickListener(this));
		findViewById(R.id.contact_number_sms).setOnClickListener(new ContactNumberActionClickListener(this));
	}

	public IContactsHelper.ContactData getData() {
		return data;
	}
}
