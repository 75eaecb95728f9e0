/*
 * Holds one channel's display data: an image id, a title, a stream URL and an icon URL string,
 * each with a getter and a setter.
 */
package com.cynovo.sprt.sports;

public class Channels {
	private int imageId;
	private String title;
	private String streamingURL;
	private String channel_Icon;
	
	public Channels(int imageId, String title, String streamingURL,String channelIcon) {
		
		this.imageId = imageId;
		this.title = title;
		
		this.streamingURL=streamingURL;
		this.channel_Icon=channelIcon;
	}
	public int getImageId() {
		return this.imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	public String getStreamingURL() {
		return this.streamingURL;
	}

	public void setStreamingURL(String StreamingURL) {
		this.streamingURL = StreamingURL;
	}
	public String getchannelIcon() {
		return this.channel_Icon;
	}
	
	public void setchannelIcon(String channelIcon) {
		this.channel_Icon = channelIcon;
	}

	/**
	 * Returns the title so that list widgets rendering items through toString show the channel
	 * name; it returns null if the title was never set.
	 */
	@Override
	public String toString() {
		return title;
	}
	
}
