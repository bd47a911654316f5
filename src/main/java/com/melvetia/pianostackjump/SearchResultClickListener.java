/*
 * Filters the song list by the tapped row's text and hides the soft keyboard.
 */
package com.melvetia.pianostackjump;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

class SearchResultClickListener implements AdapterView.OnItemClickListener 
{
	final GameSongs songs;
	SearchResultClickListener(GameSongs parent)
	{
		songs=parent;
	}
    
	@Override
    public void onItemClick(AdapterView<?> parentAdapter, View view, int position, long id)
    {
		// The item's toString, trimmed, is the query, so a row reading " Aura Lee " filters by
		// "Aura Lee".
		songs.filterSongs(parentAdapter.getAdapter().getItem(position).toString().trim());
		try
		{
        	View v1 = songs.getCurrentFocus();
        	// With no focused view there is no window token, so hiding is skipped.
        	if (v1 != null) 
            {
        		InputMethodManager imm = (InputMethodManager) songs.getSystemService(Context.INPUT_METHOD_SERVICE);
        		imm.hideSoftInputFromWindow(v1.getWindowToken(), 0);
            }
        } 
		
        catch (Exception e)
        {
        }
    }
}
