/*
 * Wires ActivityContactEditor to its layout and intent. The three extras are read before the
 * superclass onCreate, and setting the layout binds the photo, organization and radio views,
 * attaches the add-field listener and then calls setupViews. The thread split works through
 * virtual dispatch: when a superclass body calls onContactSelected, onDataReady or onSaveResult,
 * the override here posts it to the handler, while createContacts, deleteContact,
 * resolveNewContact and loadData go to BackgroundExecutor. Each runnable receives this activity
 * and the call's arguments.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.googlecode.androidannotations.api.SdkVersionHelper;
import com.garrezo.lib.callrecorder.RecordConfig;

import java.util.List;
import com.meldero.callrecorder.enterprise2.R;

/**
 * Binds views and extras for ActivityContactEditor. Slow work goes to BackgroundExecutor and
 * results come back through the handler.
 */
public final class ActivityContactEditor_ extends ActivityContactEditor
{

    /**
     * Created in the constructor, which runs on the main thread for an Activity, so posted
     * runnables run there and may touch views.
     */
    private Handler handler;

    public ActivityContactEditor_()
    {
        handler = new Handler();
    }

    private void injectExtras(Bundle bundle)
    {
        loadIntentExtras();
    }

    private void populateViews()
    {
        photoView = (ImageView)findViewById(R.id.contact_photo);
        organizationGroup = (OrganizationViewGroup)findViewById(R.id.organization_view_group);
        radioGroup = (CustomRadioGroup)findViewById(R.id.contact_group_choice);
        View view = findViewById(R.id.add_more_optional_data);
        if(view != null)
            view.setOnClickListener(new ContactEditorGroupClickListener(this));
        setupViews();
    }

    private void loadIntentExtras()
    {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            // Each extra is read on its own, so a wrong type for one logs and leaves that field
            // unchanged without affecting the others; the expected types are Integer for
            // extra_group_id, Long for contact_id and Boolean for is_new.
            if(bundle.containsKey("extra_group_id"))
                try
                {
                    groupId = ((Integer)bundle.get("extra_group_id")).intValue();
                }
                catch(ClassCastException cce)
                {
                    Log.e("ActivityContactEditor_", "Could not cast extra to expected type, the field is left to its default value", cce);
                }
            if(bundle.containsKey("contact_id"))
                try
                {
                    contactId = ((Long)bundle.get("contact_id")).longValue();
                }
                catch(ClassCastException cce)
                {
                    Log.e("ActivityContactEditor_", "Could not cast extra to expected type, the field is left to its default value", cce);
                }
            if(bundle.containsKey("is_new"))
                try
                {
                    isNew = ((Boolean)bundle.get("is_new")).booleanValue();
                }
                catch(ClassCastException cce)
                {
                    Log.e("ActivityContactEditor_", "Could not cast extra to expected type, the field is left to its default value", cce);
                }
        }
    }

    @Override
    public void onContactSelected(long newId)
    {
        // Whatever thread calls this, including a superclass body such as resolveNewContact, the
        // work is posted to the main thread.
        handler.post(new ContactEditorIdRunnable(this, newId));
    }

    @Override
    public void onDataReady(RecordConfig current, RecordConfig saved)
    {
        handler.post(new ContactEditorDataReadyRunnable(this, current, saved));
    }

    @Override
    public void createContacts(List list)
    {
        // Saving, deleting, resolving and loading all run on BackgroundExecutor instead of the
        // calling thread.
        BackgroundExecutor.execute(new ContactEditorListRunnable(this, list));
    }

    @Override
    public void onSaveResult(boolean succeeded)
    {
        // Reached from the superclass createContacts through virtual dispatch; posting brings the
        // result to the main thread before the progress is dismissed and toasts are shown.
        handler.post(new ContactEditorSaveResultRunnable(this, succeeded));
    }

    @Override
    public void deleteContact(long id)
    {
        // The id is handed to the runnable, though the superclass deletion uses the contactId
        // field.
        BackgroundExecutor.execute(new ContactEditorDeleteRunnable(this, id));
    }

    @Override
    public void resolveNewContact()
    {
        BackgroundExecutor.execute(new ContactEditorResolveRunnable(this));
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Extras are read first, so groupId, contactId and isNew are set before the superclass
        // onCreate runs.
        injectExtras(bundle);
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_contact);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Before API level 5 the framework does not call onBackPressed, so the first BACK press,
        // ignoring repeats, is routed to it here; the superclass still receives the key.
        if(SdkVersionHelper.getSdkInt() < 5)
            switch(keyCode)
            {
            case KeyEvent.KEYCODE_BACK:
                if(event.getRepeatCount() == 0)
                {
                    onBackPressed();
                }
                break;
            }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void loadData()
    {
        BackgroundExecutor.execute(new ContactEditorRefreshRunnable(this));
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        populateViews();
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        populateViews();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        populateViews();
    }

    @Override
    public void setIntent(Intent intent)
    {
        super.setIntent(intent);
        // Re-reads all three extras from the replacement intent.
        loadIntentExtras();
    }


    // Let the helper runnables reach the superclass bodies instead of the overrides above
    static void callSuperOnContactSelected(ActivityContactEditor_ a, long newId) { a.superOnContactSelected(newId); }
    static void callSuperOnDataReady(ActivityContactEditor_ a, RecordConfig c1, RecordConfig c2) { a.superOnDataReady(c1, c2); }
    static void callSuperCreateContacts(ActivityContactEditor_ a, List list) { a.superCreateContacts(list); }
    static void callSuperOnSaveResult(ActivityContactEditor_ a, boolean succeeded) { a.superOnSaveResult(succeeded); }
    static void callSuperDeleteContact(ActivityContactEditor_ a, long id) { a.superDeleteContact(id); }
    static void callSuperResolveNewContact(ActivityContactEditor_ a) { a.superResolveNewContact(); }
    static void callSuperLoadData(ActivityContactEditor_ a) { a.superLoadData(); }
    private void superOnContactSelected(long newId) { super.onContactSelected(newId); }
    private void superOnDataReady(RecordConfig c1, RecordConfig c2) { super.onDataReady(c1, c2); }
    private void superCreateContacts(List list) { super.createContacts(list); }
    private void superOnSaveResult(boolean succeeded) { super.onSaveResult(succeeded); }
    private void superDeleteContact(long id) { super.deleteContact(id); }
    private void superResolveNewContact() { super.resolveNewContact(); }
    private void superLoadData() { super.loadData(); }

    public static class IntentBuilder_
    {
    }
}
