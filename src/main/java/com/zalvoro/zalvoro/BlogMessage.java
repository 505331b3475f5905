package com.zalvoro.zalvoro;

/**
 * One feed item as read by BaseFeedParser. A part the item did not have is "" rather than null.
 */
public class BlogMessage {
	private final String title;
	private final String description;
	private final String content;

	/**
	 * Values are kept as given; BaseFeedParser passes "" rather than null for a missing part.
	 */
	public BlogMessage(String title, String description, String content) {
		this.title = title;
		this.description = description;
		this.content = content;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	/** The post body (content:encoded, HTML); "" for feeds read with parseWithoutContent(). */
	public String getContent() {
		return content;
	}
}
