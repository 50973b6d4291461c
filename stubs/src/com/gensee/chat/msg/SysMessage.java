// Stand-in for the Gensee live/VOD SDK (closed, native, not served): a chat row for a notice from the room itself.
package com.gensee.chat.msg;

public class SysMessage extends AbsChatMessage {
}
