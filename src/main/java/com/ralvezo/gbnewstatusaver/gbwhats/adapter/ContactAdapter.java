/*
 * Renders the auto-forward contact list by filling a recycled contact_row view from each
 * ContactModel in items. The adapter holds the list it was given, not a copy, so changes the
 * screen makes to those entries show once it calls notifyDataSetChanged.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralvezo.gbnewstatusaver.gbwhats.R;
import com.ralvezo.gbnewstatusaver.gbwhats.model.ContactModel;

import java.util.List;

/**
 * The auto-forward contacts: a row shows the name, the number (R.id.num, whose text the screen
 * takes as the selected number) and a tick when selected.
 */
public class ContactAdapter extends BaseAdapter {
    /**
     * Used to inflate rows in getView.
     */
    public Activity activity;
    public List<ContactModel> items;
    public Context context;

    public ContactAdapter(Activity activity, List<ContactModel> items, Context context) {
        this.activity = activity;
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so an id names a row only until the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as is; every field is set below, so no text or tick from its
        // previous contact survives.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.contact_row, parent, false);
        }
        // setChecked only shows the model's flag; nothing here writes a tick back into the model.
        ContactModel contact = items.get(position);
        ((TextView) view.findViewById(R.id.name)).setText(contact.name);
        ((TextView) view.findViewById(R.id.num)).setText(contact.number);
        ((CheckBox) view.findViewById(R.id.check)).setChecked(contact.selected);
        return view;
    }
}
