package com.mivorio.dev395236.app367966;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * The app's start: one row per page, each with its title and its icon, loaded off the main thread.
 */
public class Activity000 extends SherlockListActivity {

	/**
	 * PageLoader holds no fields, so one shared instance serves every call.
	 */
	private static PageLoader pageLoader = new PageLoader();

	private ImageLoader imageLoader;

	private String[] pages;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		imageLoader = new ImageLoader(new LruDrawableCache(this), this);
		// The two arrays run in parallel: row i shows titles[i] and opens pages[i], so both need
		// the same order and length.
		pages = getResources().getStringArray(R.array.activity_000_pages);
		String[] titles = getResources().getStringArray(R.array.activity_000_titles);
		setListAdapter(new ArrayAdapter<String>(this, R.layout.activity_000_row, R.id.title, titles) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View row = super.getView(position, convertView, parent);
				// The tag tells ImageViewTarget which row the view shows now, so a recycled view
				// does not get the icon of the row it showed before.
				ImageView icon = (ImageView)row.findViewById(R.id.icon);
				// Cleared first, so a recycled view shows no icon until this row's own icon
				// arrives.
				icon.setImageDrawable(null);
				icon.setTag(position);
				// The row position doubles as the icon index.
				imageLoader.load(position, new ImageViewTarget(icon, position));
				return row;
			}
		});
	}

	@Override
	protected void onListItemClick(ListView listView, View view, int position, long id) {
		startActivity(pageLoader.lookup(this, pages[position]));
	}

	@Override
	protected void onDestroy() {
		imageLoader.recycleIconArray();
		super.onDestroy();
	}
}
