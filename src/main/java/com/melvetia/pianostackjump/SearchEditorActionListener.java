/*
 * Runs a song search when the keyboard's search action fires, filtering by the trimmed text and
 * then hiding the soft keyboard from whichever view has focus.
 */
package com.melvetia.pianostackjump;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener
{
	final GameSongs songs;
	SearchEditorActionListener(GameSongs parent)
	{
		songs=parent;
	}
	
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) 
		{
			try 
			{
				// Blank or whitespace-only text skips filtering, but the keyboard is still hidden;
				// the field is not cleared.
				if (!songs.searchEdit.getText().toString().trim().equals("")) 
				{
					songs.filterSongs(songs.searchEdit.getText().toString().trim());
				}
				View v1 = songs.getCurrentFocus();
				if (v1 != null)
				{
					InputMethodManager imm = (InputMethodManager) songs.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v1.getWindowToken(), 0);
				}
			} 
			
			catch (Exception e) 
			{
			}
			// True marks the search action handled; other actions return false for default
			// handling.
			return true;
		} 
		
		return false;
	}
}
