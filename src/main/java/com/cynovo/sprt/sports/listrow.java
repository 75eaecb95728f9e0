package com.cynovo.sprt.sports;

/**
 * One row of a list or grid: a channel with its type and, for a category, its nested channels
 * as a JSON array string.
 */
public class listrow extends Channels {
	private String type;
	private String channels;

	public listrow(int imageId, String type, String title, String url, String imgurl, String channels) {
		super(imageId, title, url, imgurl);
		this.type = type;
		this.channels = channels;
	}

	public String getType() {
		return this.type;
	}

	public String getChannelsList() {
		return this.channels;
	}
}
