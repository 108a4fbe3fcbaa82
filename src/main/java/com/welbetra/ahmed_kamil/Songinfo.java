/*
 * Holds a song name and integer id, both final and set only by the constructor.
 */
package com.welbetra.ahmed_kamil;

public class Songinfo {
    public final String song_name;
    public final int song_id;
    public Songinfo(String song_name, int song_id)
    {
        this.song_name = song_name;
        this.song_id = song_id;
    }
}
