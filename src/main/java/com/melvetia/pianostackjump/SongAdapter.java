/*
 * Adapts a list of SongItem objects for a list view, creating a SongItemView for each row.
 */
package com.melvetia.pianostackjump;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class SongAdapter extends BaseAdapter {
    private List<SongItem> songs;
    private Context context;

    public SongAdapter(Context context, List<SongItem> songs) {
        this.context = context;
        // The list is held by reference, so later changes by the caller show once the adapter is
        // told the data changed.
        this.songs = songs;
    }

    @Override
    public int getCount() {
        return songs.size();
    }

    @Override
    public Object getItem(int position) {
        return songs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return new SongItemView(context, songs.get(position));
    }
}
