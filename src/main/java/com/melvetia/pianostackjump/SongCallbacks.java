package com.melvetia.pianostackjump;

/**
 * What the game asks of the Android side: the chosen song, the best scores, the song list, the
 * scores screen, the interstitials and the quit dialog.
 */
public interface SongCallbacks
{
	public String getSongName();
	public void showShareInterstitial();
	public void openScoresScreen();
	public void showMenuInterstitial();
	public void openSongList();
	public void clearSongName();
	public void saveScore(String title,int score);
	public int getBestScore();
	public void confirmQuit();
}
