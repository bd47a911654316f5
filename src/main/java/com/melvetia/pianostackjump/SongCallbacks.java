package com.melvetia.pianostackjump;

/**
 * Lifecycle and selection hooks for a playable song list; selectItem receives both the title and
 * its position.
 */
public interface SongCallbacks
{
	public String getLabel();
	public void start();
	public void stop();
	public void reset();
	public void pause();
	public void resume();
	public void selectItem(String title,int index);
	public int getCount();
	public void release();
}
