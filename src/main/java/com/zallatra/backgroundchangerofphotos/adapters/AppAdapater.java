/*
 * Feeds a grid with one adapter_app cell per ComanAllApp, reusing recycled cells and rebinding
 * icon and name on every call.
 */
package com.zallatra.backgroundchangerofphotos.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallatra.backgroundchangerofphotos.R;

import java.util.ArrayList;

/**
 * Grid adapter over the apps list: one cell with icon and name per app.
 */
public class AppAdapater extends BaseAdapter {
    Context mContext;
    /**
     * Kept by reference, and its size is read on each getCount, so list changes show once the grid
     * is notified.
     */
    ArrayList<ComanAllApp> allApps;

    public AppAdapater(Context context, ArrayList<ComanAllApp> allApps) {
        this.mContext = context;
        this.allApps = allApps;
    }

    @Override
    public int getCount() {
        return allApps.size();
    }

    @Override
    public Object getItem(int position) {
        return allApps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids shift whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no recycled view is offered. attachToRoot is false because the
            // grid adds the cell itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_app, parent, false);
        }
        ComanAllApp app = allApps.get(position);
        ((ImageView) convertView.findViewById(R.id.appIcon)).setImageResource(app.getIcon());
        ((TextView) convertView.findViewById(R.id.appName)).setText(app.getName());
        return convertView;
    }
}
