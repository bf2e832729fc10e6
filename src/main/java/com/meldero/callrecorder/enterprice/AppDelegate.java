package com.meldero.callrecorder.enterprice;

import java.io.File;

import org.json.JSONObject;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.googlecode.androidannotations.api.BackgroundExecutor;

import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.http.DownloadJobRecordRequest;
import com.meldero.callrecorder.enterprice.http.DownloadJobRecordReviewRequest;
import com.meldero.callrecorder.enterprice.http.EnterpRequest;
import com.meldero.callrecorder.enterprice.http.EnterpRequestWithRelogin;
import com.meldero.callrecorder.enterprice.http.VisitPostResult;
import com.meldero.callrecorder.enterprice.http.VisitPoster;
import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;
import com.meldero.callrecorder.enterprice.interfaces.IAccountHelper;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogBundleHelper;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsSynchronizeHelper;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordPushHelper;
import com.meldero.callrecorder.enterprice.interfaces.INoticeHelper;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper;
import com.meldero.callrecorder.enterprice.interfaces.IRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.IRecordUploadHelper;
import com.meldero.callrecorder.enterprice.interfaces.ISMSHelper;
import com.meldero.callrecorder.enterprice.interfaces.ITrashHelper;
import com.meldero.callrecorder.enterprice.interfaces.IVisitExHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.AccountHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.CallLogBundleHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.CallLogHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.ContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.ContactsSynchronizeHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.JobRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.JobRecordPushHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.NoticeHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.PhotoHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.RecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.RecordUploadHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.SMSHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.TrashHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.VisitExHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.VisitHelperV2;
import com.meldero.callrecorder.enterprice.tools.IContactsPhotoLoader;
import com.meldero.callrecorder.enterprice.tools.JPushInterfaceProxy;
import com.meldero.callrecorder.enterprice.tools.SystemContactsPhotoLoader;
import com.meldero.callrecorder.exception.CameraUnavailableException;


/**
 * The application: owns the database, the data helpers and the account, and opens the screens of
 * each part of the app.
 */
public class AppDelegate extends Application {

	/** Server pages whose visit clears the notification and message badges. */
	public static String notificationUrl = "notification";
	public static String messageUrl = "message";

	private static final String UI = "com.meldero.callrecorder.enterprice.ui.";

	private static AppDelegate instance;

	private MySqliteHelper sqliteHelper;
	private AccountHelper accountHelper;
	private IContactsPhotoLoader contactsPhotoLoader;
	private VisitHelperV2 visitHelper;

