// Stand-in for the Gensee live/VOD SDK (closed, native, not served): a chat row for a message sent to the whole room.
package com.gensee.chat.msg;

public class PublicMessage extends AbsChatMessage {
}
