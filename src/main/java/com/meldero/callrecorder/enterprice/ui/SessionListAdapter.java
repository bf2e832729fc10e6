/*
 * Renders visit sessions as rows showing the organization, the formatted creation time and a count
 * line. A new row is inflated with the fragment's host context. Its three text views are cached in
 * a SessionViewHolder stored as the view's tag. A reused row gets its holder back from that tag,
 * so the view lookups run once per row view rather than once per bind.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;
import com.meldero.callrecorder.format.AppStateUtils;

import java.util.List;

final class SessionListAdapter extends ArrayAdapter {

    public SessionListAdapter(FragmentVisitSesssion fragment, Context context, int resource, int textViewResourceId, List objects) {
        super(context, resource, textViewResourceId, objects);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SessionViewHolder holder;
        // The tag is set only on rows this method inflated, so a recycled view is taken to carry a
        // SessionViewHolder.
        if (convertView == null) {
            holder = new SessionViewHolder(this);
            convertView = View.inflate(fragment.getHostContext(), R.layout.fragment_visit_session_item, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.txtSessionId);
            holder.timeView = (TextView) convertView.findViewById(R.id.txtTimestamp);
            holder.countView = (TextView) convertView.findViewById(R.id.txtSessionState);
            convertView.setTag(holder);
        } else {
            holder = (SessionViewHolder) convertView.getTag();
        }
        // Items must be VisitSession objects; all three texts are overwritten on every call, so
        // nothing from the session the row showed before remains.
        IVisitHelper.VisitSession session = (IVisitHelper.VisitSession) getItem(position);
        holder.nameView.setText(session.getOrganization());
        holder.timeView.setText(AppStateUtils.formatTimestamp(session.getCreatedTime()));
        // The third line shows the session's count through the visit_session_count format string.
        holder.countView.setText(fragment.getFormattedString(R.string.visit_session_count, session.getCount()));
        return convertView;
    }

    final FragmentVisitSesssion fragment;
}
