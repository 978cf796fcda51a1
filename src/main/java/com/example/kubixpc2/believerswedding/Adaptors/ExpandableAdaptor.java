/*
 * Backs an ExpandableListView menu in which each group is an ExpandedMenuModel header and its
 * children are strings looked up in a map keyed by that header model. Group views show the
 * header's icon name in bold along with its badge count, and child views show the child string.
 * Rows reuse convertView and inflate listheader or list_submenu only when no view is passed in.
 * Ids are plain positions and hasStableIds returns false, so an id names a position, not an item.
 */
package com.example.kubixpc2.believerswedding.Adaptors;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.R;

import java.util.HashMap;
import java.util.List;

public class ExpandableAdaptor extends BaseExpandableListAdapter {

    private Context mContext;
    ExpandableListView expandList;
    private List<ExpandedMenuModel> mListDataHeader; // header titles
    // child data in format of header title, child title
    private HashMap<ExpandedMenuModel, List<String>> mListDataChild;

    public ExpandableAdaptor(Context mContext,List<ExpandedMenuModel> listDataHeader, HashMap<ExpandedMenuModel,List<String>> listDataChild,
                             ExpandableListView expandablelist) {
        this.mContext = mContext;
        this.mListDataHeader = listDataHeader;
        this.mListDataChild = listDataChild;
        this.expandList = expandablelist;

    }
    @Override
    public int getGroupCount() {
        Log.d("GROUPCOUNT",String.valueOf(mListDataHeader.size()));
        return this.mListDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // the group at position 3 never shows children
        if (groupPosition !=3){
            // For any other position, a header that is missing from the map gives a null list and
            // so a NullPointerException here.
            return this.mListDataChild.get(this.mListDataHeader.get(groupPosition)).size();
        }else{
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.mListDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Logs the child and then looks it up again, so an out-of-range position throws here,
        // before the return.
        Log.d("CHILD",this.mListDataChild.get(this.mListDataHeader.get(groupPosition)).get(childPosition).toString());
        return this.mListDataChild.get(this.mListDataHeader.get(groupPosition))
                .get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, so a group's id changes if headers are inserted before it.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so the same id appears in different groups.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        ExpandedMenuModel headerTitle = (ExpandedMenuModel) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.mContext
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent only when no recycled view is passed in; a recycled view
            // keeps what it last showed until the setText calls below replace it.
            convertView = infalInflater.inflate(R.layout.listheader, null);
        }
        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.submenu);
        TextView lblListcount = (TextView)convertView.findViewById(R.id.counts);
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle.getIconName());
        try {
            // Any exception thrown while setting the badge is printed and skipped, and in that
            // case a recycled header keeps the count it showed before.
            lblListcount.setText(headerTitle.getBadgecount());
        }catch (Exception e){
            e.printStackTrace();
        }



        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final String childText = (String) getChild(groupPosition, childPosition);
        // Both strings come from the same child, so the submenu text and the count view show the
        // same value.
        final String countText = (String)getChild(groupPosition,childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.mContext
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_submenu, null);
        }
        TextView txtsubobj = (TextView) convertView
                .findViewById(R.id.submenu);
        TextView txtsubcount = (TextView)convertView.findViewById(R.id.subcount);
        txtsubobj.setText(childText);
        txtsubcount.setText(countText);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so the list reports clicks on child rows.
        return true;
    }
}
