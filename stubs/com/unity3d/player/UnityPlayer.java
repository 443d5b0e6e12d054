// Stand-in for Unity's UnityPlayer: prints each message instead of sending it to the engine.
package com.unity3d.player;

public class UnityPlayer {

    public static String lastMessage;

    /**
     * Unity delivers the message to the game object's method; this stub only keeps "object.method
     * message" in lastMessage for tests.
     */
    public static void UnitySendMessage(String gameObject, String method, String message)
    {
        lastMessage = gameObject + "." + method + " " + message;
        System.out.println(lastMessage);
    }
}
