package com.welnozo.hosplatform.listener;

import android.view.View;

import com.welnozo.hosplatform.model.MenuModel;

/**
 * Called when a menu item of the home screen is tapped, with the tapped view and its menu entry.
 */
public interface OnHomeMenuItemClickListener {

    void onItemClick(View v, MenuModel item);
}
