/*
 * Binds the icons and names arrays, position by position, to the rows of a list or grid. A
 * recycled view is refilled instead of inflated again.
 */
package com.velraria.gaburevolverhenshin.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velraria.gaburevolverhenshin.R;

/**
 * Shows icons[position] beside names[position]; type 0 uses the main screen's grid cell, any other
 * type the ringtone list row.
 */
public class AllAdapter extends BaseAdapter {
	int[] icons;
	Activity activity;
	String[] names;
	int type;

	public AllAdapter(int[] icons, Activity activity, String[] names, int type) {
		this.icons = icons;
		this.activity = activity;
		this.names = names;
		this.type = type;
	}

	@Override
	public int getCount() {
		// The count follows icons alone, so names needs at least as many entries or getView fails
		// at the last positions.
		return icons.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so click listeners receive the same number twice.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A recycled view is only refilled, because type is set once in the constructor and
			// every row uses the same layout.
			convertView = activity.getLayoutInflater().inflate(type == 0 ? R.layout.item_grid : R.layout.item_ringtone, parent, false);
		}
		((ImageView) convertView.findViewById(R.id.im_icon)).setImageResource(icons[position]);
		((TextView) convertView.findViewById(R.id.tv_name)).setText(names[position]);
		return convertView;
	}
}
