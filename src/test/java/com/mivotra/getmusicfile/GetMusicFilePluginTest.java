/*
 * Checks the plugin's scan under Robolectric: only .mp3 rows, whatever the case of the extension,
 * reach the name and path lists, in matching order, and the word sent to Unity is Done or None.
 */
package com.mivotra.getmusicfile;

import static org.junit.Assert.*;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class GetMusicFilePluginTest {

    @Test
    public void listsMp3FilesByTitleOnEveryScan()
    {
        GetMusicFilePlugin plugin = UnityExample.scan("b.mp3", "c.ogg", "A.MP3");
        // A second scan must give the same two entries without repeating them.
        plugin.GetFile();
        assertEquals("GetFile.GetFileDone Done", UnityPlayer.lastMessage);
        assertArrayEquals(new String[]{"A.MP3", "b.mp3"}, plugin.GetListName());
        assertTrue(String.join(" ", plugin.GetListPath()).matches(".*/A-.*\\.MP3 .*/b-.*\\.mp3"));
    }

    @Test
    public void answersNone()
    {
        GetMusicFilePlugin plugin = UnityExample.scan("c.ogg");
        assertEquals("GetFile.GetFileDone None", UnityPlayer.lastMessage);
        assertEquals(0, plugin.GetListName().length + plugin.GetListPath().length);
        // Cleared so the next assertion proves that the failed query sent its own None.
        UnityPlayer.lastMessage = null;
        ShadowContentResolver.registerProviderInternal("media", null);
        plugin.GetFile();
        assertEquals("GetFile.GetFileDone None", UnityPlayer.lastMessage);
    }
}
