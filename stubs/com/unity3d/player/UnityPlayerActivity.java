// Stand-in for Unity's UnityPlayerActivity: the engine is not rebuilt here.
package com.unity3d.player;

/**
 * Empty body: unlike Unity's class, it creates no player view.
 */
public class UnityPlayerActivity extends android.app.Activity {
}
