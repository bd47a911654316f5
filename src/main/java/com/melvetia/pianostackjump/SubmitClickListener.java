/*
 * Runs a song search from the submit button: a non-empty query hides the keyboard, empties the
 * field and filters the list.
 */
package com.melvetia.pianostackjump;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SubmitClickListener implements View.OnClickListener
{
	final GameSongs songs;
  
	SubmitClickListener(GameSongs parent)
	{
		songs=parent;
	}
	
    @Override
    public void onClick(View v) 
    {
		// Read before clearing, so the query survives setText; the text is not trimmed, so spaces
		// alone still filter.
		String search = songs.searchEdit.getText().toString();
		try
		{
			if (search.equals(""))
			{
			}
			else
			{
				InputMethodManager imm = (InputMethodManager) songs.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(songs.searchEdit.getWindowToken(), 0);
				songs.searchEdit.setText("");
				songs.filterSongs(search);
			}
		} 
		
		catch (Exception e) 
		{
		}
	}
}
