/*
 * Part of the stand-in for the game's backend server (not the real server).
 * The real server sends room events to the room's IM group; the stand-in hands each one to this
 * interface instead. groupId is the room's txRomId; json is a UnifiedMessage as the app parses it.
 */
package standin;

public interface GroupPush {
    void push(String groupId, String json);
}
