package com.melvetia.pianostackjump;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;

/**
 * Bridges Tapjoy video events back to the song screen; only completion has an effect.
 */
class TapjoyVideoRewardListener implements TJPlacementVideoListener
{
	final GameSongs songs;
	TapjoyVideoRewardListener(GameSongs parent)
	{
		songs=parent;
	}
	
	/**
	 * Called when the video starts.
	 * @param placement - The TJPlacement for the content request.
	 */
	@Override
	public void onVideoStart(TJPlacement placement) 
	{
		
	}
	
	 /**
     * Called when the video fails.
     * @param placement - The TJPlacement for the content request.
     * @param error - The video error.
     */
    @Override
	public void onVideoError(TJPlacement placement, String error)
	{
		
	}
	
    /**
     * Called when the video has been watched; unlocks the song and refreshes the currency balance.
     * @param placement - The TJPlacement for the content request.
     */
	@Override
	public void onVideoComplete(TJPlacement placement) 
	{
		songs.unlockSong();
		Tapjoy.getCurrencyBalance(songs);
	}
}
