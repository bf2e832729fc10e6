package com.meldero.callrecorder.enterprice.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.http.HttpServerConfig;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsSynchronizeHelper;
import com.meldero.callrecorder.stub.EnterpriseServerStub;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Enterprise contacts from the stand-in server, and changes sent back to it. */
@RunWith(RobolectricTestRunner.class)
public class ContactsCloudTest {

    private EnterpriseServerStub server = new EnterpriseServerStub();

    @After
    public void stop() {
        server.stop();
    }

    private void putContact(String key, String name, String number) throws Exception {
        server.contacts.put(key, new JSONObject().put("displayName", name).put("contactUniqKey", key).put("entGroup", 1));
        server.contactData.put(key + "-1", new JSONObject().put("mimetype", "vnd.android.cursor.item/phone_v2")
                .put("data1", number).put("dataUniqKey", key + "-1").put("contactUniqKey", key));
    }

    private static void openDownloader() {
        Robolectric.buildActivity(ActivityFragmentShell_.class, new Intent().putExtra("extra_title", "Download")
                .putExtra("extra_fragment_class", FragmentContactsDownloader_.class.getName())).setup();
    }

    @Test
    public void downloadThenSyncAChange() throws Exception {
        server.addUser("13800000000", "secret", "Demo User", "Demo Company");
        server.start(0);
        HttpServerConfig.setServerUrl(server.getUrl());
        putContact("k1", "Frank", "13300000001");
        putContact("k2", "Grace", "13300000002");
        AppDelegate app = AppDelegate.getInstance();
        app.initialize();
        app.prepareData();
        assertEquals(0, app.getAccountHelper().login("13800000000", "secret", "Demo User"));
        final IContactsSynchronizeHelper helper = app.createContactsSynchronizeHelper();

        openDownloader();
        ContactsTest.waitFor(() -> helper.listContacts().size() == 2);
        IContactsHelper.EnterpriseContact frank = (IContactsHelper.EnterpriseContact) helper.listByGroup(1).get(0);
        assertEquals("Frank", frank.getName());

        helper.allActionsSucceeded(Collections.singletonList(helper.setDisplayName(frank.getId(), "Frank Jr")));
        openDownloader();
        ContactsTest.waitFor(() -> "Frank Jr".equals(server.contacts.get("k1").optString("displayName")));
        ContactsTest.waitFor(() -> helper.listPendingBundles().isEmpty());
    }
}
