/*
 * Shows an offers screen that fetches an RSS feed when its offer image is tapped.
 * onActivityCreated wires the tap, which runs RetrieveFeedTask. doInBackground parses the feed off
 * the main thread into the shared titles and desc lists, and onPostExecute reads them on the UI
 * thread to fill the offer text. The first description, rendered as HTML, is the only one
 * displayed.
 */
package com.zalvoro.zalvoro;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class OurOffersActivity extends Fragment
{
	Context context;
	ImageView offer_image;
	TextView offer_plan;
	List<String> titles = new ArrayList<String>();
	ArrayList<String> desc = new ArrayList<String>();
	/**
	 * Items from the last successful parse; doInBackground copies their titles and descriptions
	 * into the two lists above.
	 */
	private List<BlogMessage> messages;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_our_offers,
				container, false);

		return rootView;
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
		context=getActivity();
		// Found through the activity's views, which works because onActivityCreated runs after
		// onCreateView has returned this fragment's layout.
		offer_image = (ImageView) getActivity().findViewById(R.id.offer1);

		offer_image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


				new RetrieveFeedTask().execute("http://www.offers-site.example/web-design-web-development-offers/feed/");


			}
		});
	}
	
	class RetrieveFeedTask extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... urls) {
			try {
				// Parses the feed without item content; any failure lands in the catch below,
				// keeping whatever entries were already added.
				BaseFeedParser parser = new BaseFeedParser(
						"http://www.offers-site.example/web-design-web-development-offers/feed/");
				messages = parser.parseWithoutContent();
				// The lists are appended to and not cleared here, so repeated taps add more
				// entries while index 0 keeps the first description loaded.
				for (BlogMessage msg : messages) {
					titles.add(msg.getTitle());                  
					desc.add(msg.getDescription());
					Log.d("msg",msg.getDescription());

				}
			} catch (Exception e) {
				Log.e("AndroidNews", "Could not load the feed", e);
			}
			return null;
		}

		@Override
		protected void onPostExecute(String feed) {
			// The screen was left while the fetch ran, so its view is gone; the next tap fetches
			// again.
			if (getView() == null) {
				return;
			}

			offer_plan = (TextView) getActivity().findViewById(
					R.id.offer_plan);
			// No titles means nothing was loaded, which is reported as a connection problem.
			if (titles.isEmpty()) {
				offer_plan.setText("Not Found");
				Toast.makeText(getActivity(),
						"Check Your Internet Connection", Toast.LENGTH_LONG)
						.show();
			} else {
				if(desc.isEmpty())
				{
					offer_plan.setText("Currently there are no offers ongoing. Visit us again for New offers.");
				}
				else
				{
					// An empty first description counts as no current offer, the same as having no
					// descriptions at all.
					if(desc.get(0).equals(""))
						{
						offer_plan.setText("Currently there are no offers ongoing. Visit us again for New offers.");
						}
					else
					{
						offer_plan.setText(Html.fromHtml(desc.get(0)));
					}
				}
			}

			// The text view is made visible in every outcome, so either the offer or a status
			// message shows.
			offer_plan.setVisibility(View.VISIBLE);

		}
	}

}
