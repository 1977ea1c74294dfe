/*
 * Adds nothing to AppAdapater, so exit-screen grids get the same cells, counts, ids and click
 * positions.
 */
package com.zallatra.backgroundchangerofphotos.adapters;

import android.content.Context;

import java.util.ArrayList;

/**
 * The exit screen's grid: the same cells as AppAdapater.
 */
public class AppExitAdapater extends AppAdapater {
    public AppExitAdapater(Context context, ArrayList<ComanAllApp> allApps) {
        super(context, allApps);
    }
}
