/*
 * Runs the same search as the submit button when Enter is pressed in the search field.
 */
package com.melvetia.pianostackjump;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SubmitKeyListener implements View.OnKeyListener
{
	final GameSongs songs;
	SubmitKeyListener(GameSongs parent)
	{
		songs=parent;
	}
	
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event)
    {
		// Only the key-down half of Enter acts, so one press filters once.
		if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN))
		{
			if (keyCode != KeyEvent.KEYCODE_BACK)
			{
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
		// Always false, so the Enter event still reaches the view's other handlers.
		return false;
	}
}
