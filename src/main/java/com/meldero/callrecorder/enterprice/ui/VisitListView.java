package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.VisitManagerAdapter;
import com.meldero.callrecorder.enterprice.ui.adapter.VisitManagerAdapter.ItemVisitManager;
import com.meldero.callrecorder.enterprise2.R;

/**
 * Searchable list of visits. It keeps the last filter so that a delete can reload the same view.
 */
public class VisitListView
    extends CGSearchableListView
{

    public VisitListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }
    
 
    private VisitManagerAdapter adapter;
    
    private String phone;

    /**
     * lastOperatorIndex holds the operator index and lastDateIndex the date index of the last filter. Both are
     * -1 until loadVisits runs.
     */
    private int lastOperatorIndex = -1;

    private int lastDateIndex = -1;

    private String contactName;

    private void initListeners() {
        setOnItemClickListener(new VisitListItemClickListener(this));
    }

    /**
     * Clears state first. A positive count shows the count and re-runs the stored filter, and zero
     * shows a message instead.
     */
    void showResults(int count, java.util.List visitsToDelete) {
        dismissHostProgress();
        if (count > 0) {
            showToast(getFormattedString(R.string.visits_deleted, count));
            // The arguments follow loadVisits' order: phone, operator index, contact, date index.
            loadVisits(phone, lastOperatorIndex, contactName, lastDateIndex);
        } else {
            showToastResource(R.string.visits_none_deleted);
        }
    }
    
    @Override
    public void search(ISearchHolder holder, String query) {
        super.search(holder, query);
        
        // Search matches by number only. It neither uses nor updates the stored filter fields.
        java.util.List<IVisitHelper.VisitBundle> visits = AppDelegate.getInstance().getVisitHelper().queryVisitsByNumber(query);
        final java.util.List<VisitManagerAdapter.ItemVisitManager> list = new java.util.ArrayList<VisitManagerAdapter.ItemVisitManager>(visits.size());
        for (IVisitHelper.VisitBundle bundle : visits) {
            list.add(new ItemVisitManager(bundle));
        }
        
        setVisits(list);
    }

    /**
     * The filter is stored before querying so that showResults can repeat it.
     */
    void loadVisits(String phone, int operatorIndex, String contact, int dateIndex) {
        this.phone = phone;
        this.lastOperatorIndex = operatorIndex;
        this.contactName = contact;
        this.lastDateIndex = dateIndex;
        
        IVisitHelper visitHelper = AppDelegate.getInstance().getVisitHelper();
        java.util.List<IVisitHelper.VisitBundle> visits = visitHelper.queryVisitsByFilter(phone, contact, operatorIndex, dateIndex);
        final java.util.List<VisitManagerAdapter.ItemVisitManager> list = new java.util.ArrayList<VisitManagerAdapter.ItemVisitManager>();
        for (IVisitHelper.VisitBundle bundle : visits) {
            list.add(new VisitManagerAdapter.ItemVisitManager(bundle));
        }
        setVisits(list);
    }

    /**
     * A fresh adapter is made on every call, so the previous adapter's edit mode and checked items
     * are not carried over.
     */
    void setVisits(final java.util.List<ItemVisitManager> items) {
        adapter = new VisitManagerAdapter(getActivity(), 2130903129, items);
        setAdapter(adapter);
    }

    @Override
    public void onEditModeChanged(boolean editMode) {
        // Requires setVisits to have run, because adapter is null until then.
        adapter.setEditMode(editMode);
    }

    /**
     * Collects the ids in list order and deletes them in one batch. The trash is refreshed only
     * when something was deleted.
     */
    protected void deleteVisits(final java.util.List<ItemVisitManager> visitsToDelete) {
        IVisitHelper visitHelper = AppDelegate.getInstance().getVisitHelper();
        java.util.List<Long> visitIds = new java.util.ArrayList<Long>(visitsToDelete.size());
        for(VisitManagerAdapter.ItemVisitManager visitItem: visitsToDelete)
        {
            visitIds.add(visitItem.getBundle().getVisit().getId());
        }
        int count = visitHelper.deleteBatch(visitIds);
        if (count > 0) {
            AppDelegate.getInstance().createTrashHelper().emptyTrash();
        }
        showResults(count, visitsToDelete);
    }
    
    /** Checks or unchecks every row that may be selected. */
    public void setAllSelected(boolean selected) {
        adapter.selectAll(selected);
    }

    /**
     * position indexes the adapter set most recently.
     */
    public IVisitHelper.VisitBundle getVisitBundle(int position) {
        return ((ItemVisitManager) adapter.getItem(position)).getBundle();
    }

    /* (non-Javadoc)
     * @see com.meldero.callrecorder.enterprice.ui.CGSearchableListView#getSelectedItems()
     */
    @Override
    public java.util.List getSelectedItems() {
        return adapter.getCheckedItems();
    }

}
