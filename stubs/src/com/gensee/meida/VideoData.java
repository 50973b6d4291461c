// Stand-in for the Gensee live/VOD SDK (closed, native, not served; the SDK's package is spelled "meida"): one decoded video frame; the stand-in decodes none.
package com.gensee.meida;

public class VideoData {
}
