package com.meldero.callrecorder.enterprice.tools;

import android.app.IntentService;
import android.content.Intent;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;

import java.util.List;

/**
 * Action com.meldero.action.HanZiToPinYinService: gives every contact without a sort key its
 * pinyin (sort_key), pinyin initials (simple_sort_key) and both as keypad digits, so Chinese names
 * sort and match by pinyin.
 */
public class HanZiToPinYinService extends IntentService {

	public HanZiToPinYinService() {
		super("HanZiToPinYinService");
	}

	@Override
	public void onHandleIntent(Intent intent) {
		IContactsHelper helper = AppDelegate.getInstance().createContactsHelper();
		List contacts = helper.listContactsSorted();
		if (contacts.isEmpty()) {
			return;
		}
		HanZiToPinYin converter = HanZiToPinYin.create();
		for (Object o : contacts) {
			IContactsHelper.CGContact contact = (IContactsHelper.CGContact) o;
			String name = contact.getDisplayName() == null ? "" : contact.getDisplayName();
			contact.setSortKey(converter.toPinyin(name));
			contact.setSimpleSortKey(converter.toInitials(name));
			contact.setPinyinToNumber(converter.toDigits(contact.getSortKey()));
			contact.setSimplePinyinToNumber(converter.toDigits(contact.getSimpleSortKey()));
		}
		helper.updateBatch(contacts);
	}
}
