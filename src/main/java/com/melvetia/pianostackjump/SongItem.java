/*
 * Holds a song's title and subtitle for list display. Ordering goes through compareSongs, which
 * returns 0 for any argument, so any two items compare equal.
 */
package com.melvetia.pianostackjump;

import android.content.Context;
import android.content.res.Resources;

public class SongItem implements  Comparable {
    private String title;
    private String subtitle;
    private static int compareCount;
    private static boolean sortEnabled;
    private Resources resources;
    @Override
    public int compareTo(Object anotherSongItem){
        return compareSongs((SongItem)anotherSongItem);
    }

    public SongItem(Context context, String title, String subtitle) {
    	this.title = title;
        this.subtitle = subtitle;
        // These fields are static, so each new item resets them for every item.
        compareCount = 0;
	    sortEnabled = true;
        resources = context.getResources();
    }
    
    public String getTitle() {
        return title;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }
  
    public int compareSongs(SongItem anotherSongItem){
        return 0;
    }
}
