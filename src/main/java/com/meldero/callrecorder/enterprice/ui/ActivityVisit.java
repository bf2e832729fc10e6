/*
 * Drives one visit form from loading to saving. setupViews fills the form and builds the result
 * buttons and the two attachment grids. loadData reads the visit by visitId, fillVisit shows it,
 * and loadAttachments and bindAttachments list its photos and recordings. Saving runs checkInputs
 * and buildVisit, then either storeVisit directly for a draft, or postVisit, whose callback
 * reaches onVisitPosted, which stores the server's visit. boundPhotos and boundRecords remember
 * which attachment ids are already linked, so storeVisit links only new ones and unlinks photos
 * that were removed.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.http.VisitPostResult;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoInVisitHelper;
import com.meldero.callrecorder.enterprice.interfaces.IRecordInVisitHelper;
import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.PhotoInVisitHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.RecordInVisitHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.AttachmentAdapter;
import com.meldero.callrecorder.enterprice.ui.adapter.AttachmentAdapter.ItemAttachment;
import com.meldero.callrecorder.enterprice.ui.selector.AttachmentSelector;
import com.meldero.callrecorder.enterprice.ui.selector.MultiContactsPicker;
import com.meldero.callrecorder.enterprice.ui.selector.PhotoAttachmentSelector;
import com.meldero.callrecorder.enterprice.ui.selector.RecordAttachmentSelector;
import com.meldero.callrecorder.enterprise2.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The visit form: company, contact, phone, result and remark, with photo and recording
 * attachments. Saved as a draft, or posted to the server and then bound to its attachments.
 */
public class ActivityVisit extends ActivityBaseWithActionBar implements MultiContactsPicker.MultiContactsCallback {

    /** The form may be edited (extra_allow_edit). */
    boolean canEdit;
    /** The visit may be deleted (extra_allow_delete). */
    boolean canDelete;
    /**
     * These are the form's starting values, shown as original text by setupViews; a stored visit
     * replaces them in fillVisit.
     */
    String companyName;
    String phoneNumber;
    String contactName;
    /**
     * Id of the stored visit, 0 or less while the visit is new. storeVisit sets it after the first
     * insert, so later saves update that row.
     */
    long visitId;
    /**
     * Contact whose phone numbers the phone field offers. The picker sets it, and a value above 0
     * at setup attaches the focus listener.
     */
    long contactId;

    CGEditText phoneEdit;
    CGEditText companyEdit;
    CGEditText remarkEdit;
    CGEditText nameEdit;
    GridView photoGrid;
    GridView recordGrid;
    CGPlayerView player;
    LinearLayout footerLayout;
    RadioGroup typeGroup;

    AttachmentAdapter photoAdapter;
    AttachmentAdapter recordAdapter;
    /**
     * The selector that started the latest attachment pick; onActivityResult offers results to it
     * first.
     */
    AttachmentSelector attachmentSelector2;
    private final MultiContactsPicker contactsPicker = new MultiContactsPicker();

    /**
     * The stored visit, or null while the form is new. buildVisit reuses it, so an update keeps
     * the visit's creation time and other values.
     */
    private IVisitHelper.Visit visit;
    /**
     * The attachment chosen for replacement. The next startAttachmentPick removes it from its
     * grid, and removeAttachment clears the mark.
     */
    private ItemAttachment replacing;
    /**
     * Ids already linked to the visit in storage. They are seeded by bindAttachments and updated
     * after each successful storeVisit.
     */
    private final Set<Long> boundPhotos = new HashSet<Long>();
    private final Set<Long> boundRecords = new HashSet<Long>();

