/*
 * Scans the device's audio media for files whose path ends in mp3, sorted by lower-cased title,
 * and keeps each display name and path in two parallel lists. When the scan ends, it tells Unity
 * through UnitySendMessage, sending "Done" or "None". Unity should call GetFile first and read
 * GetListName and GetListPath after the callback; before any scan, both return empty arrays.
 */
package com.mivotra.getmusicfile;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class GetMusicFilePlugin extends UnityPlayerActivity {

    private static GetMusicFilePlugin _instance;
    /**
     * Returns the activity that onCreate registered; if called before that, it creates a bare
     * object that onCreate later replaces.
     */
    public static GetMusicFilePlugin instance()
    {
        if (_instance == null)
            _instance = new GetMusicFilePlugin();
        return _instance;
    }

    /**
     * Index i in nameSong and pathSong comes from the same cursor row, so the two lists stay
     * aligned.
     */
    private List<String> nameSong = new ArrayList<String>();
    private List<String> pathSong = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _instance = this;
    }

    public void GetFile() {

        // Fresh lists mean a repeated scan replaces earlier results instead of appending to them.
        nameSong = new ArrayList<String>();
        pathSong = new ArrayList<String>();

        // Lấy tất cả file mp3 trong thiết bị
        Cursor musicCursor = managedQuery(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{
                        MediaStore.Audio.Media.DISPLAY_NAME,
                        MediaStore.Audio.Media.DATA
                },
                MediaStore.Audio.Media.DATA + " like ? OR " +
                        MediaStore.Audio.Media.DATA + " like ? ",
                new String[]{"%mp3"},
                "LOWER(" + MediaStore.Audio.Media.TITLE + ") ASC");

        String song_name;

        // "None" is reported both when there is no cursor and when it has no rows.
        if (musicCursor!=null){
            if(musicCursor.moveToFirst()){
                do{
                    song_name = musicCursor.getString(musicCursor
                            .getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                    nameSong.add(song_name);

                    Log.d("Sound file", "Audio Song ID= " + song_name);
                    String fullpath = musicCursor.getString(musicCursor
                            .getColumnIndex(MediaStore.Audio.Media.DATA));
                    pathSong.add(fullpath);

                }while(musicCursor.moveToNext());

                // Sent only after both lists are filled, so Unity's handler can read them right
                // away.
                CallBackUnity("Done");

            }
            else{
                CallBackUnity("None");
            }
        }
        else{
            CallBackUnity("None");
        }
    }

    public void CallBackUnity(String status)
    {
        // Sends to the Unity GameObject "GetFile", calling its method "GetFileDone" with the
        // status string.
        UnityPlayer.UnitySendMessage("GetFile","GetFileDone", status);
    }

    public String[] GetListName()
    {
        // An empty list gives a zero-length array.
        String[] arr = new String[nameSong.size()];
        for(int i = 0; i<nameSong.size(); i++)
        {
            arr[i] = nameSong.get(i);
        }
        return arr;
    }

    public String[] GetListPath()
    {
        String[] arr = new String[pathSong.size()];
        for(int i = 0; i<pathSong.size(); i++) {
            arr[i] = pathSong.get(i);
       }
        return arr;
    }

}
