/** Stand-in for the RongCloud IM library's image message: JSON {"imageUri" (the remote URI),"extra","user"}; local URIs are not kept, only the remote one travels. */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag("RC:ImageMsg")
public class ImageMessage extends MessageContent {

    private Uri remoteUri;

    /**
     * The thumbnail URI is ignored as well as the local one, so no thumbnail travels; RongCloud's
     * ImageMessage keeps both URIs and sends a thumbnail with the image.
     */
    public static ImageMessage obtain(Uri thumbUri, Uri localUri) {
        return new ImageMessage();
    }

    private ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (json.has("imageUri")) {
                remoteUri = Uri.parse(json.optString("imageUri"));
            }
            if (json.has("extra")) {
                setExtra(json.optString("extra"));
            }
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("not an image message", e);
        }
    }

    public Uri getRemoteUri() {
        return remoteUri;
    }

    public void setRemoteUri(Uri remoteUri) {
        this.remoteUri = remoteUri;
    }

    /** The uploaded file's URL: the same as the remote URI. */
    public void setMediaUrl(Uri mediaUrl) {
        this.remoteUri = mediaUrl;
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().putOpt("imageUri", remoteUri == null ? null : remoteUri.toString())
                    .put("extra", getExtra()).putOpt("user", getJSONUserInfo()).toString()
                    .getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
