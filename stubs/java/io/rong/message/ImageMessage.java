// Stand-in for RongCloud IMLib (io.rong.message.ImageMessage): a picture, by its local file and
// (once sent) remote address; here the remote address is the local one.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {
    private String thumUri;
    private String localUri;
    private String remoteUri;
    private boolean full;
    private String extra;

    protected ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        super(data);
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            remoteUri = json.optString("imageUri", null);
            thumUri = json.optString("thumUri", null);
            full = json.optBoolean("full");
            extra = json.optString("extra", null);
        } catch (JSONException ignored) {
        }
    }

    public ImageMessage(Parcel in) {
        thumUri = ParcelUtils.readFromParcel(in);
        localUri = ParcelUtils.readFromParcel(in);
        remoteUri = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        full = in.readInt() == 1;
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        ImageMessage m = new ImageMessage();
        m.thumUri = thumUri == null ? null : thumUri.toString();
        m.localUri = localUri == null ? null : localUri.toString();
        m.remoteUri = m.localUri;
        m.full = isFull;
        return m;
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        return obtain(thumUri, localUri, false);
    }

    public Uri getThumUri() {
        return thumUri == null ? null : Uri.parse(thumUri);
    }

    public Uri getLocalUri() {
        return localUri == null ? null : Uri.parse(localUri);
    }

    public Uri getRemoteUri() {
        return remoteUri == null ? null : Uri.parse(remoteUri);
    }

    public void setRemoteUri(Uri uri) {
        remoteUri = uri == null ? null : uri.toString();
    }

    public boolean isFull() {
        return full;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Only the image addresses, the full flag and extra go into the JSON here; RongCloud's
     * ImageMessage also sends the thumbnail picture itself inside the message, which this stub
     * never writes or reads back.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("imageUri", remoteUri);
            json.put("thumUri", thumUri);
            json.put("full", full);
            if (extra != null) json.put("extra", extra);
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, thumUri);
        ParcelUtils.writeToParcel(dest, localUri);
        ParcelUtils.writeToParcel(dest, remoteUri);
        ParcelUtils.writeToParcel(dest, extra);
        dest.writeInt(full ? 1 : 0);
    }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            return new ImageMessage(source);
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
