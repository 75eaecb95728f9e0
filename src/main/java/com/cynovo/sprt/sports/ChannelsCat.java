/*
 * Holds a category with the same image id, title, stream URL and icon fields as Channels, plus the
 * list of Channels it groups. The constructor and setChannelsList store the caller's list itself,
 * so later changes to that list are visible here.
 */
package com.cynovo.sprt.sports;

import java.util.List;

public class ChannelsCat {
	private int imageId;
	private String title;
	private String streamingURL;
	private String channel_Icon;
	private List<Channels> channels_list;
	public ChannelsCat(int imageId, String title, String streamingURL,String channelIcon,List<Channels> channels) {
		
		this.imageId = imageId;
		this.title = title;
		
		this.streamingURL=streamingURL;
		this.channel_Icon=channelIcon;
		this.channels_list=channels;
	}
	public int getImageId() {
		return this.imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	//Gets channels list 
	public List<Channels> getChannelsList() {    
		// Returns the stored reference; it is null if null was passed in.
		return this.channels_list;
	}
	//Sets channels list
	public void setChannelsList(List<Channels> ChannelsList ) {
		this.channels_list = ChannelsList;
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
	 * Returns the title so list widgets that call toString display the category name.
	 */
	@Override
	public String toString() {
		return title;
	}
	
}
