/*
 * Holds a song's name, id and path; name and path are final, while song_id can still be reassigned
 * after construction.
 */
package com.welbetra.ahmed_kamil;

public class Songinfonewold {
    public int song_id;
    public final String song_name;
    public final String song_path;
    public Songinfonewold(String song_name,int id_song,String song_path)
    {
        this.song_name = song_name;
        this.song_id = id_song;
        this.song_path = song_path;
    }
}
