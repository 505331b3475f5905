package com.zalvoro.zalvoro;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches an RSS 2.0 feed with a plain GET and reads its items. A failed fetch (including a
 * non-200 answer) or a malformed document throws; a missing element reads as "".
 */
public class BaseFeedParser {
	/**
	 * Namespace of content:encoded. With namespace processing on, the element matches by this URI
	 * and its local name, whatever prefix the feed uses.
	 */
	private static final String CONTENT_NS = "http://purl.org/rss/1.0/modules/content/";
	private final String feedUrl;

	public BaseFeedParser(String feedUrl) {
		this.feedUrl = feedUrl;
	}

	/** Title, description and post body (content:encoded) of each item, for the blog. */
	public List<BlogMessage> parse() throws Exception {
		return read(true);
	}

	/** Title and description of each item, for the offers; the content stays "". */
	public List<BlogMessage> parseWithoutContent() throws Exception {
		return read(false);
	}

	private List<BlogMessage> read(boolean withContent) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(feedUrl).openConnection();
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(15000);
		try {
			// Any status other than 200 throws before the body is read.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException("HTTP " + conn.getResponseCode() + " from " + feedUrl);
			XmlPullParser p = Xml.newPullParser();
			// This lets getNamespace() tell RSS's own title and description, which have no
			// namespace, from prefixed elements of the same local name.
			p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			// A null encoding lets the parser take the encoding from the document itself.
			p.setInput(conn.getInputStream(), null);
			List<BlogMessage> messages = new ArrayList<BlogMessage>();
			String title = "", desc = "", content = "";
			int itemDepth = -1; // depth of the <item> being read, -1 outside one
			for (int ev = p.next(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
				if (ev == XmlPullParser.START_TAG) {
					String name = p.getName(), ns = p.getNamespace();
					// An item met while another is open does not restart it. Every new item clears
					// the three fields, so nothing leaks from the item before.
					if (itemDepth < 0 && ns.isEmpty() && name.equals("item")) {
						itemDepth = p.getDepth();
						title = desc = content = "";
					} else if (itemDepth >= 0 && p.getDepth() == itemDepth + 1) {
						if (ns.isEmpty() && name.equals("title"))
							title = p.nextText();
						else if (ns.isEmpty() && name.equals("description"))
							desc = p.nextText();
						else if (withContent && CONTENT_NS.equals(ns) && name.equals("encoded"))
							content = p.nextText();
					}
				} else if (ev == XmlPullParser.END_TAG && p.getDepth() == itemDepth) {
					messages.add(new BlogMessage(title, desc, content));
					itemDepth = -1;
				}
			}
			return messages;
		} finally {
			// This runs on success and on every throw, including the non-200 case.
			conn.disconnect();
		}
	}
}
