/*
 * Builds the plugin activity under Robolectric, puts one audio row per given file name in its
 * media store, and runs one scan, so the tests and a manual run share this setup.
 */
package com.mivotra.getmusicfile;

import android.content.ContentValues;
import android.provider.MediaStore.Audio.Media;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    public static GetMusicFilePlugin scan(String... songs)
    {
        Robolectric.setupActivity(GetMusicFilePlugin.class);
        GetMusicFilePlugin plugin = GetMusicFilePlugin.instance();
        for (String song : songs) {
            ContentValues values = new ContentValues();
            values.put(Media.DISPLAY_NAME, song);
            // Only the display name is stored for each row.
            plugin.getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, values);
        }
        plugin.GetFile();
        return plugin;
    }

    @Test
    public void run()
    {
        // Needs a songs system property holding comma-separated names; without it getProperty
        // returns null and split throws.
        GetMusicFilePlugin plugin = scan(System.getProperty("songs").split(","));
        System.out.println(Arrays.toString(plugin.GetListName()));
        System.out.println(Arrays.toString(plugin.GetListPath()));
    }
}
