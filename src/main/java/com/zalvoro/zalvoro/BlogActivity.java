/*
 * Shows a blog feed inside a fragment. Once the host activity exists, it finds the list, drawer
 * and two text views, then starts a background task that parses the feed into messages and fills
 * titles and desc as parallel lists, one index per message. On the UI thread, onPostExecute shows
 * "Not Found" and a toast when desc is empty; otherwise it binds titles to the list and shows
 * entry 0. update() rebuilds the same display from messages, without the list.
 */
package com.zalvoro.zalvoro;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class BlogActivity extends Fragment {

	TextView blog_head;
	TextView blog_content;
	List<String> titles;
	ArrayList<String> desc = new ArrayList<String>();
	private Exception exception;
	private List<BlogMessage> messages;
	SlidingDrawer drawer;
	Context context;
	ListView listView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_blog, container,
				false);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Lookups go through the activity, so they run here, after the layout from onCreateView is
		// attached.
		listView = (ListView) getActivity().findViewById(R.id.blog_list);

		drawer = (SlidingDrawer) getActivity().findViewById(R.id.slidingDrawer1);
		blog_content = (TextView) getActivity().findViewById(R.id.blog_content);
		blog_head = (TextView) getActivity().findViewById(R.id.blog_head);

		// Kept for the task's progress dialog, toast and list adapter.
		context = getActivity();
		blog_head.setText("");
		blog_content.setText("");
		try {
			new RetrieveFeedTask()
					.execute("http://www.sample-studio.example/blog/feed/");
		} catch (Exception t) {
			Log.e("AndroidNews", t.getMessage(), t);
		}

	}

	public void update() {
		titles = new ArrayList<String>(messages.size());

		for (BlogMessage msg : messages) {
			titles.add(msg.getTitle());
			desc.add(msg.getContent());
			Log.d("msg", msg.getDescription());
		}
		if (desc.isEmpty()) {
			blog_head.setText("Not Found");
			blog_content.setText("Not Found");
			Toast.makeText(context, "Check Your Internet Connection",
					Toast.LENGTH_LONG).show();
		} else {
			blog_content.setText(Html.fromHtml(desc.get(0)));
			blog_head.setText(titles.get(0));
		}
	}

	/**
	 * The URL argument is not read by doInBackground, which parses a fixed feed address, and the
	 * result passed on is always null.
	 */
	class RetrieveFeedTask extends AsyncTask<String, Void, String> {

		ProgressDialog progressDialog;

		@Override
		protected void onPreExecute() {
			// Indeterminate dialog shown before the work starts; onPostExecute dismisses it.
			progressDialog = ProgressDialog.show(context, "",
					"Loading Blogs ...", true);
		}

		@Override
		protected String doInBackground(String... urls) {
			try {

				BaseFeedParser parser = new BaseFeedParser(
						"http://www.sample-studio.example/blog/feed/");

				// Runs on the worker thread; an exception here leaves messages as it was and is
				// logged below.
				messages = parser.parse();

				// Fresh lists sized to the message count keep index i of titles and desc pointing
				// at message i, which the click listener relies on.
				titles = new ArrayList<String>(messages.size());
				desc = new ArrayList<String>(messages.size());

				for (BlogMessage msg : messages) {
					titles.add(msg.getTitle());
					desc.add(msg.getContent());
					Log.d("msg", msg.getDescription());
				}
			} catch (Exception e) {
				Log.e("AndroidNews", "Could not load the feed", e);
			}
			return null;
		}

		@Override
		protected void onPostExecute(String feed) {
			Log.d("tag", "post exec 1");
			// On a first run whose parse throws, desc is still the empty list from the field
			// initializer, so this branch runs.
			if (desc.isEmpty()) {
				blog_head.setText("Not Found");
				blog_content.setText("Not Found");
				Toast.makeText(context, "Check Your Internet Connection",
						Toast.LENGTH_LONG).show();
			} else {

				ArrayAdapter<String> adapter = new ArrayAdapter<String>(
						context, R.layout.blog_list_item, R.id.blog_list_item_text, titles);
				listView.setAdapter(adapter);

				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						// The row position indexes both lists: tapping the third row shows
						// desc.get(2) and titles.get(2).
						blog_content.setText(Html.fromHtml(desc.get(position)));
						blog_head.setText(titles.get(position));
						drawer.close();
					}
				});
				blog_content.setText(Html.fromHtml(desc.get(0)));
				blog_head.setText(titles.get(0));
			}
			// Runs in both branches, so the dialog never outlives the task.
			progressDialog.dismiss();
		}
	}

}
