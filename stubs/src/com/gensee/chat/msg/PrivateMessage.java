// Stand-in for the Gensee live/VOD SDK (closed, native, not served): a chat row for a message sent to one user.
package com.gensee.chat.msg;

public class PrivateMessage extends AbsChatMessage {
}
