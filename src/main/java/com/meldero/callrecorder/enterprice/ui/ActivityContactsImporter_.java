/*
 * Binds the contacts-importer screen's views and click listeners, reads the group id from the
 * launching intent, and decides which thread each callback runs on. The result callbacks
 * onImportDone, onDuplicateContact, onDataReady, onContactImported, onContactFailed and
 * showContacts are posted through a Handler. runImporter, loadContacts and loadData are handed to
 * BackgroundExecutor. The Runnable classes reach the superclass bodies through the callSuper
 * methods at the bottom. onCreate reads extras before super.onCreate and then sets the content
 * view, and setting the content view runs initViews.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.garrezo.lib.callrecorder.RecordConfig;
import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.googlecode.androidannotations.api.SdkVersionHelper;

import java.util.List;
import com.meldero.callrecorder.enterprise2.R;

public final class ActivityContactsImporter_
  extends ActivityContactsImporter
{
  /**
   * Created while the activity is constructed, so it is bound to the Looper of that thread; every
   * post below runs there.
   */
  private Handler handler = new Handler();

  /**
   * The saved-state bundle is ignored and only the intent extras are read, so groupId is filled
   * the same way on a first start and on re-creation.
   */
  private void readExtras(Bundle bundle)
  {
    readGroupIdExtra();
  }

  /**
   * Runs after every setContentView overload, so the fields are looked up again whenever the
   * content view is replaced. Each listener is attached only if its view exists in the current
   * layout; a missing id leaves that action unbound instead of throwing. setupViews runs last,
   * once all fields and listeners are set.
   */
  private void initViews() {
    this.moreButton = ((Button)findViewById(R.id.btn_search));
    this.searchButton = ((Button)findViewById(R.id.btn_more));
    this.contactsList = ((ListView)findViewById(R.id.myListView));
    this.selectionToggle = ((ToggleButton)findViewById(R.id.btn_delete));
    this.homeButton = ((Button)findViewById(R.id.btn_delete));
    this.menuButton = ((Button)findViewById(R.id.btn_add));
    this.selectionPanel = ((MutiSelectPanel)findViewById(R.id.multSelect_));
    this.searchContainer = ((RelativeLayout)findViewById(R.id.title_action_bar_with_search));
    this.searchView = ((CGSearchView)findViewById(R.id.seach_bar));

    View deleteButtonView = findViewById(R.id.btn_delete);
    if (deleteButtonView != null)
      deleteButtonView.setOnClickListener(new ContactsImporterRefreshClickListener(this));
    View searchButtonView = findViewById(R.id.btn_search);
    if (searchButtonView != null)
      searchButtonView.setOnClickListener(new ImporterOpenSearchClickListener(this));
    View moreButtonView = findViewById(R.id.btn_more);
    if (moreButtonView != null)
      moreButtonView.setOnClickListener(new ImporterOverflowClickListener(this));
    View addButtonView = findViewById(R.id.btn_add);
    if (addButtonView != null)
      addButtonView.setOnClickListener(new ImporterPopupClickListener(this));
    AdapterView listView = (AdapterView)findViewById(R.id.myListView);
    if (listView != null)
      listView.setOnItemClickListener(new ImporterItemClickListener(this));
    setupViews();
  }

  /**
   * Reads extra_group_id from the current intent into groupId. No extras or no such key leaves
   * groupId as it was; a value of another type is logged and also leaves it unchanged.
   */
  private void readGroupIdExtra()
  {
    Bundle extras = getIntent().getExtras();
    if (extras != null)
      if (extras.containsKey("extra_group_id"))
        try
        {
          this.groupId = (Integer) extras.get("extra_group_id");
        }
        catch (ClassCastException cce)
        {
          Log.e("ActivityContactsImporter_", "Could not cast extra to expected type, the field is left to its default value", cce);
        }
  }

  @Override
  public void onImportDone(final int count)
  {
    // Posted rather than called directly, so the superclass body runs on the handler's thread
    // whichever thread reports the result.
    this.handler.post(new ImporterImportDoneRunnable(this, count));
  }

  @Override
  public void onDuplicateContact(final long id)
  {
    this.handler.post(new ImporterDuplicateRunnable(this, id));
  }

  @Override
  public void onDataReady(final RecordConfig current, final RecordConfig stored)
  {
    this.handler.post(new ImporterDataReadyRunnable(this, current, stored));
  }

  @Override
  public void onContactImported(final long id)
  {
    this.handler.post(new ImporterContactImportedRunnable(this, id));
  }

  @Override
  public void runImporter(final List list)
  {
    // The superclass body runs on a BackgroundExecutor thread, so this method returns before the
    // import starts or finishes.
    BackgroundExecutor.execute(new Runnable()
    {

      public void run() {
        // The qualified super call reaches ActivityContactsImporter.runImporter, not this
        // override, so the work is not handed to the executor a second time.
        ActivityContactsImporter_.super.runImporter(list);
      }

    });
  }

  @Override
  public void onContactFailed(final long id)
  {
    this.handler.post(new ImporterContactFailedRunnable(this, id));
  }

  @Override
  public void showContacts(final List contacts)
  {
    this.handler.post(new ImporterShowContactsRunnable(this, contacts));
  }

  @Override
  public void loadContacts(final String searchString)
  {
    // Loading runs off the calling thread; the runnable calls callSuperLoadContacts with the same
    // search string.
    BackgroundExecutor.execute(new ImporterLoadContactsRunnable(this, searchString));
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Extras are read before super.onCreate so that groupId is already set during the superclass's
    // creation steps.
    readExtras(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Setting the content view runs initViews through the override below, so the view fields are
    // filled before onCreate returns.
    setContentView(2130903140);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent keyEvent)
  {
    // On API levels below 5 the first, non-repeated Back press is forwarded to onBackPressed; the
    // key event still goes to super afterwards in every case.
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (keyEvent.getRepeatCount() == 0))
    {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, keyEvent);
  }

  @Override
  public void loadData() {
    BackgroundExecutor.execute(new ImporterLoadDataRunnable(this));
  }

  @Override
  public void setContentView(int layoutResID)
  {
    // super runs first so that findViewById inside initViews searches the new view hierarchy.
    super.setContentView(layoutResID);
    initViews();
  }

  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    initViews();
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    initViews();
  }

  @Override
  public void setIntent(Intent newIntent)
  {
    // readGroupIdExtra reads getIntent(), so it runs after super.setIntent to pick up the
    // replacement intent's group id.
    super.setIntent(newIntent);
    readGroupIdExtra();
  }

    public static class IntentBuilder_
    {
    }

  // The named bodies the runnables above call: each runs the superclass method.
  void callSuperOnImportDone(final int count) {
    ActivityContactsImporter_.super.onImportDone(count);
  }

  void callSuperOnDuplicateContact(final long id) {
    ActivityContactsImporter_.super.onDuplicateContact(id);
  }

  void callSuperOnDataReady(final RecordConfig current, final RecordConfig stored) {
    ActivityContactsImporter_.super.onDataReady(current, stored);
  }

  void callSuperOnContactImported(final long id) {
    ActivityContactsImporter_.super.onContactImported(id);
  }

  void callSuperOnContactFailed(final long id) {
    ActivityContactsImporter_.super.onContactFailed(id);
  }

  void callSuperShowContacts(final List contacts) {
    ActivityContactsImporter_.super.showContacts(contacts);
  }

  void callSuperLoadContacts(final String searchString) {
    ActivityContactsImporter_.super.loadContacts(searchString);
  }

  void callSuperLoadData() {
    ActivityContactsImporter_.super.loadData();
  }
}
