/*
 * Handles a tap on a song row: resolves the name to check, does nothing for the no-match row,
 * starts the locked-song flow for songs whose unlock flag is false, and otherwise finishes the
 * activity with the chosen title. The locked flow depends on the connection, the first-time flag
 * and whether a rewarded video is loaded.
 */
package com.melvetia.pianostackjump;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class SongListItemClickListener implements AdapterView.OnItemClickListener 
{	
	final GameSongs songs;
	
	SongListItemClickListener(GameSongs parent)
	{
		songs=parent;
	}
	
	@SuppressLint("NewApi")
	@Override
	public void onItemClick(AdapterView<?> parent,View view, int position, long id) 
	{
		songs.selectedSong = songs.songs.get(position).getTitle();
		
		// Rows 16, 19 and 29 get a fixed name in place of their list title, and that name is what
		// the no-match and lock checks below test.
		if(position==19)
		{
			songs.selectedSong="My Fifth";
		}
		
		else if(position==29)
		{
			songs.selectedSong="Good King";
		}
		
		else if(position==16)
		{
			songs.selectedSong="La Bamba";
		}

		// The no-match row ends the tap with no action. Below, each title fragment is matched with
		// contains, so a title holding "Spring" anywhere is locked while isSpring is false; for
		// example, a title containing "Silent" with isSilent false leads to the video path.
		if(songs.selectedSong.equals(songs.resources.getString(R.string.no_match)))
		{

		}
		
		else if((songs.selectedSong.contains("Silent") && !songs.isSilent) ||
				(songs.selectedSong.contains("Careless")  && !songs.isCareless) ||
				(songs.selectedSong.contains("Away in a Manger") && !songs.isAway) ||
				(songs.selectedSong.contains("Santa Claus") && !songs.isSanta) ||
				(songs.selectedSong.contains("Faded - Alan Walker") && !songs.isFaded) ||
				(songs.selectedSong.contains("Hickory")  && !songs.isHickory) || 
				(songs.selectedSong.contains("Waka Waka")  && !songs.isWaka) || 
				(songs.selectedSong.contains("See You Again")  && !songs.isSeeYouAgain) || 
				(songs.selectedSong.contains("My Fifth")  && !songs.isMyFifth) ||
				(songs.selectedSong.contains("Numb - Linking Park")  && !songs.isNumb) ||
				(songs.selectedSong.contains("La Bamba")  && !songs.isLamba) ||
				(songs.selectedSong.contains("What a Wonderful")  && !songs.isWonderful) ||
				(songs.selectedSong.contains("If I were a Boy - Beyonce")  && !songs.isIfIWereABoy) ||
				(songs.selectedSong.contains("All of Me") && !songs.isAllOfMe) ||
				(songs.selectedSong.contains("Minuet - Boccherini") && !songs.isMinuet) ||
				(songs.selectedSong.contains("Spring") && !songs.isSpring) ||
				(songs.selectedSong.contains("Mexican") && !songs.isMexican) || 
				(songs.selectedSong.contains("Aura Lee") && !songs.isAuraLee) ||
				(songs.selectedSong.contains("Happy Birthday") && !songs.isHappyBirthday) ||
				(songs.selectedSong.contains("We Wish You") && !songs.isWeWishYou) ||
				(songs.selectedSong.contains("And I Love") && !songs.isAndILoveHer) ||
				(songs.selectedSong.contains("Ave Maria") && !songs.isAveMaria) ||
				(songs.selectedSong.contains("Broken Angel") && !songs.isBrokenAngel) ||
				(songs.selectedSong.contains("Can't Help") && !songs.isCantHelp) ||
				(songs.selectedSong.contains("Every Breath") && !songs.isEveryBreath) ||
				(songs.selectedSong.contains("You're Beautiful") && !songs.isYouBeautiful) ||
				(songs.selectedSong.contains("Happy - Pharell Williams") && !songs.isHappy) ||
				(songs.selectedSong.contains("Harry Porter - Theme Song") && !songs.isHarryPorter) ||
				(songs.selectedSong.contains("In the hall of the mountain king") && !songs.isInTheHall) ||
                (songs.selectedSong.contains("Let Her Go - Passenger") && !songs.isLetHerGo) ||
                (songs.selectedSong.contains("My Heart Will Go On - Celine Dion") && !songs.isMyHeart) ||
                (songs.selectedSong.contains("Brother John") && !songs.isBrotherJohn))

		{
			// Offline, nothing happens but a toast asking for a connection.
			if (songs.isConnected()) 
			{
				// On the first locked tap the explanation dialog comes instead of the video.
				if(songs.firstTimeAd)
				{
					songs.showWatchVideoDialog();
				}
				
				else if(songs.rewardedVideoAd.isLoaded())
				{
					songs.rewardedVideoAd.show();
				}
				
				else
				{
					// Starts loading a video for a later tap while telling the user none is ready
					// now.
					songs.loadRewardedAd();
					songs.showNoVideoAdDialog();
				}
			}
			
			else
			{
				Toast.makeText(songs.getApplicationContext(), "Please connect to the internet", Toast.LENGTH_LONG).show();
			}
		}
			
		else 
		{
			// Passes the list title, not selectedSong, so rows 16, 19 and 29 finish with their
			// original titles.
			songs.finishWithSong(songs.songs.get(position).getTitle());
		}
	}
	
}