    @Override
    void setupViews() {
        // The extras' values go in as original text, which is the baseline for the isTextChanged
        // checks in isChanged.
        companyEdit.setOriginalText(companyName);
        nameEdit.setOriginalText(contactName);
        phoneEdit.setOriginalText(phoneNumber);
        String[] results = getResources().getStringArray(R.array.visit_result);
        for (int i = 0; i < results.length; i++) {
            RadioButton button = new RadioButton(this);
            // Ids run consecutively from visit_result_first, so button i stands for result i+1.
            // With three results the ids are first, first+1 and first+2, and buildVisit and
            // fillVisit convert between id and result with that offset.
            button.setId(R.id.visit_result_first + i);
            button.setText(results[i]);
            typeGroup.addView(button);
        }
        // Both grids start empty and are filled by bindAttachments; each adapter gets canEdit and
        // its own add icon.
        photoAdapter = new AttachmentAdapter(this, new ArrayList<ItemAttachment>(), canEdit, R.drawable.icon_visit_add_photo);
        recordAdapter = new AttachmentAdapter(this, new ArrayList<ItemAttachment>(), canEdit, R.drawable.icon_visit_add_record);
        photoGrid.setAdapter(photoAdapter);
        photoGrid.setOnItemClickListener(new VisitItemClickListener(this));
        recordGrid.setAdapter(recordAdapter);
        recordGrid.setOnItemClickListener(new AttachmentItemClickListener(this));
        // The footer's draft and post buttons show only on a form that can be edited.
        footerLayout.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        if (contactId > 0) {
            phoneEdit.setOnFocusChangeListener(new VisitContactsFocusListener(this, AppDelegate.getInstance()
                    .createContactsHelper().listDataByContactId(contactId, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)));
        }
        contactsPicker.setCallback(this);
        nameEdit.setOnLongClickListener(new VisitLongClickListener(this));
        // The base setupViews runs last, after this class has built its views and listeners.
        super.setupViews();
    }

    /** The clear toggle (recordToggleBtn) shows when the form may be edited. */
    @Override
    protected boolean isHomeButtonVisible() {
        return canEdit;
    }

    /** The save button (searchButton) shows when the form may be edited. */
    @Override
    protected boolean isSearchButtonVisible() {
        return canEdit;
    }

    /** The delete button (menuButton) shows when the visit may be deleted. */
    @Override
    protected boolean isMenuButtonVisible() {
        return canDelete;
    }

    /** Long press on the contact: pick the visited contact from the contacts. */
    boolean pickContact() {
        if (!canEdit) return false;
        contactsPicker.launch(this);
        return true;
    }

