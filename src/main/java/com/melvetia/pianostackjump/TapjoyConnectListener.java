/*
 * Calls the activity's Tapjoy setup once the Tapjoy connection succeeds; on failure it does
 * nothing.
 */
package com.melvetia.pianostackjump;

import com.tapjoy.TJConnectListener;

class TapjoyConnectListener  implements TJConnectListener 
{
	final GameSongs songs;
	TapjoyConnectListener(GameSongs parent)
	{
		songs=parent;
	}
	
    @Override
    public void onConnectSuccess() 
    {
    	songs.setupTapjoy();
    }
    
    @Override
    public void onConnectFailure() 
    {
    	
    }	
}
