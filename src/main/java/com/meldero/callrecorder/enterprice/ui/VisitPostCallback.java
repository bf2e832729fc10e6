/*
 * Handles the result of posting a visit: on success it stores the returned visit locally, binds
 * test records and then test photos built from the captured paths and extra, and starts uploading;
 * on failure it tells the fragment.
 */
package com.meldero.callrecorder.enterprice.ui;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.http.VisitPostResult;
import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;

class VisitPostCallback
        implements AppDelegate.IVisitPosterCallback
{
    final FragmentUploadDemo fragment;

    final String recordPath;

    final String extra;

    final String photoPath;

    VisitPostCallback(FragmentUploadDemo fragment, String recordPath, String photoPath,
            String extra)
    {
        this.fragment = fragment;
        this.recordPath = recordPath;
        this.photoPath = photoPath;
        this.extra = extra;
    }

    @Override
    public void onPostResult(VisitPostResult result)
    {
        if (result.isSuccess())
        {
            IVisitHelper.Visit visit = result.getVisit();
            IVisitHelper helper = AppDelegate.getInstance().getVisitHelper();
            long visitId = helper.insertEntity(visit);
            // An id of zero or less means the insert did not produce a row, so there is no visit
            // to attach anything to and the callback stops after the toast.
            if (visitId <= 0L)
            {
                fragment.showToast("add visit failed");
                return;
            }
            else if (!helper.bindVisitArray(visitId, FragmentUploadDemo.callCreateTestRecords(fragment, 0, 4)))
            {
                fragment.showToast("Attach record failed");
                // Each attach failure deletes the visit just inserted, so a visit is kept only
                // when both its records and its photos were bound.
                helper.deleteEntity(visitId);
                return;
            }
            else if (!helper.bindVisits(visitId,
                    fragment.addTestPhotos(8, this.recordPath, this.photoPath, this.extra)))
            {
                fragment.showToast("Attach photo failed");
                helper.deleteEntity(visitId);
                return;
            }
            else
            {
                // This branch is reached only after the insert and both bind steps succeeded, so
                // uploading never starts for a half-built visit.
                fragment.onVisitPostSuccess();
                AppDelegate
                        .getInstance()
                        .startUploading(69632);
            }
        }
        else
        {
            fragment.onVisitPostFailed();
        }
    }
}
