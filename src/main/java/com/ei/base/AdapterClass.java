package com.ei.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ei.crickwcc.R;

import java.util.List;

/**
 * Fills one layoutId row per Row_item: the image in R.id.icon and the title in R.id.title. A
 * heading row has no image, so its icon is hidden.
 */
public class AdapterClass extends ArrayAdapter<Row_item> {
	private int layoutId;

	public AdapterClass(Context context, int layoutId, List<Row_item> items) {
		super(context, layoutId, items);
		this.layoutId = layoutId;
	}

	@Override
	public android.view.View getView(int position, android.view.View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
		Row_item item = getItem(position);
		ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
		TextView title = (TextView) convertView.findViewById(R.id.title);
		if (item.getImageId() == 0) {
			icon.setVisibility(android.view.View.GONE);
		} else {
			icon.setVisibility(android.view.View.VISIBLE);
			icon.setImageResource(item.getImageId());
		}
		title.setText(item.getTitle());
		return convertView;
	}
}