    /** Fills the contact, company and phone from the first picked contact (the picker returns at least one). */
    @Override
    public void onContactsPicked(List contacts) {
        // Only the first picked id is used, cast from the raw list to Long.
        contactId = (Long) contacts.get(0);
        IContactsHelper helper = AppDelegate.getInstance().createContactsHelper();
        nameEdit.setText(((IContactsHelper.CGContact) helper.getEntity(contactId)).getDisplayName());
        IContactsHelper.EnterpriseContact enterpriseContact = helper.findEnterpriseContact(contactId);
        // With no enterprise record, the company field keeps what it had.
        if (enterpriseContact != null) companyEdit.setText(enterpriseContact.getOrganization());
        List phones = helper.listDataByContactId(contactId, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        if (!phones.isEmpty()) phoneEdit.setText(((IContactsHelper.ContactData) phones.get(0)).getData1());
        // The focus listener is replaced so that the phone field offers the new contact's numbers,
        // even when that list is empty.
        phoneEdit.setOnFocusChangeListener(new VisitContactsFocusListener(this, phones));
    }

    /** Background: reads the visit. */
    @Override
    public void loadData() {
        // A new form, with visitId 0 or less, loads nothing, so neither fillVisit nor the
        // attachment lists run for it.
        if (visitId > 0) fillVisit((IVisitHelper.Visit) AppDelegate.getInstance().getVisitHelper().getEntity(visitId));
    }

    /** UI thread: shows the stored visit, then loads its attachments. */
    public void fillVisit(IVisitHelper.Visit visit) {
        // The field is stored even when it is null, so buildVisit will then create a new visit.
        this.visit = visit;
        if (visit == null) return;
        companyEdit.setOriginalText(visit.getOrganization());
        nameEdit.setOriginalText(visit.getPerson());
        phoneEdit.setOriginalText(visit.getNumber());
        remarkEdit.setOriginalText(visit.getNote());
        // Result 0 means nothing was chosen; result 2 checks id visit_result_first+1, the second
        // button.
        if (visit.getResult() > 0) typeGroup.check(R.id.visit_result_first + visit.getResult() - 1);
        loadAttachments();
    }

    /** Background: reads the photos and recordings bound to the visit. */
    public void loadAttachments() {
        List photos = new ArrayList();
        // Every stored link is read and then filtered by visitId here, so the work grows with all
        // links, not only this visit's.
        for (Object o : new PhotoInVisitHelper(AppDelegate.getInstance().getSqliteHelper()).getAllEntities()) {
            if (((IPhotoInVisitHelper.PhotoInVisit) o).getVisitId() == visitId) photos.add(o);
        }
        List records = new ArrayList();
        for (Object o : new RecordInVisitHelper(AppDelegate.getInstance().getSqliteHelper()).getAllEntities()) {
            if (((IRecordInVisitHelper.RecordInVisit) o).getVisitId() == visitId) records.add(o);
        }
        bindAttachments(photos, records);
    }

    /** UI thread: fills the two grids. */
    public void bindAttachments(List photos, List records) {
        for (Object o : photos) {
            IPhotoInVisitHelper.PhotoInVisit photo = (IPhotoInVisitHelper.PhotoInVisit) o;
            boundPhotos.add(photo.getId());
            ItemAttachment item = new ItemAttachment();
            item.setPhotoId(photo.getId());
            item.setPath(photo.getThumbnail());
            photoAdapter.insertItem(item);
        }
        for (Object o : records) {
            IRecordInVisitHelper.RecordInVisit record = (IRecordInVisitHelper.RecordInVisit) o;
            boundRecords.add(record.getId());
            ItemAttachment item = new ItemAttachment();
            // Recordings keep their link id in the photoId slot. Status 1 is what openAttachment
            // and askRemoveOrReplaceAttachment test to tell a recording from a photo.
            item.setPhotoId(record.getId());
            item.setPath(record.getFile());
            item.setStatus(1);
            item.setImageResId(R.drawable.icon_visit_record);
            recordAdapter.insertItem(item);
        }
    }

    /** The form's checks; shows the first failing one. */
    private boolean checkInputs() {
        // Company and contact must be non-blank after trimming, and a result must be chosen; phone
        // and remark are never required.
        if (TextUtils.isEmpty(companyEdit.getText().toString().trim())) {
            showToast(R.string.visit_no_company);
            return false;
        }
        if (TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
            showToast(R.string.visit_no_person);
            return false;
        }
        if (typeGroup.getCheckedRadioButtonId() == View.NO_ID) {
            showToast(R.string.visit_no_result);
            return false;
        }
        return true;
    }

    private IVisitHelper.Visit buildVisit() {
        IVisitHelper.Visit v = visit != null ? visit : new IVisitHelper.Visit();
        // Creation time is set only for a new visit; an existing one keeps its own.
        if (visit == null) v.setCreatedTime(System.currentTimeMillis());
        v.setOrganization(companyEdit.getText().toString().trim());
        v.setPerson(nameEdit.getText().toString().trim());
        v.setNumber(phoneEdit.getText().toString().trim());
        v.setNote(remarkEdit.getText().toString());
        // This is the reverse of setupViews' ids: checked id first+2 gives result 3. It relies on
        // checkInputs having ensured a button is checked.
        v.setResult(typeGroup.getCheckedRadioButtonId() - R.id.visit_result_first + 1);
        return v;
    }

    /** Writes the visit and binds the attachments added since it was loaded; false on failure. */
    private boolean storeVisit(IVisitHelper.Visit v) {
        IVisitHelper helper = AppDelegate.getInstance().getVisitHelper();
        if (visitId > 0) {
            // An update that changes no rows counts as a failure.
            if (helper.updateEntity(visitId, v) <= 0) return false;
        } else {
            visitId = helper.insertEntity(v);
            // A new id of 0 or less is a failure. Otherwise the id is kept in visitId and on v, so
            // a second save updates rather than inserting again.
            if (visitId <= 0) return false;
            v.setId(visitId);
        }
        // removed starts as every linked photo and loses each one still in the grid, while photos
        // collects grid ids not yet linked. Example: linked {5, 7} with grid 7 and 9 gives photos
        // [9] and removed [5].
        List<Long> removed = new ArrayList<Long>(boundPhotos);
        List<Long> photos = new ArrayList<Long>();
        for (int i = 0; i < photoAdapter.getCount(); i++) {
            ItemAttachment item = photoAdapter.getItem(i);
            // Items without a valid path are skipped for both lists.
            if (!photoAdapter.hasValidPath(item)) continue;
            removed.remove(item.getPhotoId());
            if (!boundPhotos.contains(item.getPhotoId())) photos.add(item.getPhotoId());
        }
        List<Long> records = new ArrayList<Long>();
        for (int i = 0; i < recordAdapter.getCount(); i++) {
            ItemAttachment item = recordAdapter.getItem(i);
            if (recordAdapter.hasValidPath(item) && !boundRecords.contains(item.getPhotoId())) records.add(item.getPhotoId());
        }
        long[] photoIds = new long[photos.size()];
        for (int i = 0; i < photoIds.length; i++) photoIds[i] = photos.get(i);
        long[] removedIds = new long[removed.size()];
        for (int i = 0; i < removedIds.length; i++) removedIds[i] = removed.get(i);
        // If either bind fails, the method returns before unbinding and before the sets change, so
        // the next save tries the same ids again.
        if (!helper.bindVisits(visitId, photoIds) || !helper.bindVisitArray(visitId, records.toArray(new Long[records.size()]))) return false;
        if (removedIds.length > 0) helper.unbindVisits(visitId, removedIds);
        // The sets follow storage only after success, so the next call compares against what is
        // now linked.
        boundPhotos.addAll(photos);
        boundPhotos.removeAll(removed);
        boundRecords.addAll(records);
        return true;
    }

    void saveDraft() {
        if (!checkInputs()) return;
        IVisitHelper.Visit v = buildVisit();
        // Takes the same store path as a post, but flagged as a draft and without contacting the
        // server.
        v.setDraft(true);
        if (!storeVisit(v)) {
            showToast(R.string.visit_save_failed);
            return;
        }
        showToast(R.string.visit_draft_saved);
        // RESULT_OK tells the opener that the visit was saved.
        setResult(Activity.RESULT_OK);
        finish();
    }

    void submitVisit() {
        if (!checkInputs()) return;
        // Progress stays up until onVisitPosted dismisses it, on success and on failure alike.
        showProgress(R.string.visit_posting);
        // Nothing is stored here; the callback stores the server's copy of the visit.
        AppDelegate.getInstance().postVisit(buildVisit(), new VisitPosterCallback(this));
    }

    /** UI thread: a posted visit is stored as sent and its attachments are uploaded. */
    public void onVisitPosted(VisitPostResult result) {
        dismissProgress();
        if (!result.isSuccess()) {
            // errorMsg is preferred over message, and when both are empty the generic post-failure
            // text shows.
            String message = TextUtils.isEmpty(result.getErrorMsg()) ? result.getMessage() : result.getErrorMsg();
            showToast(TextUtils.isEmpty(message) ? getString(R.string.visit_post_failed) : message);
            return;
        }
        // The server's visit is stored, not the one built from the form.
        IVisitHelper.Visit v = result.getVisit();
        v.setDraft(false);
        if (!storeVisit(v)) {
            showToast(R.string.visit_save_failed);
            return;
        }
        // Uploading starts only after the visit and its links are stored.
        AppDelegate.getInstance().startUploading(69632);
        showToast(R.string.visit_posted);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /** Clears the inputs. */
    void clearSelection() {
        companyEdit.setText("");
        nameEdit.setText("");
        phoneEdit.setText("");
        remarkEdit.setText("");
        // Only the four text fields and the result choice are emptied; attachments and stored
        // state stay as they are.
        typeGroup.clearCheck();
    }

    private boolean isChanged() {
        // A chosen result counts as a change only for a new visit, because fillVisit checks a
        // loaded visit's result itself.
        return companyEdit.isTextChanged() || nameEdit.isTextChanged() || phoneEdit.isTextChanged()
                || remarkEdit.isTextChanged() || (visit == null && typeGroup.getCheckedRadioButtonId() != View.NO_ID);
    }

    @Override
    public void onBackPressed() {
        // A read-only or unchanged form leaves at once; otherwise the user must confirm leaving.
        if (canEdit && isChanged()) {
            new CGCustomDialog.Builder(this).setMessage(R.string.visit_leave_confirm)
                    .setPositiveButton(R.string.visit_leave, new VisitFinishListener(this))
                    .setNegativeButton(android.R.string.cancel, new VisitDismissDialogListener(this)).create().show();
        } else {
            super.onBackPressed();
        }
    }

    /** Footer: save as draft. */
    void onSaveDraftBtnClicked() {
        saveDraft();
    }

    /** Footer: post. */
    void onPostBtnClicked() {
        submitVisit();
    }

    /** Action bar: save, as a draft or posted. */
    void onSaveBtnClicked() {
        if (!canEdit) return;
        new CGCustomDialog.Builder(this).setMessage(R.string.visit_save_how)
                .setPositiveButton(R.string.visit_post, new VisitPostListener(this))
                .setNegativeButton(R.string.visit_save_draft, new VisitSaveDraftListener(this))
                .setOnCancelListener(new VisitDialogCancelListener(this)).create().show();
    }

    /** Action bar: delete the visit. */
    void onDeleteSelectedBtnClicked() {
        // A visit that was never stored has nothing to delete.
        if (!canDelete || visitId <= 0) return;
        new CGCustomDialog.Builder(this).setMessage(R.string.visit_delete_confirm)
                .setPositiveButton(R.string.visit_delete, new VisitDeleteConfirmListener(this))
                .setNegativeButton(android.R.string.cancel, new VisitDeleteCancelListener(this)).create().show();
    }

    /** Action bar: clear the form. */
    void onToggleBtnClicked() {
        // The toggle is unchecked first, so it never stays on, even on a read-only form.
        selectionToggle.setChecked(false);
        if (!canEdit) return;
        new CGCustomDialog.Builder(this).setMessage(R.string.visit_clear_confirm)
                .setPositiveButton(android.R.string.ok, new VisitClearListener(this))
                .setNegativeButton(android.R.string.cancel, new VisitCancelDialogListener(this)).create().show();
    }

    /** Action bar: back. */
    void onBackBtnClicked() {
        onBackPressed();
    }

    /** A filled slot: view or play it, or remove or replace it. */
    void onAttachmentItemClick(AdapterView<?> parent, View view, int position) {
        AttachmentAdapter adapter = (AttachmentAdapter) parent.getAdapter();
        // A read-only form gets the view-only action list; the listener receives the tapped item
        // and its adapter.
        new CGListViewDialog.Builder(this).setTitle(R.string.visit_attachment)
                .setItems(getResources().getStringArray(canEdit ? R.array.visit_attachment_actions : R.array.visit_attachment_view))
                .setOnItemClickListener(new VisitAttachmentDialogListener(this, adapter.getItem(position), adapter))
                .setCancelable(true).create().show();
    }

    /** Starts picking an attachment into the slot (0 photo, 1 recording). */
    void startAttachmentPick(AttachmentAdapter adapter, int slot, AttachmentSelector selector) {
        // A pending replacement is removed first, so the new pick takes its place.
        if (replacing != null) {
            adapter.removeItem(replacing);
            replacing = null;
        }
        // Kept so that onActivityResult can route the picker's result back to this selector.
        attachmentSelector2 = selector;
        selector.setCallback(new AttachmentSelectorCallback(this, slot, selector, adapter));
        selector.startSelection();
    }

    /**
     * Static bridges that the listener classes use to reach these package-level methods.
     */
    static void callOnAttachmentItemClick(ActivityVisit activity, AdapterView<?> parent, View view, int position) {
        activity.onAttachmentItemClick(parent, view, position);
    }

    static void callStartAttachmentPick(ActivityVisit activity, AttachmentAdapter adapter, int slot, AttachmentSelector selector) {
        activity.startAttachmentPick(adapter, slot, selector);
    }

    /** Attachment menu, first entry: the photos in the viewer from this one, or play the recording. */
    static void openAttachment(ActivityVisit activity, ItemAttachment item) {
        // Status 1 marks a recording, which is played in place. If playback fails to start, a
        // toast shows instead of the exception escaping.
        if (item.getStatus() == 1) {
            activity.player.setPath(item.getPath());
            activity.player.showPlayer();
            try {
                activity.player.startPlayback();
            } catch (Exception e) {
                activity.showToast(R.string.visit_play_failed);
            }
        } else {
            // Only photos with a valid path go to the viewer, and the start index is the tapped
            // path's place in that list: with paths a, b, c, tapping b gives 1.
            List<String> paths = new ArrayList<String>();
            for (int i = 0; i < activity.photoAdapter.getCount(); i++) {
                if (activity.photoAdapter.hasValidPath(activity.photoAdapter.getItem(i))) paths.add(activity.photoAdapter.getItem(i).getPath());
            }
            // Request 2 brings the viewer's deletions back in onActivityResult.
            activity.startActivityForResult(ActivityPhotoViewer_.intent(activity).photoUrls(paths.toArray(new String[paths.size()]))
                    .startIndex(paths.indexOf(item.getPath())).readOnly(!activity.canEdit).get(), 2);
        }
    }

    /** Attachment menu, second entry: remove it, or replace it with a new one. */
    static void askRemoveOrReplaceAttachment(ActivityVisit activity, AttachmentAdapter adapter, ItemAttachment item) {
        // The item is marked before the dialog, so a replacement pick can remove it; choosing
        // remove clears the mark.
        activity.replacing = item;
        // The photo selector is sized to one grid column in both width and height.
        AttachmentSelector selector = item.getStatus() == 1 ? new RecordAttachmentSelector(activity)
                : new PhotoAttachmentSelector(activity, activity.photoGrid.getColumnWidth(), activity.photoGrid.getColumnWidth());
        new CGCustomDialog.Builder(activity).setMessage(R.string.visit_attachment_remove_or_replace)
                .setPositiveButton(R.string.visit_attachment_remove, new VisitAttachmentRemoveListener(activity, adapter, item))
                .setNegativeButton(R.string.visit_attachment_replace,
                        new AttachmentReplaceConfirmListener(activity, adapter, item.getStatus(), selector))
                .create().show();
    }

    /** Takes the attachment off the grid; its stored photo is unbound when the visit is saved. */
    static void removeAttachment(ActivityVisit activity, AttachmentAdapter adapter, ItemAttachment item, boolean replace) {
        activity.replacing = null;
        // Only the grid changes here. The next storeVisit unlinks the photo because its id is no
        // longer in the grid.
        adapter.removeItem(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Order matters: a pending attachment selector gets the result first, then the contacts
        // picker, then the viewer's request 2, and anything left goes to the base class.
        if (attachmentSelector2 != null && attachmentSelector2.handleResult(requestCode, resultCode, data)) return;
        if (contactsPicker.handleResult(requestCode, resultCode, data)) return;
        if (requestCode == 2) {
            // The viewer's indices stand as they were at each removal; the photos lead the grid.
            if (resultCode == Activity.RESULT_OK) {
                for (Integer index : data.getIntegerArrayListExtra("extra_photos_deleted")) photoAdapter.removeItem(photoAdapter.getItem(index));
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