	public static AppDelegate getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		accountHelper = new AccountHelper(this);
	}

	/**
	 * A folder on the storage card, e.g. buildBaseUrl("/PinuocEnterPrice/Photos/"), made if missing.
	 */
	public static String buildBaseUrl(String dir) throws CameraUnavailableException {
		File folder = new File(Environment.getExternalStorageDirectory(), dir);
		if (!folder.isDirectory() && !folder.mkdirs()) {
			throw new CameraUnavailableException("Can not create " + folder);
		}
		return folder.getAbsolutePath() + "/";
	}

	public boolean isInitialized() {
		return sqliteHelper != null;
	}

	/** Opens the database and starts push (alias and tags from the account). */
	public void initialize() {
		sqliteHelper = new MySqliteHelper(this);
		JPushInterfaceProxy.initPush(this);
	}

	/** Creates the tables on first use. */
	public void prepareData() {
		sqliteHelper.getWritableDatabase();
	}

	public MySqliteHelper getSqliteHelper() {
		return sqliteHelper;
	}

	public ICallLogHelper createCallLogHelper() {
		return new CallLogHelper(sqliteHelper);
	}

	public ICallLogBundleHelper createCallLogBundleHelper() {
		return new CallLogBundleHelper(sqliteHelper, createCallLogHelper(), new CallLogHelper.CallLogInSqlite());
	}

	public ICallLogHelper.CallLog createCallLog() {
		return ICallLogHelper.CallLog.newInstance();
	}

	/** An outgoing 30-second call to 10010 that ended a minute ago, for the upload test page. */
	public ICallLogHelper.CallLog createTestCallLog() {
		ICallLogHelper.CallLog callLog = ICallLogHelper.CallLog.newInstance();
		callLog.setNumber("10010");
		callLog.setType(android.provider.CallLog.Calls.OUTGOING_TYPE);
		callLog.setDate(System.currentTimeMillis() - 60000);
		callLog.setDuration(30);
		return callLog;
	}

	public IContactsHelper createContactsHelper() {
		return new ContactsHelper(this, sqliteHelper);
	}

	public IContactsSynchronizeHelper createContactsSynchronizeHelper() {
		return new ContactsSynchronizeHelper(this, sqliteHelper);
	}

	public IRecordHelper createRecordHelper() {
		return new RecordHelper(sqliteHelper);
	}

	public IRecordUploadHelper createRecordUploadHelper() {
		return new RecordUploadHelper(sqliteHelper);
	}

	public ITrashHelper createTrashHelper() {
		return new TrashHelper(sqliteHelper);
	}

	public IPhotoHelper createPhotoHelper() {
		return new PhotoHelper(sqliteHelper);
	}

	public ISMSHelper createSmsHelper() {
		return new SMSHelper(sqliteHelper);
	}

	public IJobRecordHelper createJobRecordHelper() {
		return new JobRecordHelper(sqliteHelper);
	}

	public IJobRecordPushHelper createJobRecordPushHelper() {
		return new JobRecordPushHelper(sqliteHelper);
	}

	public INoticeHelper createNoticeHelper() {
		return new NoticeHelper(sqliteHelper);
	}

	public IVisitExHelper createVisitExHelper() {
		return new VisitExHelper(sqliteHelper);
	}

	/** The one visit helper, which tells the registered callbacks of visit changes. */
	public IVisitHelper getVisitHelper() {
		if (visitHelper == null) {
			visitHelper = new VisitHelperV2(sqliteHelper, createVisitExHelper());
		}
		return visitHelper;
	}

	public void addVisitCallback(VisitHelperV2.IVisitCURLCallback callback) {
		getVisitHelper();
		visitHelper.addCallback(callback);
	}

	public void removeVisitCallback(VisitHelperV2.IVisitCURLCallback callback) {
		getVisitHelper();
		visitHelper.removeCallback(callback);
	}

	public IAccountHelper getAccountHelper() {
		return accountHelper;
	}

	public String getUid() {
		return accountHelper.getToken("uid");
	}

	public String getSessionId() {
		return accountHelper.getToken("session_id");
	}

	/** Gets the result of a visit post, on the main thread. */
	public interface IVisitPosterCallback {
		void onPostResult(VisitPostResult result);
	}

	/**
	 * Posts the visit off the main thread. When the server is not reached the callback gets a
	 * result that is not a success.
	 */
	public void postVisit(final IVisitHelper.Visit visit, final IVisitPosterCallback callback) {
		BackgroundExecutor.execute(new Runnable() {
			@Override
			public void run() {
				VisitPoster poster = new VisitPoster(EnterpRequest.Mode.Release);
				poster.setSessionId(getSessionId());
				poster.setVisit(visit);
				VisitPostResult posted = (VisitPostResult) new EnterpRequestWithRelogin(poster, accountHelper).execute();
				final VisitPostResult result = posted != null ? posted : new VisitPostResult(new JSONObject(), visit);
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						callback.onPostResult(result);
					}
				});
			}
		});
	}

	/**
	 * Downloads a job record by its unique key (reqType 0) or a review by its id (reqType 1); a
	 * DownLoadJobRecordResponse, or null when the server was not reached.
	 */
	public Object requestJobRecordDownload(int reqType, String unikey, long id) {
		EnterpRequest request = reqType == 0
				? new DownloadJobRecordRequest("POST", EnterpRequest.Mode.Release, unikey)
				: new DownloadJobRecordReviewRequest("POST", EnterpRequest.Mode.Release, id);
		request.setSessionId(getSessionId());
		return new EnterpRequestWithRelogin(request, accountHelper).execute();
	}

	public IContactsPhotoLoader getContactsPhotoLoader() {
		if (contactsPhotoLoader == null) {
			contactsPhotoLoader = new SystemContactsPhotoLoader(this);
		}
		return contactsPhotoLoader;
	}

	/** Keeps the record status the server pushed and the server time it was sent at. */
	public void updateSyncState(String recordStatus, long currentTime) {
		getSharedPreferences("sync_state", MODE_PRIVATE).edit().putString("record_status", recordStatus)
				.putLong("record_status_time", currentTime).commit();
	}

	/**
	 * Asks for the waiting items of the kinds in flags to be uploaded (0x10000 photos, 0x100000 job
	 * records, 0x1010 records, 0x11000 visits).
	 */
	public void startUploading(int flags) {
		sendBroadcast(new Intent("com.meldero.action.START_UPLOADING").putExtra("extra_upload_flags", flags));
	}

	public void startUploadingAll() {
		startUploading(0x111010);
	}

	public void sendBroadcastAction(String action) {
		sendBroadcast(new Intent(action));
	}

	public void startActionIntent(Context context, String action) {
		context.startActivity(new Intent(action));
	}

	private static Intent screen(Context context, String name) {
		return new Intent().setClassName(context, UI + name);
	}

	private Intent fragmentIntent(Context context, Class fragmentClass, String title) {
		return screen(context, "ActivityFragmentShell_").putExtra("extra_title", title)
				.putExtra("extra_fragment_class", fragmentClass.getName());
	}

	/** Shows the fragment in ActivityFragmentShell under title. */
	public void startFragment(Context context, Class fragmentClass, String title) {
		context.startActivity(fragmentIntent(context, fragmentClass, title));
	}

	public void startFragmentForResult(Activity activity, Class fragmentClass, String title, int requestCode) {
		activity.startActivityForResult(fragmentIntent(activity, fragmentClass, title), requestCode);
	}

	public void viewContact(Context context, long contactId) {
		context.startActivity(screen(context, "ActivityContactDetail_").putExtra("contact_id", Long.valueOf(contactId)));
	}

	/** A new contact in the group, request code 4369. */
	public void addContactForResult(Activity activity, int groupId) {
		activity.startActivityForResult(screen(activity, "ActivityContactEditor_").putExtra("is_new", true)
				.putExtra("extra_group_id", Integer.valueOf(groupId)), 4369);
	}

	public void addContact(Activity activity, String name, String number) {
		activity.startActivity(screen(activity, "ActivityContactEditor_").putExtra("is_new", true)
				.putExtra("extra_number", number).putExtra("extra_name", name));
	}

	public void addContactFromCall(Activity activity, String number, String name) {
		addContact(activity, name, number);
	}

	/** The phone's contacts into the group, request code 4369 (the group reloads on RESULT_OK). */
	public void importContacts(Activity activity, int groupId) {
		activity.startActivityForResult(screen(activity, "ActivityContactsImporter_").putExtra("extra_group_id", Integer.valueOf(groupId)), 4369);
	}

	public void openDifferentGroup(Context context, String title, int groupId) {
		context.startActivity(screen(context, "ActivityShowClassifiedClients_").putExtra("extra_group_title", title)
				.putExtra("extra_group_id", Integer.valueOf(groupId)));
	}

	public void sendSms(Context context, String number) {
		context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number)));
	}

	/** One conversation: the messages of the thread, and a reply box sending to address. */
	public void viewSmsSession(long threadId, String address) {
		startActivity(screen(this, "ActivitySMSDetail_").putExtra("threadId", threadId).putExtra("address", address)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	public void createVisit(Context context, String number, String name, String organization) {
		context.startActivity(screen(context, "ActivityVisit_").putExtra("visit_number", number)
				.putExtra("visit_person", name).putExtra("extra_orgnization", organization)
				.putExtra("extra_allow_edit", Boolean.TRUE));
	}

	/** Opens the visit with its call; allowEdit and allowDelete as the list decides. */
	public void viewCallLog(Activity activity, long visitId, boolean allowEdit, boolean allowDelete) {
		activity.startActivity(screen(activity, "ActivityVisit_").putExtra("extra_visit_id", Long.valueOf(visitId))
				.putExtra("extra_allow_edit", Boolean.valueOf(allowEdit)).putExtra("extra_allow_delete", Boolean.valueOf(allowDelete)));
	}

	/** A live recording; the result carries extra_record_id and extra_record_file. */
	public void pickRecord(Activity activity, int requestCode) {
		activity.startActivityForResult(screen(activity, "ActivityLiveRecording_"), requestCode);
	}
}
