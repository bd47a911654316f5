/*
 * Flags the activity as waiting for a balance when Tapjoy reports earned currency; the currency
 * name and amount go unused.
 */
package com.melvetia.pianostackjump;

import com.tapjoy.TJEarnedCurrencyListener;

class EarnedCurrencyListener implements TJEarnedCurrencyListener 
{
	final GameSongs songs;
	EarnedCurrencyListener(GameSongs parent)
	{
		songs=parent;
	}
    @Override
    public void onEarnedCurrency(String currencyName, int amount)
    {
    	songs.awaitingBalance=true;
    }
}
